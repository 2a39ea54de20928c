/*
 * Keeps a horizontal scale factor that grows with the screen width, damped by a rate.
 * _process_globals sets the defaults of rate 0.3 and scale 1, and _setrate recomputes the factor
 * for the current activity.
 */
package com.telteno.blurazor;

import anywheresoftware.b4a.BA;

public class scale {
private static scale mostCurrent = new scale();
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
 
public anywheresoftware.b4a.keywords.Common __c = null;
public static double _rate = 0;
public static double _scalex = 0;
public static String  _process_globals() throws Exception{
_rate = 0.3;
_scalex = 1;
return "";
}
/**
 * For an activity 400 dip wide with rate 0.3: 1 + 0.3 × (400/320 − 1) = 1.075. At exactly 320 dip
 * the scale is 1, and with rate 0 it is always 1.
 */
public static String  _setrate(anywheresoftware.b4a.BA _ba,double _r) throws Exception{
_rate = _r;
 // the X scale grows with the activity's width against the 320 dip reference
_scalex = 1+_rate*(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320))-1);
return "";
}
public static double  _getscalex(anywheresoftware.b4a.BA _ba) throws Exception{
if (true) return _scalex;
return 0;
}
public static int  _bottom(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
// The view's bottom edge in its parent, in pixels.
if (true) return (int) (_v.getTop()+_v.getHeight());
return 0;
}
}
