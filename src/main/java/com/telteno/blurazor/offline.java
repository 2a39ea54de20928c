/*
 * Lists the songs kept on the device and opens the lyrics of the tapped one. The lifecycle methods
 * hand events to processBA. onCreate waits for the first measured layout, then afterFirstLayout
 * builds the activity BA, runs the globals, and raises activity_create and activity_resume.
 * onPause and onResume raise their events only for the current instance. _activity_create reads
 * the saved map and adds one row per entry through _addrow, and _row_click passes the tapped title
 * on through main._data3.
 */
package com.telteno.blurazor;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class offline extends Activity implements B4AActivity{
	public static offline mostCurrent;
	/**
	 * Static so WaitForLayout, which holds no activity reference, can tell whether the layout pass
	 * already ran. onCreate clears it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create in this process, so _firsttime is true just once.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * The instance that paused without finishing. A later onCreate finishes it if it is still
     * alive, so only one offline screen stays open.
     */
    public static WeakReference<Activity> previousOne;
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsong = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblartist = null;
public com.telteno.blurazor.main _main = null;
public com.telteno.blurazor.blyrics _blyrics = null;

public static Class<?> getObject() {
		return offline.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        // The process BA and its sub table are made once per process, and later creations reuse
        // them.
        if (processBA == null) {
		    processBA = new BA(getApplicationContext(), null, null, "com.telteno.blurazor", "com.telteno.blurazor.offline");
            processBA.loadHtSubs(this.getClass());
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (offline).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout raises create and resume.
        processBA.setActivityPaused(true);
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Polls every 5 ms through WaitForLayout until the layout has a width.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the layout has not been measured yet, so it tries again in 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured height and width.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have taken over while this one waited, and only the current one
        // builds its BA.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.telteno.blurazor", "com.telteno.blurazor.offline");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        // Process globals come first, then this screen's globals. These make the label and scroll
        // view wrappers that LoadLayout binds in _activity_create.
        com.telteno.blurazor.main.initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (offline) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another screen, leaving this one no longer current. In
		// that case resume is not raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (offline) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	public void addMenuItem(B4AMenuItem item) {
	}
    @Override 
	public void onPause() {
		super.onPause();
        // If the screen pauses before afterFirstLayout ran, no create event was raised, so no
        // pause event is raised either.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
        BA.LogInfo("** Activity (offline) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is true when the activity is finishing, for example after Back.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Cleared so WaitForLayout and the later checks see no current instance while paused.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        // activityBA is null until the first layout, so the first resume is raised from
        // afterFirstLayout instead.
        if (activityBA != null) {
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (offline) Resume **");
            processBA.raiseEvent(_activity, "activity_resume");
        }
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;
// Loads layout offl, which binds _lbltitle and _sv1 to the wrappers that _globals created.
mostCurrent._activity.LoadLayout("offl",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("Saved"));
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
 // the songs kept on this device: title and artist
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"saved")) { 
// With no saved file the empty map above stays, so no rows are added and the panel height becomes
// 0.
_m = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"saved");};
for (_i = 0;_i <= (int) (_m.getSize()-1);_i++) {
_addrow(_i,BA.ObjectToString(_m.GetKeyAt(_i)),BA.ObjectToString(_m.GetValueAt(_i)));
 }
// Rows are 60 dip tall on a 61 dip pitch. For 3 songs the panel is 183 dip, so the scroll view can
// reach every row.
mostCurrent._sv1.getPanel().setHeight((int) (_m.getSize()*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (61))));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _addrow(int _n,String _title,String _artist) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _row = null;
_row = new anywheresoftware.b4a.objects.PanelWrapper();
// The event prefix row sends each row's clicks to _row_click.
_row.Initialize(mostCurrent.activityBA,"row");
_row.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._sv1.getPanel().AddView((android.view.View)(_row.getObject()),(int) (0),(int) (_n*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (61))),mostCurrent._sv1.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
// celloff rebinds _lblsong and _lblartist to this row's labels, so they must be set before the
// next row loads.
_row.LoadLayout("celloff",mostCurrent.activityBA);
mostCurrent._lblsong.setText(BA.ObjectToCharSequence(_title));
mostCurrent._lblartist.setText(BA.ObjectToCharSequence(_artist));
// The tag carries the title to _row_click.
_row.setTag((Object)(_title));
return "";
}
public static String  _globals() throws Exception{
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lblsong = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblartist = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _row_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _row = null;
_row = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is the clicked row panel, and its tag is the song title.
_row = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The title goes to main._data3 before blyrics starts.
mostCurrent._main._data3 = BA.ObjectToString(_row.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._blyrics.getObject()));
return "";
}

}
