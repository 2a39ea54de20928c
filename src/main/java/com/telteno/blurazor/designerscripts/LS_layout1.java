/*
 * Scales all views at rate 0.3, then stacks hor1, hor2, label3 and hor3 each a 5*scale gap below
 * the view they follow.
 */
package com.telteno.blurazor.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_layout1 {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		// New top is the reference view's top plus its height plus the gap, e.g. top 10, height
		// 40, scale 2 gives 60.
		views.get("hor1").vw.setTop((int)(views.get("label1").vw.getTop()+views.get("label1").vw.getHeight()+(5.0*scale)));
		views.get("hor2").vw.setTop((int)(views.get("label2").vw.getTop()+views.get("label2").vw.getHeight()+(5.0*scale)));
		// Must run after hor2 moves because it reads hor2's new top, and hor3 in turn reads
		// label3's new top.
		views.get("label3").vw.setTop((int)(views.get("hor2").vw.getTop()+views.get("hor2").vw.getHeight()+(5.0*scale)));
		views.get("hor3").vw.setTop((int)(views.get("label3").vw.getTop()+views.get("label3").vw.getHeight()+(5.0*scale)));
//Auto Scale All option selected
	}
}
