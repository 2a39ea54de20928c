/*
 * Sets the scale rate to 0.3 without scaling all views, then centres headerlabel vertically on
 * panel1.
 */
package com.telteno.blurazor.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_navheaderlayout2 {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		// Heights halve by integer division, e.g. panel top 0, height 200, label height 40 gives 0
		// + 100 - 20 = 80.
		views.get("headerlabel").vw.setTop((int)((views.get("panel1").vw.getTop())+(views.get("panel1").vw.getHeight()/2)-(views.get("headerlabel").vw.getHeight()/2)));
	}
}
