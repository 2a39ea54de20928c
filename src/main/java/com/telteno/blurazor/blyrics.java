/*
 * Shows the lyrics and artist of the title held in main._data3, and lets the user keep that song
 * on the device. activity_create first looks the title up in the internal map file "lyrics". On a
 * hit it takes the text from there and the artist from "saved", or from "favorites" when "saved"
 * lacks the title. Otherwise it asks the server for every song, and _jobdone fills the labels from
 * the entries with that title. Both buttons go through _keep, which writes the shown artist to one
 * list file and the shown lyrics to "lyrics"; _readmap loads each of these map files.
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

public class blyrics extends Activity implements B4AActivity{
	/**
	 * The live instance used by the static handlers; it is cleared on pause and set again on
	 * resume or create.
	 */
	public static blyrics mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * A paused, unfinished screen, held weakly so that the next onCreate can finish it.
     */
    public static WeakReference<Activity> previousOne;
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblartist = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllyrics = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsave = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnfav = null;
public com.telteno.blurazor.main _main = null;
public com.telteno.blurazor.httputils2service _httputils2service = null;

public static Class<?> getObject() {
		return blyrics.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        if (processBA == null) {
		    // The first instance in the process builds the shared context; loadHtSubs lets events
		    // raised by name reach the underscore methods here.
		    processBA = new BA(getApplicationContext(), null, null, "com.telteno.blurazor", "com.telteno.blurazor.blyrics");
            processBA.loadHtSubs(this.getClass());
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// An older paused instance is finished when a new one starts.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (blyrics).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the layout is not measured; the check repeats every 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size before any layout is loaded.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Only the current instance builds its context.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.telteno.blurazor", "com.telteno.blurazor.blyrics");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        com.telteno.blurazor.main.initializeProcessGlobals();
        // _globals creates fresh wrapper fields before activity_create uses them.
        initializeGlobals();
        BA.LogInfo("** Activity (blyrics) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create left this screen, mostCurrent has changed and resume is not raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (blyrics) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	public void addMenuItem(B4AMenuItem item) {
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is raised for a screen whose setup never completed.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
        BA.LogInfo("** Activity (blyrics) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A covered screen is remembered so that a new blyrics finishes it; a finishing one is
        // not.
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
        // Before the first layout, afterFirstLayout raises resume itself.
        if (activityBA != null) {
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (blyrics) Resume **");
            processBA.raiseEvent(_activity, "activity_resume");
        }
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
// Loads the layout first so that the label and button fields refer to its views.
mostCurrent._activity.LoadLayout("blyrics",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._main._data3));
// _readmap returns an empty map when the file is missing, so a first run goes to the server.
_m = _readmap("lyrics");
if (_m.ContainsKey((Object)(mostCurrent._main._data3))) { 
 // the copy kept on this device needs no network
mostCurrent._lbllyrics.setText(BA.ObjectToCharSequence(_m.Get((Object)(mostCurrent._main._data3))));
_m = _readmap("saved");
// A title kept with Save is found in "saved"; one kept only as a favorite is found in "favorites".
if (_m.ContainsKey((Object)(mostCurrent._main._data3))==anywheresoftware.b4a.keywords.Common.False) { 
_m = _readmap("favorites");};
mostCurrent._lblartist.setText(BA.ObjectToCharSequence(_m.Get((Object)(mostCurrent._main._data3))));
 }else {
// The query has no filter; the title is matched in _jobdone.
_executeremotequery("SELECT id,title,artist,lyrics FROM song","song");
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btnfav_click() throws Exception{
// Either button also stores the lyrics, so the song opens without the network next time.
_keep("favorites");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Added to favorites"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btnsave_click() throws Exception{
_keep("saved");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Saved on this device"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _executeremotequery(String _query,String _jobname) throws Exception{
com.telteno.blurazor.httpjob _job = null;
_job = new com.telteno.blurazor.httpjob();
// The job reports to this class's _jobdone.
_job._initialize(processBA,_jobname,blyrics.getObject());
_job._poststring("http://www.songs-server.example/dbb.php",_query);
return "";
}
public static String  _globals() throws Exception{
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblartist = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbllyrics = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnsave = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnfav = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _jobdone(com.telteno.blurazor.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _res = null;
anywheresoftware.b4a.objects.collections.Map _item = null;
int _i = 0;
if (_job._success) { 
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_job._getstring());
_res = new anywheresoftware.b4a.objects.collections.List();
// The reply must be a JSON array of objects with "title", "artist" and "lyrics".
_res.setObject((java.util.List)(_json.NextArray().getObject()));
_item = new anywheresoftware.b4a.objects.collections.Map();
for (_i = 0;_i <= (int) (_res.getSize()-1);_i++) {
_item.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_res.Get(_i)));
// Every entry with this title overwrites the labels, so with two matches the later one shows; with
// no match the labels keep their earlier text.
if ((BA.ObjectToString(_item.Get((Object)("title")))).equals(mostCurrent._main._data3)) { 
mostCurrent._lblartist.setText(BA.ObjectToCharSequence(_item.Get((Object)("artist"))));
mostCurrent._lbllyrics.setText(BA.ObjectToCharSequence(_item.Get((Object)("lyrics"))));
 };
 }
 }else {
// A failed job changes no label and shows a long toast.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Check your network connection"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _keep(String _file) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
 // the list keeps title and artist; the lyrics file keeps every kept song's text
_m = _readmap(_file);
// Keyed by title, so keeping the same song again replaces its entry instead of adding another.
_m.Put((Object)(mostCurrent._main._data3),(Object)(mostCurrent._lblartist.getText()));
// WriteMap rewrites the whole file with the map just read plus this entry.
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_file,_m);
_m = _readmap("lyrics");
// The text comes from the label, so what is stored is what the screen shows at the moment of the
// tap.
_m.Put((Object)(mostCurrent._main._data3),(Object)(mostCurrent._lbllyrics.getText()));
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"lyrics",_m);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static anywheresoftware.b4a.objects.collections.Map  _readmap(String _file) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
// A missing file yields an empty, initialised map, so callers can use ContainsKey and Put
// directly; files are read from the app's internal directory.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_file)) { 
_m = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_file);};
if (true) return _m;
return null;
}

}
