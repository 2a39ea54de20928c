/*
 * Sets the layout scale rate to 0.3, then hands the whole views map to scaleAll; width, height and
 * scale go unused.
 */
package com.telteno.blurazor.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bcountry {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
//Auto Scale All option selected
	}
}
