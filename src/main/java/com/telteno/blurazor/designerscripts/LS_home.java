/*
 * Scales all views at rate 0.3, then centres the "butt" view horizontally from its width after
 * scaling.
 */
package com.telteno.blurazor.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_home {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		// Half the layout width minus half the view width, e.g. 720 and 201 give 360 - 100 = 260.
		views.get("butt").vw.setLeft((int)((0.5*width)-((views.get("butt").vw.getWidth())/2)));
//Auto Scale All option selected
	}
}
