/*
 * Shows the artists of one country as a scrolling list of tappable rows and opens the artist's
 * song list for the tapped name. On create it loads its layout, shows the country from main._data1
 * and posts a query for every country and name pair through an httpjob. _jobdone parses the JSON
 * reply and, through _addrow, adds one row for each pair whose country equals main._data1.
 * _row_click stores the row's name in main._data2 and starts bartists, which filters its songs by
 * that value. The lifecycle methods keep a single live instance in mostCurrent and raise the named
 * events handled by the underscore methods.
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

public class bcountry extends Activity implements B4AActivity{
	/**
	 * Live instance for the static event methods; it is null between onPause and the next onResume
	 * or onCreate.
	 */
	public static bcountry mostCurrent;
	/**
	 * Shared with the static WaitForLayout task so that it stops once setup has run.
	 */
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by every later instance.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Holds a paused screen that is not finishing, so a later onCreate can close it; being weak,
     * it does not keep that screen alive.
     */
    public static WeakReference<Activity> previousOne;
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
public com.telteno.blurazor.main _main = null;
public com.telteno.blurazor.bartists _bartists = null;
public com.telteno.blurazor.httputils2service _httputils2service = null;

public static Class<?> getObject() {
		return bcountry.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        if (processBA == null) {
		    // The process context is made only once; loadHtSubs lets events raised by name find
		    // their underscore methods in this class.
		    processBA = new BA(getApplicationContext(), null, null, "com.telteno.blurazor", "com.telteno.blurazor.bcountry");
            processBA.loadHtSubs(this.getClass());
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// A new instance finishes the older one left in the background, but never itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (bcountry).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// The activity context is built only after the layout has a real size; WaitForLayout
		// checks every 5 ms.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the view is not measured yet, so the task reposts itself.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params at the measured height and width before views are loaded
			// into the layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Skips setup if another instance became current while the task waited.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.telteno.blurazor", "com.telteno.blurazor.bcountry");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        // Globals are initialised before activity_create, because the create handler writes to the
        // wrapper fields.
        com.telteno.blurazor.main.initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (bcountry) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If the create handler left this screen, for example by starting another, mostCurrent is
		// no longer this and resume is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (bcountry) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	public void addMenuItem(B4AMenuItem item) {
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout, so a pause before setup raises nothing.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
        BA.LogInfo("** Activity (bcountry) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A screen merely covered by bartists stays reachable through previousOne; one that is
        // finishing is dropped.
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
        // Resume is raised here only once setup has run; on the first start afterFirstLayout
        // raises it instead.
        if (activityBA != null) {
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (bcountry) Resume **");
            processBA.raiseEvent(_activity, "activity_resume");
        }
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout is loaded first so that _lbltitle and _sv1 refer to its views.
mostCurrent._activity.LoadLayout("bcountry",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._main._data1));
// The reply is handled asynchronously in _jobdone.
_executeremotequery("SELECT country,names FROM mass ORDER BY names","bcountry");
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _addrow(int _n,String _name) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _row = null;
_row = new anywheresoftware.b4a.objects.PanelWrapper();
// Taps on every row go to _row_click through the "row" event prefix.
_row.Initialize(mostCurrent.activityBA,"row");
_row.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Each row is 60 dip tall at a 61 dip step; row n = 2 sits at 122 dip.
mostCurrent._sv1.getPanel().AddView((android.view.View)(_row.getObject()),(int) (0),(int) (_n*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (61))),mostCurrent._sv1.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_row.LoadLayout("cell",mostCurrent.activityBA);
// Set after the row's LoadLayout, so _lblname is the label of this row.
mostCurrent._lblname.setText(BA.ObjectToCharSequence(_name));
// The artist name rides on the tag to _row_click.
_row.setTag((Object)(_name));
return "";
}
public static String  _executeremotequery(String _query,String _jobname) throws Exception{
com.telteno.blurazor.httpjob _job = null;
_job = new com.telteno.blurazor.httpjob();
// Naming this class as the target makes the job report to this screen's _jobdone.
_job._initialize(processBA,_jobname,bcountry.getObject());
_job._poststring("http://www.songs-server.example/dbb.php",_query);
return "";
}
public static String  _globals() throws Exception{
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lblname = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _jobdone(com.telteno.blurazor.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _res = null;
anywheresoftware.b4a.objects.collections.Map _item = null;
int _i = 0;
int _n = 0;
if (_job._success) { 
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_job._getstring());
_res = new anywheresoftware.b4a.objects.collections.List();
// The reply must be a JSON array of objects; each object is read as a Map with "country" and
// "names".
_res.setObject((java.util.List)(_json.NextArray().getObject()));
_item = new anywheresoftware.b4a.objects.collections.Map();
 // the server answers every artist; this country's are picked here
for (_i = 0;_i <= (int) (_res.getSize()-1);_i++) {
_item.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_res.Get(_i)));
if ((BA.ObjectToString(_item.Get((Object)("country")))).equals(mostCurrent._main._data1)) { 
_addrow(_n,BA.ObjectToString(_item.Get((Object)("names"))));
// Only matches advance _n, so rows fill 0, 1, 2 and so on without gaps.
_n = (int) (_n+1);
 };
 }
// The content height is the number of matches times 61 dip: 4 artists give 244 dip, and none gives
// 0.
mostCurrent._sv1.getPanel().setHeight((int) (_n*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (61))));
 }else {
// A failed job adds no rows and shows a long toast.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Check your network connection"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _row_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _row = null;
_row = new anywheresoftware.b4a.objects.PanelWrapper();
_row = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// bartists reads main._data2 to choose its songs, so it is set before the screen starts.
mostCurrent._main._data2 = BA.ObjectToString(_row.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._bartists.getObject()));
return "";
}

}
