/*
 * Sets the scale rate to 0.3 without scaling all views; on screens over 6.5 inches label1 and
 * label2 get a 24*scale inset on each side of panel1.
 */
package com.telteno.blurazor.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_navheaderlayout {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
//Screen > 6.5 inches
		if (LayoutBuilder.getScreenSize()>6.5) {
			views.get("label1").vw.setLeft((int)(24.0*scale));
			// Width is panel1's width less both margins, e.g. 600 at scale 2 gives 600 - 48 - 48 =
			// 504.
			views.get("label1").vw.setWidth((int)((views.get("panel1").vw.getWidth())-(24.0*scale)-(24.0*scale)));
			views.get("label2").vw.setLeft((int)(24.0*scale));
			views.get("label2").vw.setWidth((int)((views.get("panel1").vw.getWidth())-(24.0*scale)-(24.0*scale)));
		}
	}
}
