/*
 * Runs the app's home screen. A lifecycle shell creates the shared BA runtime once per process,
 * waits until the root layout has a size, and then raises create, resume, key, menu and permission
 * events into the static handlers further down. _activity_create loads the layouts, starts three
 * remote SQL queries and sets up ads, timers and touch listeners. _jobdone receives each response,
 * turns count queries into list queries, and fills three horizontal strips with tappable cards.
 * Swipe speed arms a timer that snaps a strip to the nearest page. Card taps store the card's tag
 * in a static field, open a detail activity and rotate three interstitial ads by one shared
 * counter.
 */
package com.telteno.blurazor;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can register menu items through addMenuItem. Nearly all
 * state is static and shared by every instance, and mostCurrent selects whose views the static
 * handlers touch.
 */
public class main extends AppCompatActivity implements B4AActivity{
	/**
	 * Instance currently in front. It is set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set. Every static handler reaches views through it.
	 */
	public static main mostCurrent;
	/**
	 * True once WaitForLayout has seen a measured layout. Each onCreate resets it to false so the
	 * new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the process's first activity_create has been raised. It is passed to that event
	 * as firsttime and then cleared.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so process-level setup runs once per process, although every
     * afterFirstLayout calls it.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime that dispatches events. The first onCreate creates it and later
	 * instances reuse it, so it outlives any one activity.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to this activity's layout. It stays null until afterFirstLayout,
	 * and onResume relies on that to tell a first create from a return.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Entries collected through addMenuItem, which onCreateOptionsMenu turns into Android menu
     * items. Null means none were added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak handle to the last instance that paused without finishing, so a later onCreate can
     * finish it. Being weak, it never keeps that activity alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises the pause event but keeps mostCurrent and leaves the runtime
     * marked active.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress handler exists. It is null until the first key press;
     * after that the stored lookup result is reused, and onKeyUpSubExist does the same for
     * activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Job names for the remote queries. _process_globals gives each one its own string, and _jobdone
 * picks its branch by matching against them, so the values must stay distinct.
 */
public static String _countri = "";
public static String _countries = "";
public static String _cou = "";
public static String _artists = "";
public static String _artistsx = "";
public static String _lyrics = "";
public anywheresoftware.b4a.objects.ButtonWrapper _butt = null;
public anywheresoftware.b4a.objects.LabelWrapper _label13 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel3u = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelad = null;
/**
 * Tap counter shared by the three card click handlers. It cycles through 1, 2 and 3 to choose
 * which interstitial to show, then resets to 0.
 */
public static int _co = 0;
public anywheresoftware.b4a.objects.PanelWrapper _panel23 = null;
public b4a.example.spotlight _spotlightmenu = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _myfontawesomelbl = null;
public customlistview _clv1 = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hor1 = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hor2 = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hor3 = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _toolbar = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sc = null;
/**
 * Three image loaders, all initialized in _activity_create. Only _picasso loads images in this
 * class, for the country flags.
 */
public uk.co.martinpearman.b4a.squareup.picasso.Picasso _picasso3 = null;
public uk.co.martinpearman.b4a.squareup.picasso.Picasso _picasso = null;
public uk.co.martinpearman.b4a.squareup.picasso.Picasso _picasso1 = null;
/**
 * Each Reflection object wraps one strip so a touch listener can be attached to it.
 */
public anywheresoftware.b4a.agraham.reflection.Reflection _objpages1 = null;
public anywheresoftware.b4a.agraham.reflection.Reflection _objpages3 = null;
public anywheresoftware.b4a.agraham.reflection.Reflection _objpages = null;
/**
 * Snap timers, one per strip: hsvtimer1 for hor1, hsvtimer for hor2 and hsvtimer3 for hor3. Each
 * is armed when the finger lifts and is disabled again by its own tick.
 */
public static anywheresoftware.b4a.objects.Timer _hsvtimer1 = null;
/**
 * Array sizes for the three strips. _count3 sizes the lyric cards and is set to 15 to match the
 * query limit. _count (countries) and _count1 (artists) come from server counts.
 */
public static int _count3 = 0;
public static int _count = 0;
public static anywheresoftware.b4a.objects.Timer _hsvtimer = null;
public static anywheresoftware.b4a.objects.Timer _hsvtimer3 = null;
public static int _count1 = 0;
public de.amberhome.objects.appcompat.ACSearchViewWrapper _sv = null;
public de.amberhome.objects.appcompat.ACMenuItemWrapper _si = null;
/**
 * Hand-off values. _data1 to _data3 hold the tapped card's tag for each strip, and _se holds the
 * submitted search text.
 */
public static String _data1 = "";
public static String _data2 = "";
public static String _data3 = "";
public static String _se = "";
/**
 * Ten dip scaled by the scale module's X factor, computed in _activity_create.
 */
public static int _space = 0;
/**
 * Swipe tracking per strip: the finger's last X, its time, and the speed measured on the last
 * move. The set without a suffix belongs to hor2, the 1 set to hor1 and the 3 set to hor3.
 */
public static float _x0 = 0f;
public static float _x03 = 0f;
public static float _x01 = 0f;
public static long _t13 = 0L;
public static long _t1 = 0L;
public static long _t11 = 0L;
public static double _speed1 = 0;
public static double _speed3 = 0;
public static double _speed = 0;
public com.pendrush.wrapper.FacebookAudienceNetworkWrap _adbanner = null;
public com.pendrush.wrapper.FacebookAudienceNetworkWrap.FacebookAudienceNetworkInterstitialWrap _adinterstitial = null;
public com.pendrush.wrapper.FacebookAudienceNetworkWrap.FacebookAudienceNetworkInterstitialWrap _adinterstitial2 = null;
public com.pendrush.wrapper.FacebookAudienceNetworkWrap.FacebookAudienceNetworkInterstitialWrap _adinterstitial3 = null;
/**
 * Handles to the other activities and modules. StartActivity uses their getObject() as the target.
 */
public com.telteno.blurazor.scale _scale = null;
public com.telteno.blurazor.bcountry _bcountry = null;
public com.telteno.blurazor.bartists _bartists = null;
public com.telteno.blurazor.blyrics _blyrics = null;
public com.telteno.blurazor.search _search = null;
public com.telteno.blurazor.favorites _favorites = null;
public com.telteno.blurazor.offline _offline = null;
public com.telteno.blurazor.offl _offl = null;
public com.telteno.blurazor.vida _vida = null;
public com.telteno.blurazor.httputils2service _httputils2service = null;

/**
 * Returns true when at least one of the nine listed activity classes has a non-null current
 * instance. Each check is ORed in without short-circuiting.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (bcountry.mostCurrent != null);
vis = vis | (bartists.mostCurrent != null);
vis = vis | (blyrics.mostCurrent != null);
vis = vis | (search.mostCurrent != null);
vis = vis | (favorites.mostCurrent != null);
vis = vis | (offline.mostCurrent != null);
vis = vis | (offl.mostCurrent != null);
vis = vis | (vida.mostCurrent != null);
return vis;}
 /**
  * Runs the process-level setup of this class and then each module, once. The flag is set before
  * the calls, so a second call, even one made during setup, returns at once. Any exception is
  * wrapped in a RuntimeException, so a failing module stops startup.
  */
 public static void initializeProcessGlobals() {
     if (processGlobalsRun)
         return;
     processGlobalsRun = true;
     try {
         _process_globals();
         scale._process_globals();
         bcountry._process_globals();
         bartists._process_globals();
         blyrics._process_globals();
         search._process_globals();
         favorites._process_globals();
         offline._process_globals();
         offl._process_globals();
         vida._process_globals();
         httputils2service._process_globals();
     } catch (Exception e) {
		throw new RuntimeException(e);
	}
}
/**
 * Class token passed as the event target when objects register for callbacks, such as the
 * spotlight menu and HTTP jobs.
 */
public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * On the first launch this creates the process runtime and sets the device scale. On a later
	 * launch it instead finishes any other instance left paused. It then installs an empty
	 * BALayout and defers the real startup to WaitForLayout, because views cannot be sized before
	 * the first layout pass.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(getApplicationContext(), null, null, "com.telteno.blurazor", "com.telteno.blurazor.main");
            processBA.loadHtSubs(this.getClass());
            // Density converts dip to pixels: at 2.0, for example, 10 dip becomes 20 px.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// An instance left over from an earlier launch is finished, so only this main stays
			// alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Kept paused until afterFirstLayout clears it after activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Clears the weak activity link left by a previous instance; afterFirstLayout sets the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout below runs again for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first 5 ms poll is posted here only when the starter helper returns true; wl is also
        // handed to the helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then pins the layout params
	 * to the measured pixel size and continues startup. It exits early if layout already finished
	 * or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second half of create, reached only from WaitForLayout. The order matters: the activity
	 * runtime and wrapper must exist before globals are built, globals before activity_create, and
	 * activity_create before resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll was pending, so only the
        // current one continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.telteno.blurazor", "com.telteno.blurazor.main");
        
        // Weak, so the process runtime does not keep this instance alive after it is destroyed.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance will create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode only: raises SHELL on the process's first run and CREATE with the runtime
        // objects, then rebinds the activity wrapper for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.telteno.blurazor.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process setup runs at most once. The per-instance globals run every time, so each
        // instance gets fresh view wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the event so only the process's first create sees true.
		isFirst = false;
		// activity_create may have started another activity or been replaced, so resume is skipped
		// unless this is still the current instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks Android to rebuild the options menu now that the handlers exist. The method is
        // looked up by reflection, and any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Collects menu items in insertion order; the list is created on the first add.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button when an activity_actionbarhomeclick handler exists and
	 * lets hooks take over. It then adds each collected item in order with its icon and click
	 * listener. It returns false, so no menu appears, when nothing was collected.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
        // A hook returning true replaces all of the menu building below.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is SHOW_AS_ACTION_IF_ROOM, so the item moves to the bar when
				        // there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the runtime's culture, so the click raises
			// <name>_click in lowercase.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * Only the home button becomes an event. Every other item falls through to the default handling,
  * since collected items carry their own click listeners.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Lets a hook adjust the menu and always returns true, so the menu is shown.
 */
@Override
public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}
 /**
  * onStart and onStop only forward to hooks.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The event is raised only when a handler for it exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click with the item title as sender and always reports the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Hooks get the key first. When an activity_keypress handler exists, Back on API 18 and above
     * is posted and reported consumed at once, and the handler decides afterwards. Other keys run
     * the handler inline and fall through to the default only when it returns false. Without a
     * handler every key goes to the default.
     */
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
            android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                // Posted, so the key handler runs after this dispatch has already returned true.
                BA.handler.post(hk);
                return true;
            }
            else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs the key press handler either posted (run) or inline (runDirectly); kc holds the key for
     * the posted case.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // A null result counts as consumed, just like true. A false result on Back finishes
            // the activity here, so Back still closes the screen even when the handler declines
            // it. Other declined keys return false.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res.booleanValue())
				return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
        }
        
    }
	/**
	 * Same pattern as onKeyDown but without deferral: the activity_keyup lookup is cached, and a
	 * null or true result consumes the key.
	 */
	@Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res.booleanValue())
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Replaces the stored intent so later getIntent calls return the new one, then notifies hooks.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Returns early when create never finished (_activity still null) or a newer instance is
     * current. Otherwise it dismisses any message box and raises activity_pause with whether the
     * activity is finishing. Unless dontPause is set, it also marks the runtime paused and clears
     * mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, for the next onCreate to finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Drops the previous-instance link on destroy, whichever instance it pointed to.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again. On a resume after a pause, it posts ResumeMessage so
     * activity_resume runs after Android finishes resuming.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The message captures this instance and compares it with mostCurrent when it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Passes the full result to the runtime; hooks get only the request and result codes.
      */
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, handled by _globals, which builds this instance's wrappers.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises one activity_permissionresult event per permission: true when its grant result is 0
     * (PERMISSION_GRANTED), false otherwise. The event is raised through the cross-thread path.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
        
    }

/**
 * Starts the three first-round queries before any layout loads. Their responses arrive later in
 * _jobdone, which sends the follow-up queries. It then loads the home layout and layout1 into the
 * scroll view. Finally it sets up the spotlight menu on button1, the three snap timers and touch
 * listeners, the toolbar menu, one banner and three interstitials.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
// Job cou returns a country count. Its row sets _count and requests the country list under job
// countries.
_executeremotequery("SELECT count(*) as t, name FROM country",_cou);
// Job artists returns the count stored in _count1, then requests the artist list under artistsx.
_executeremotequery("SELECT count(*) as tt, names FROM mass",_artists);
// The fifteen newest songs. This 15 matches the _count3 set below, which sizes the lyric card
// arrays.
_executeremotequery("SELECT id,title,artist FROM song ORDER by id DESC LIMIT 15",_lyrics);
// The loaders are initialized here, before any response can reach _jobdone, which uses _picasso
// for flags.
mostCurrent._picasso1.Initialize(processBA);
mostCurrent._picasso.Initialize(processBA);
mostCurrent._picasso3.Initialize(processBA);
mostCurrent._activity.LoadLayout("home",mostCurrent.activityBA);
mostCurrent._sc.getPanel().LoadLayout("layout1",mostCurrent.activityBA);
// The inner panel is fixed at 600 dip, which gives the vertical scroll view a set content height.
mostCurrent._sc.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (600)));
mostCurrent._scale._setrate(mostCurrent.activityBA,.5);
// Example: with a scale X of 1.5 at density 2, 10 dip is 20 px, and 20 × 1.5 gives 30 px.
_space = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))*mostCurrent._scale._getscalex(mostCurrent.activityBA));
// Spotlight items are 8% of the screen height, anchored to button1, and raise Spotlightmenu events
// on this class.
mostCurrent._spotlightmenu._initialize(mostCurrent.activityBA,main.getObject(),"Spotlightmenu",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._button1.getObject()))),mostCurrent._activity);
// The order of these items fixes the indices seen in _spotlightmenu_click: Saved is 0 and
// Favorites is 1.
mostCurrent._spotlightmenu._additem("Saved",anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (15),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"save.png"));
mostCurrent._spotlightmenu._additem("Favorites",anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (15),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lo.png"));
// The 200 ms interval is only the starting value; each finger lift replaces it with a speed-based
// one.
_hsvtimer1.Initialize(processBA,"hsvTimer1",(long) (200));
_hsvtimer.Initialize(processBA,"hsvTimer",(long) (200));
_hsvtimer3.Initialize(processBA,"hsvTimer3",(long) (200));
// Set after _globals has reset it to 0, because _jobdone sizes the lyric arrays from this value.
_count3 = (int) (15);
// Touch events go to HOR1_Touch, HOR2_Touch and HOR3_Touch.
mostCurrent._objpages1.Target = mostCurrent._hor1.getObject();
mostCurrent._objpages.Target = mostCurrent._hor2.getObject();
mostCurrent._objpages3.Target = mostCurrent._hor3.getObject();
mostCurrent._objpages1.SetOnTouchListener(processBA,"HOR1_Touch");
mostCurrent._objpages3.SetOnTouchListener(processBA,"HOR3_Touch");
mostCurrent._objpages.SetOnTouchListener(processBA,"HOR2_Touch");
mostCurrent._toolbar.InitMenuListener();
mostCurrent._adbanner.InitializeBanner(mostCurrent.activityBA,"AdBanner","YOUR_FAN_BANNER_PLACEMENT_ID",(int) (0),(int) (0),(com.facebook.ads.AdSize) com.pendrush.wrapper.FacebookAudienceNetworkWrap.AD_BANNER_HEIGHT_50);
// The three interstitials rotate on card taps. Each is loaded now so it is ready at its first
// ShowAd.
mostCurrent._adinterstitial.InitializeInterstitialAd(mostCurrent.activityBA,"AdInterstitial","YOUR_FAN_INTERSTITIAL_PLACEMENT_ID_1",(int) (0),(int) (0));
mostCurrent._adinterstitial2.InitializeInterstitialAd(mostCurrent.activityBA,"AdInterstitial2","YOUR_FAN_INTERSTITIAL_PLACEMENT_ID_2",(int) (0),(int) (0));
mostCurrent._adinterstitial3.InitializeInterstitialAd(mostCurrent.activityBA,"AdInterstitial3","YOUR_FAN_INTERSTITIAL_PLACEMENT_ID_3",(int) (0),(int) (0));
mostCurrent._adinterstitial.LoadAd();
mostCurrent._adinterstitial2.LoadAd();
mostCurrent._adinterstitial3.LoadAd();
// The banner sits just below the toolbar with a 1 dip gap, at full screen width and 50 dip tall,
// matching the 50-high ad size.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adbanner.getObject()),(int) (0),(int) (mostCurrent._toolbar.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._adbanner.LoadAd();
return "";
}
/**
 * Rebuilds the toolbar menu as a single collapsible Search item (id 1, order 1) with a white
 * search icon. The search view starts iconified and raises Search events.
 */
public static String _activity_createmenu(de.amberhome.objects.appcompat.ACMenuWrapper _menu) throws Exception{
anywheresoftware.b4a.object.XmlLayoutBuilder _lb = null;
_lb = new anywheresoftware.b4a.object.XmlLayoutBuilder();
mostCurrent._sv.Initialize2(mostCurrent.activityBA,"Search",(int) (1));
mostCurrent._sv.setIconifiedByDefault(anywheresoftware.b4a.keywords.Common.True);
// Cleared first so a repeated menu build does not add a second search item.
_menu.Clear();
mostCurrent._si = _menu.Add2((int) (1),(int) (1),BA.ObjectToCharSequence("Search"),_lb.GetDrawable("baseline_search_white_24"));
mostCurrent._si.setSearchView(mostCurrent._sv);
mostCurrent._sv.setQueryHint(BA.ObjectToCharSequence("Search Lyrics or Artist"));
return "";
}
/**
 * Back steps out one layer at a time. An expanded search box collapses first, then an open
 * spotlight menu closes, and only after that does the activity finish. Back always returns true
 * (consumed); any other key returns false so the system handles it.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._si.getItemCollapsed()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._si.setItemCollapsed(anywheresoftware.b4a.keywords.Common.True);
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._spotlightmenu._isopen()) { 
mostCurrent._spotlightmenu._dismiss();
 }else {
mostCurrent._activity.Finish();
 };
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 };
return anywheresoftware.b4a.keywords.Common.True;
}
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String _activity_resume() throws Exception{
return "";
}
/**
 * The ad callbacks below only log, except AdDismissed, which reloads that same interstitial so the
 * next ShowAd has content.
 */
public static String _adbanner_adclicked() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("618350081","Ad Clicked fired",0);
return "";
}
public static String _adbanner_aderror(String _errorstring) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("618284545",_errorstring,0);
return "";
}
public static String _adbanner_adloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("618219009","Ad Loaded fired",0);
return "";
}
public static String _adbanner_adloggingimpression() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("618415617","Ad Logging Impression fired",0);
return "";
}
public static String _adinterstitial_adclicked() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("618612225","Ad Clicked",0);
return "";
}
public static String _adinterstitial_addismissed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("618677761","Ad Dismissed",0);
mostCurrent._adinterstitial.LoadAd();
return "";
}
public static String _adinterstitial_addisplayed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("618743297","Ad Displayed",0);
return "";
}
public static String _adinterstitial_aderror(String _errorstring) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("618546690",_errorstring,0);
return "";
}
public static String _adinterstitial_adloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("618481153","Ad Loaded",0);
return "";
}
public static String _adinterstitial_adloggingimpression() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("618808833","Ad Logging Impression",0);
return "";
}
public static String _adinterstitial2_adclicked() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("619005441","Ad Clicked",0);
return "";
}
public static String _adinterstitial2_addismissed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("619070977","Ad Dismissed",0);
mostCurrent._adinterstitial2.LoadAd();
return "";
}
public static String _adinterstitial2_addisplayed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("619136513","Ad Displayed",0);
return "";
}
public static String _adinterstitial2_aderror(String _errorstring) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("618939906",_errorstring,0);
return "";
}
public static String _adinterstitial2_adloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("618874369","Ad Loaded",0);
return "";
}
public static String _adinterstitial2_adloggingimpression() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("619202049","Ad Logging Impression",0);
return "";
}
public static String _adinterstitial3_adclicked() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("619398657","Ad Clicked",0);
return "";
}
public static String _adinterstitial3_addismissed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("619464193","Ad Dismissed",0);
mostCurrent._adinterstitial3.LoadAd();
return "";
}
public static String _adinterstitial3_addisplayed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("619529729","Ad Displayed",0);
return "";
}
public static String _adinterstitial3_aderror(String _errorstring) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("619333122",_errorstring,0);
return "";
}
public static String _adinterstitial3_adloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("619267585","Ad Loaded",0);
return "";
}
public static String _adinterstitial3_adloggingimpression() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("619595265","Ad Logging Impression",0);
return "";
}
/**
 * This button is shown only after a failed request. It opens the offline activity and shows the
 * first interstitial.
 */
public static String _butt_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._offline.getObject()));
mostCurrent._adinterstitial.ShowAd();
return "";
}
/**
 * Opens the spotlight menu and shows the first interstitial; unlike card taps, it does not advance
 * _co.
 */
public static String _button1_click() throws Exception{
mostCurrent._spotlightmenu._show();
mostCurrent._adinterstitial.ShowAd();
return "";
}
/**
 * Posts the SQL text as the request body to the server script. The job carries the given name and
 * main as its target, and _jobdone tells the responses apart by that name. The call returns at
 * once without waiting for the response.
 */
public static String _executeremotequery(String _query,String _jobname) throws Exception{
com.telteno.blurazor.httpjob _job = null;
_job = new com.telteno.blurazor.httpjob();
_job._initialize(processBA,_jobname,main.getObject());
_job._poststring("http://www.songs-server.example/dbb.php",_query);
return "";
}
/**
 * Gives this instance new, uninitialized wrappers for every view and control, and zeroes the
 * counters and swipe state. The wrappers are initialized later, by layout loading,
 * _activity_create or _jobdone.
 */
public static String _globals() throws Exception{
mostCurrent._butt = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label13 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel3u = new anywheresoftware.b4a.objects.PanelWrapper();
// _co starts at 0 for each new instance, so the ad rotation begins again with the first
// interstitial.
_co = 0;
mostCurrent._panelad = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel23 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._spotlightmenu = new b4a.example.spotlight();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._myfontawesomelbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clv1 = new com.telteno.blurazor.customlistview();
_count3 = 0;
_count = 0;
_count1 = 0;
mostCurrent._hor1 = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._hor2 = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._hor3 = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._toolbar = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._sc = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._picasso3 = new uk.co.martinpearman.b4a.squareup.picasso.Picasso();
mostCurrent._picasso = new uk.co.martinpearman.b4a.squareup.picasso.Picasso();
mostCurrent._picasso1 = new uk.co.martinpearman.b4a.squareup.picasso.Picasso();
mostCurrent._objpages1 = new anywheresoftware.b4a.agraham.reflection.Reflection();
mostCurrent._objpages3 = new anywheresoftware.b4a.agraham.reflection.Reflection();
mostCurrent._objpages = new anywheresoftware.b4a.agraham.reflection.Reflection();
_space = 0;
_x0 = 0f;
_x03 = 0f;
_x01 = 0f;
_t13 = 0L;
_t1 = 0L;
_t11 = 0L;
_speed1 = 0;
_speed3 = 0;
_speed = 0;
mostCurrent._sv = new de.amberhome.objects.appcompat.ACSearchViewWrapper();
mostCurrent._si = new de.amberhome.objects.appcompat.ACMenuItemWrapper();
mostCurrent._adbanner = new com.pendrush.wrapper.FacebookAudienceNetworkWrap();
mostCurrent._adinterstitial = new com.pendrush.wrapper.FacebookAudienceNetworkWrap.FacebookAudienceNetworkInterstitialWrap();
mostCurrent._adinterstitial2 = new com.pendrush.wrapper.FacebookAudienceNetworkWrap.FacebookAudienceNetworkInterstitialWrap();
mostCurrent._adinterstitial3 = new com.pendrush.wrapper.FacebookAudienceNetworkWrap.FacebookAudienceNetworkInterstitialWrap();
return "";
}
/**
 * Tracks swipe speed on hor1. Down records the start, each move updates the speed, and lift arms
 * hsvtimer1 with an interval based on that speed. It returns false so the scroll view still
 * scrolls.
 */
public static boolean  _hor1_touch(Object _vw,int _action,float _x,float _y,Object _motion) throws Exception{
switch (_action) {
case android.view.MotionEvent.ACTION_DOWN: {
_t11 = anywheresoftware.b4a.keywords.DateTime.getNow();
_x01 = _x;
 break; }
case android.view.MotionEvent.ACTION_UP: {
 // the faster the fling, the longer the timer waits before it snaps the view to a page
_hsvtimer1.setInterval((int) (anywheresoftware.b4a.keywords.Common.Max(10,-anywheresoftware.b4a.keywords.Common.Logarithm(1/_speed1,Math.E)*110)));
_hsvtimer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 break; }
case android.view.MotionEvent.ACTION_MOVE: {
_speed1 = anywheresoftware.b4a.keywords.Common.Abs((_x-_x01)/(double)(anywheresoftware.b4a.keywords.DateTime.getNow()-_t11)*250);
// Updated after each move, so speed reflects only the latest step, not the whole swipe.
_x01 = _x;
_t11 = anywheresoftware.b4a.keywords.DateTime.getNow();
 break; }
}
;
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Same tracking as _hor1_touch, for hor2, using _x0, _t1, _speed and hsvtimer.
 */
public static boolean  _hor2_touch(Object _vw,int _action,float _x,float _y,Object _motion) throws Exception{
switch (_action) {
case android.view.MotionEvent.ACTION_DOWN: {
_t1 = anywheresoftware.b4a.keywords.DateTime.getNow();
_x0 = _x;
 break; }
case android.view.MotionEvent.ACTION_UP: {
_hsvtimer.setInterval((int) (anywheresoftware.b4a.keywords.Common.Max(10,-anywheresoftware.b4a.keywords.Common.Logarithm(1/_speed,Math.E)*110)));
_hsvtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 break; }
case android.view.MotionEvent.ACTION_MOVE: {
_speed = anywheresoftware.b4a.keywords.Common.Abs((_x-_x0)/(double)(anywheresoftware.b4a.keywords.DateTime.getNow()-_t1)*250);
_x0 = _x;
_t1 = anywheresoftware.b4a.keywords.DateTime.getNow();
 break; }
}
;
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Same tracking for hor3, using _x03, _t13, _speed3 and hsvtimer3.
 */
public static boolean  _hor3_touch(Object _vw,int _action,float _x,float _y,Object _motion) throws Exception{
switch (_action) {
case android.view.MotionEvent.ACTION_DOWN: {
_t13 = anywheresoftware.b4a.keywords.DateTime.getNow();
_x03 = _x;
 break; }
case android.view.MotionEvent.ACTION_UP: {
_hsvtimer3.setInterval((int) (anywheresoftware.b4a.keywords.Common.Max(10,-anywheresoftware.b4a.keywords.Common.Logarithm(1/_speed3,Math.E)*110)));
_hsvtimer3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 break; }
case android.view.MotionEvent.ACTION_MOVE: {
_speed3 = anywheresoftware.b4a.keywords.Common.Abs((_x-_x03)/(double)(anywheresoftware.b4a.keywords.DateTime.getNow()-_t13)*250);
_x03 = _x;
_t13 = anywheresoftware.b4a.keywords.DateTime.getNow();
 break; }
}
;
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Fires once: the timer disables itself, then hor2 snaps from its current scroll position.
 */
public static String _hsvtimer_tick() throws Exception{
_hsvtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_scrollfinish(mostCurrent._hor2.getScrollPosition());
return "";
}
/**
 * Same one-shot snap for hor1.
 */
public static String _hsvtimer1_tick() throws Exception{
_hsvtimer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_scrollfinish1(mostCurrent._hor1.getScrollPosition());
return "";
}
/**
 * Same one-shot snap for hor3.
 */
public static String _hsvtimer3_tick() throws Exception{
_hsvtimer3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_scrollfinish3(mostCurrent._hor3.getScrollPosition());
return "";
}
/**
 * Handles every query response. On success it hides the loading panel, parses the JSON body and
 * picks a branch by job name. The count jobs (cou, artists) store a row count and request the full
 * list. The list jobs (countries, artistsx, lyrics) build one card per row in hor2, hor1 and hor3.
 * On failure it shows the retry button and a network message.
 */
public static String _jobdone(com.telteno.blurazor.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.List _res = null;
int _i = 0;
int _h = 0;
anywheresoftware.b4a.objects.collections.Map _item = null;
com.maximussoft.circularimageview.CircularImageViewWrapper[] _flag1 = null;
anywheresoftware.b4a.objects.LabelWrapper[] _name1 = null;
anywheresoftware.b4a.objects.LabelWrapper[] _arts1 = null;
anywheresoftware.b4a.objects.PanelWrapper[] _pan1 = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _flat1 = null;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
String _string1 = "";
anywheresoftware.b4a.objects.ImageViewWrapper[] _flag = null;
anywheresoftware.b4a.objects.LabelWrapper[] _name = null;
anywheresoftware.b4a.objects.LabelWrapper[] _arts = null;
anywheresoftware.b4a.objects.PanelWrapper[] _pan = null;
com.maximussoft.circularimageview.CircularImageViewWrapper[] _flag13 = null;
anywheresoftware.b4a.objects.LabelWrapper[] _name13 = null;
anywheresoftware.b4a.objects.LabelWrapper[] _arts13 = null;
anywheresoftware.b4a.objects.PanelWrapper[] _pan13 = null;
de.donmanfred.ViewTaggerWrapper[] _lb = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _flat3 = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _flat4 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp3 = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
if (_job._success) { 
// Fades the loading panel out over 2000 ms. This runs on every successful response, including the
// count ones.
mostCurrent._panel3u.SetVisibleAnimated((int) (2000),anywheresoftware.b4a.keywords.Common.False);
_string1 = _job._getstring();
anywheresoftware.b4a.keywords.Common.LogImpl("616449542","Response from server: "+_string1,0);
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_string1);
// All card arrays are sized from counts saved by earlier responses: _count1 from job artists,
// _count from cou, and _count3 = 15 from _activity_create. Until those arrive the sizes are 0, and
// the count jobs build no cards.
_flag1 = new com.maximussoft.circularimageview.CircularImageViewWrapper[_count1];
{
int d0 = _flag1.length;
for (int i0 = 0;i0 < d0;i0++) {
_flag1[i0] = new com.maximussoft.circularimageview.CircularImageViewWrapper();
}
}
;
_name1 = new anywheresoftware.b4a.objects.LabelWrapper[_count1];
{
int d0 = _name1.length;
for (int i0 = 0;i0 < d0;i0++) {
_name1[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_arts1 = new anywheresoftware.b4a.objects.LabelWrapper[_count1];
{
int d0 = _arts1.length;
for (int i0 = 0;i0 < d0;i0++) {
_arts1[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_pan1 = new anywheresoftware.b4a.objects.PanelWrapper[_count1];
{
int d0 = _pan1.length;
for (int i0 = 0;i0 < d0;i0++) {
_pan1[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
_flat1 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_flag = new anywheresoftware.b4a.objects.ImageViewWrapper[_count];
{
int d0 = _flag.length;
for (int i0 = 0;i0 < d0;i0++) {
_flag[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_name = new anywheresoftware.b4a.objects.LabelWrapper[_count];
{
int d0 = _name.length;
for (int i0 = 0;i0 < d0;i0++) {
_name[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_arts = new anywheresoftware.b4a.objects.LabelWrapper[_count];
{
int d0 = _arts.length;
for (int i0 = 0;i0 < d0;i0++) {
_arts[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_pan = new anywheresoftware.b4a.objects.PanelWrapper[_count];
{
int d0 = _pan.length;
for (int i0 = 0;i0 < d0;i0++) {
_pan[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
_flag13 = new com.maximussoft.circularimageview.CircularImageViewWrapper[_count3];
{
int d0 = _flag13.length;
for (int i0 = 0;i0 < d0;i0++) {
_flag13[i0] = new com.maximussoft.circularimageview.CircularImageViewWrapper();
}
}
;
_name13 = new anywheresoftware.b4a.objects.LabelWrapper[_count3];
{
int d0 = _name13.length;
for (int i0 = 0;i0 < d0;i0++) {
_name13[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_arts13 = new anywheresoftware.b4a.objects.LabelWrapper[_count3];
{
int d0 = _arts13.length;
for (int i0 = 0;i0 < d0;i0++) {
_arts13[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_pan13 = new anywheresoftware.b4a.objects.PanelWrapper[_count3];
{
int d0 = _pan13.length;
for (int i0 = 0;i0 < d0;i0++) {
_pan13[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
_lb = new de.donmanfred.ViewTaggerWrapper[_count3];
{
int d0 = _lb.length;
for (int i0 = 0;i0 < d0;i0++) {
_lb[i0] = new de.donmanfred.ViewTaggerWrapper();
}
}
;
// The case index follows the argument order: 0 artists, 1 artistsx, 2 lyrics, 3 countries, 4
// countri, 5 cou.
switch (BA.switchObjectToInt(_job._jobname,_artists,_artistsx,_lyrics,_countries,_countri,_cou)) {
case 0: {
_res = new anywheresoftware.b4a.objects.collections.List();
_item = new anywheresoftware.b4a.objects.collections.Map();
_res.setObject((java.util.List)(_json.NextArray().getObject()));
{
final int step64 = 1;
final int limit64 = (int) (_res.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit64 ;_i = _i + step64 ) {
_item.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_res.Get(_i)));
// Reads tt, the artist count that sizes the artist arrays for the artistsx response. Each row here
// also sends one artistsx request.
_count1 = (int)(BA.ObjectToNumber(_item.Get((Object)("tt"))));
_executeremotequery("SELECT country,names FROM mass ORDER BY names",_artistsx);
 }
};
 break; }
case 1: {
_res = new anywheresoftware.b4a.objects.collections.List();
_item = new anywheresoftware.b4a.objects.collections.Map();
_res.setObject((java.util.List)(_json.NextArray().getObject()));
{
final int step87 = 1;
final int limit87 = (int) (_res.getSize()-1);
_h = (int) (0) ;
// Row h fills slot h of arrays sized by _count1, so h must stay below it; for example, _count1 = 5
// allows rows 0 to 4.
for (;_h <= limit87 ;_h = _h + step87 ) {
_item.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_res.Get(_h)));
_flag1[_h].Initialize(processBA,"flag1");
_name1[_h].Initialize(mostCurrent.activityBA,"name1");
_arts1[_h].Initialize(mostCurrent.activityBA,"arts1");
_pan1[_h].Initialize(mostCurrent.activityBA,"pan1");
_flat1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White});
_flat1.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
_pan1[_h].setBackground((android.graphics.drawable.Drawable)(_flat1.getObject()));
_name1[_h].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_arts1[_h].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_flag1[_h].Initialize(processBA,"flag1");
_flag1[_h].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_flag1[_h].setBorderWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_bmp3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// mic.png from the assets, decoded for a 70 dip square, is the picture in every artist circle.
_bmp3.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mic.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(_bmp3.getObject()));
_flag1[_h].SetDrawable(_bd);
_name1[_h].setText(BA.ObjectToCharSequence(_item.Get((Object)("names"))));
_arts1[_h].setText(BA.ObjectToCharSequence(_item.Get((Object)("country"))));
// The tag holds the artist name; _pan1_click passes it on through _data2.
_pan1[_h].setTag(_name1[_h].getText());
_name1[_h].setTextSize((float) (12));
_arts1[_h].setTextSize((float) (9));
// Strip width is _count1 × 160 dip; 5 artists give 800 dip. On small screens the next branch
// overwrites it with 120 dip per card.
mostCurrent._hor1.getPanel().setWidth((int) (_count1*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160))));
_flat3 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// Paints the hor3 panel with a left-to-right black-to-yellow gradient and square corners.
_flat3.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (244),(int) (216),(int) (9))});
_flat3.setCornerRadius((float) (0));
mostCurrent._hor3.getPanel().setBackground((android.graphics.drawable.Drawable)(_flat3.getObject()));
_pan1[_h].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Below an approximate screen size of 6, cards step 110 dip apart with a smaller image and smaller
// name text. Otherwise they step 160 dip with a larger image.
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
mostCurrent._hor1.getPanel().setWidth((int) (_count1*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120))));
_name1[_h].setTextSize((float) (8));
mostCurrent._hor1.getPanel().AddView((android.view.View)(_pan1[_h].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110))*_h,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)));
_pan1[_h].AddView((android.view.View)(_flag1[_h].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
// The name sits 12 dip under the image's bottom edge and the country line sits under the name, so
// each label's top depends on the view added before it.
_pan1[_h].AddView((android.view.View)(_name1[_h].getObject()),(int) (0),(int) (mostCurrent._scale._bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_flag1[_h].getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_pan1[_h].AddView((android.view.View)(_arts1[_h].getObject()),(int) (0),(int) (mostCurrent._scale._bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_name1[_h].getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 }else {
mostCurrent._hor1.getPanel().AddView((android.view.View)(_pan1[_h].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160))*_h,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)));
_pan1[_h].AddView((android.view.View)(_flag1[_h].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110)));
_pan1[_h].AddView((android.view.View)(_name1[_h].getObject()),(int) (0),(int) (mostCurrent._scale._bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_flag1[_h].getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_pan1[_h].AddView((android.view.View)(_arts1[_h].getObject()),(int) (0),(int) (mostCurrent._scale._bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_name1[_h].getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 };
 }
};
 break; }
case 2: {
_res = new anywheresoftware.b4a.objects.collections.List();
_item = new anywheresoftware.b4a.objects.collections.Map();
_res.setObject((java.util.List)(_json.NextArray().getObject()));
{
final int step163 = 1;
final int limit163 = (int) (_res.getSize()-1);
_i = (int) (0) ;
// Row i fills slot i of arrays sized by _count3 = 15, the same limit as the lyrics query.
for (;_i <= limit163 ;_i = _i + step163 ) {
_item.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_res.Get(_i)));
_flag13[_i].Initialize(processBA,"flag13");
_name13[_i].Initialize(mostCurrent.activityBA,"name13");
_arts13[_i].Initialize(mostCurrent.activityBA,"arts13");
_pan13[_i].Initialize(mostCurrent.activityBA,"pan13");
_flat1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White});
_flat1.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
_pan13[_i].setBackground((android.graphics.drawable.Drawable)(_flat1.getObject()));
// Each lyric card gets a red "New" badge with white text, attached further down through the
// ViewTagger.
_lb[_i].Initialize(processBA,"lv",anywheresoftware.b4a.keywords.Common.Application.getPackageName());
_name13[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_arts13[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_flag13[_i].Initialize(processBA,"flag13");
_flag13[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_flag13[_i].setBorderWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_bmp3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp3.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"note.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(_bmp3.getObject()));
_flag13[_i].SetDrawable(_bd);
// Title and artist fill the two labels; the tag keeps the title for _pan13_click to pass on
// through _data3.
_name13[_i].setText(BA.ObjectToCharSequence(_item.Get((Object)("title"))));
_arts13[_i].setText(BA.ObjectToCharSequence(_item.Get((Object)("artist"))));
_pan13[_i].setTag(_name13[_i].getText());
_arts13[_i].setTextSize((float) (9));
mostCurrent._hor3.getPanel().setWidth((int) (_count3*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160))));
_flat4 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_flat4.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (244),(int) (216),(int) (9))});
_flat4.setCornerRadius((float) (0));
mostCurrent._hor3.getPanel().setBackground((android.graphics.drawable.Drawable)(_flat4.getObject()));
_pan13[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// On small screens the text is left-aligned and smaller. The panel allows 130 dip per card while
// cards step 120 dip apart, each 110 dip square. Larger screens use 150 × 180 dip cards every 160
// dip.
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
_name13[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_arts13[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_name13[_i].setTextSize((float) (9));
_arts13[_i].setTextSize((float) (10));
mostCurrent._hor3.getPanel().setWidth((int) (_count3*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130))));
mostCurrent._hor3.getPanel().AddView((android.view.View)(_pan13[_i].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120))*_i,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110)));
_pan13[_i].AddView((android.view.View)(_flag13[_i].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_pan13[_i].AddView((android.view.View)(_name13[_i].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (mostCurrent._scale._bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_flag13[_i].getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_pan13[_i].AddView((android.view.View)(_arts13[_i].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (mostCurrent._scale._bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_name13[_i].getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_lb[_i].AddToView("New",anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.White,(android.view.View)(_pan13[_i].getObject()),(int) (20),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._hor3.getPanel().AddView((android.view.View)(_pan13[_i].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160))*_i,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)));
_pan13[_i].AddView((android.view.View)(_flag13[_i].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110)));
_pan13[_i].AddView((android.view.View)(_name13[_i].getObject()),(int) (0),(int) (mostCurrent._scale._bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_flag13[_i].getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_pan13[_i].AddView((android.view.View)(_arts13[_i].getObject()),(int) (0),(int) (mostCurrent._scale._bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_name13[_i].getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_lb[_i].AddToView("New",anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.White,(android.view.View)(_pan13[_i].getObject()),(int) (20),anywheresoftware.b4a.keywords.Common.False);
 };
 }
};
 break; }
case 3: {
_res = new anywheresoftware.b4a.objects.collections.List();
_item = new anywheresoftware.b4a.objects.collections.Map();
_res.setObject((java.util.List)(_json.NextArray().getObject()));
{
final int step227 = 1;
final int limit227 = (int) (_res.getSize()-1);
_i = (int) (0) ;
// Country rows: the name goes into the label and the tag, and the flag image comes from the
// server, named by the row's icon field.
for (;_i <= limit227 ;_i = _i + step227 ) {
_item.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_res.Get(_i)));
_flag[_i].Initialize(mostCurrent.activityBA,"flag");
_name[_i].Initialize(mostCurrent.activityBA,"name");
_arts[_i].Initialize(mostCurrent.activityBA,"arts");
_pan[_i].Initialize(mostCurrent.activityBA,"pan");
_flat1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White});
_flat1.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
_pan[_i].setBackground((android.graphics.drawable.Drawable)(_flat1.getObject()));
_flag[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_name[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_arts[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_name[_i].setText(BA.ObjectToCharSequence(_item.Get((Object)("name"))));
_pan[_i].setTag(_name[_i].getText());
_arts[_i].setTextSize((float) (9));
// Strip width is _count × 130 dip while cards step 120 dip; 10 countries give 1300 dip, with the
// last card at 1080 dip.
mostCurrent._hor2.getPanel().setWidth((int) (_count*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130))));
_flat3 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_flat3.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (244),(int) (216),(int) (9))});
_flat3.setCornerRadius((float) (0));
mostCurrent._hor3.getPanel().setBackground((android.graphics.drawable.Drawable)(_flat3.getObject()));
_pan[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Both screen-size branches place the card the same way. They differ only in the name label's gap
// under the flag: 18 dip on small screens, 22 dip otherwise.
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
mostCurrent._hor2.getPanel().AddView((android.view.View)(_pan[_i].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120))*_i,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)));
_pan[_i].AddView((android.view.View)(_flag[_i].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_pan[_i].AddView((android.view.View)(_name[_i].getObject()),(int) (0),(int) (mostCurrent._scale._bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_flag[_i].getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_pan[_i].AddView((android.view.View)(_arts[_i].getObject()),(int) (0),(int) (mostCurrent._scale._bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_name[_i].getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 }else {
mostCurrent._hor2.getPanel().AddView((android.view.View)(_pan[_i].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120))*_i,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)));
_pan[_i].AddView((android.view.View)(_flag[_i].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_pan[_i].AddView((android.view.View)(_name[_i].getObject()),(int) (0),(int) (mostCurrent._scale._bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_flag[_i].getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_pan[_i].AddView((android.view.View)(_arts[_i].getObject()),(int) (0),(int) (mostCurrent._scale._bottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_name[_i].getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 };
// The flag loads in the background and is scaled to fit the image view, which was initialized at
// the top of this row.
mostCurrent._picasso.LoadUrl("http://songs-server.example/admin/flags/"+BA.ObjectToString(_item.Get((Object)("icon")))).Fit().IntoImageView((android.widget.ImageView)(_flag[_i].getObject()));
 }
};
 break; }
case 4: {
_res = new anywheresoftware.b4a.objects.collections.List();
_item = new anywheresoftware.b4a.objects.collections.Map();
_res.setObject((java.util.List)(_json.NextArray().getObject()));
{
final int step300 = 1;
final int limit300 = (int) (_res.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit300 ;_i = _i + step300 ) {
_item.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_res.Get(_i)));
 }
};
 break; }
case 5: {
_res = new anywheresoftware.b4a.objects.collections.List();
_item = new anywheresoftware.b4a.objects.collections.Map();
_res.setObject((java.util.List)(_json.NextArray().getObject()));
{
final int step329 = 1;
final int limit329 = (int) (_res.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit329 ;_i = _i + step329 ) {
_item.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_res.Get(_i)));
// Reads t, the country count that sizes the country arrays, then requests the sorted country list
// under job countries.
_count = (int)(BA.ObjectToNumber(_item.Get((Object)("t"))));
_executeremotequery("SELECT id,name,icon,no FROM country  ORDER BY name",_countries);
 }
};
 break; }
}
;
 }else {
// Failure path: any failed job, count or list, shows the retry button and the panel with a
// message.
mostCurrent._butt.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel3u.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label13.setText(BA.ObjectToCharSequence("No network connection"));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Check your network connection"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String _navdrawer_drawerclosed(int _position) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("617891329","NavDrawer closed",anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
public static String _navdrawer_draweropened(int _position) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("617956865","NavDrawer opened",anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
public static String _navdrawer_drawerslide(float _slideoffset,int _position) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("618022401","NavDrawer Slide: "+BA.NumberToString(_slideoffset),anywheresoftware.b4a.keywords.Common.Colors.Blue);
return "";
}
/**
 * Item id 2 shares a link to the app's store page through a chooser titled Share App; other ids
 * are only logged.
 */
public static String _navdrawer_navigationitemselected(de.amberhome.objects.appcompat.ACMenuItemWrapper _item,int _position) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _shareintent = null;
anywheresoftware.b4a.keywords.Common.LogImpl("618087937","NavItem selected: "+_item.getTitle(),anywheresoftware.b4a.keywords.Common.Colors.Green);
if (_item.getId()==2) { 
 // share the store link
_shareintent = new anywheresoftware.b4a.objects.IntentWrapper();
_shareintent.Initialize(_shareintent.ACTION_SEND,"");
_shareintent.SetType("text/plain");
_shareintent.PutExtra("android.intent.extra.TEXT","https://play.google.com/store/apps/details?id=com.telteno.blurazor");
_shareintent.WrapAsIntentChooser("Share App");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_shareintent.getObject()));
 }else if(_item.getId()>=100) { 
 }
return "";
}
/**
 * Country card tap. It advances the shared counter, saves the card's tag to _data1, opens bcountry
 * and shows the interstitial for that count. Example: taps 1, 2 and 3 show ads 1, 2 and 3, and the
 * third resets the counter, so tap 4 shows ad 1 again.
 */
public static String _pan_click() throws Exception{
_co = (int) (_co+1);
anywheresoftware.b4a.keywords.Common.LogImpl("616646146",BA.NumberToString(_co),0);
_data1 = BA.ObjectToString(((anywheresoftware.b4a.objects.PanelWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))).getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._bcountry.getObject()));
if (_co==1) { 
mostCurrent._adinterstitial.ShowAd();
 };
if (_co==2) { 
mostCurrent._adinterstitial2.ShowAd();
 };
if (_co==3) { 
mostCurrent._adinterstitial3.ShowAd();
_co = (int) (0);
 };
return "";
}
/**
 * Pressed feedback: the touched card turns yellow on down and back to white on up.
 */
public static String _pan_down() throws Exception{
((anywheresoftware.b4a.objects.PanelWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))).setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
return "";
}
public static String _pan_up() throws Exception{
((anywheresoftware.b4a.objects.PanelWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))).setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
/**
 * Artist card tap with the same rotation on the shared counter, so taps on different strips
 * advance one sequence. The artist name goes to _data2 before bartists opens.
 */
public static String _pan1_click() throws Exception{
_co = (int) (_co+1);
anywheresoftware.b4a.keywords.Common.LogImpl("616711682",BA.NumberToString(_co),0);
_data2 = BA.ObjectToString(((anywheresoftware.b4a.objects.PanelWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))).getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._bartists.getObject()));
if (_co==1) { 
mostCurrent._adinterstitial.ShowAd();
 };
if (_co==2) { 
mostCurrent._adinterstitial2.ShowAd();
 };
if (_co==3) { 
mostCurrent._adinterstitial3.ShowAd();
_co = (int) (0);
 };
return "";
}
/**
 * Lyric card tap: logs the title tag, saves it to _data3, opens blyrics and then shows an ad by
 * the same counter.
 */
public static String _pan13_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _b = null;
_co = (int) (_co+1);
anywheresoftware.b4a.keywords.Common.LogImpl("616777218",BA.NumberToString(_co),0);
_b = (anywheresoftware.b4a.objects.PanelWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("616777223",BA.ObjectToString(_b.getTag()),0);
_data3 = BA.ObjectToString(_b.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._blyrics.getObject()));
if (_co==1) { 
mostCurrent._adinterstitial.ShowAd();
 };
if (_co==2) { 
mostCurrent._adinterstitial2.ShowAd();
 };
if (_co==3) { 
mostCurrent._adinterstitial3.ShowAd();
_co = (int) (0);
 };
return "";
}
/**
 * Runs once per process. It fixes the job name strings, creates the three timers and clears the
 * hand-off fields. The timers are static and not recreated in _globals, so a new activity instance
 * keeps them.
 */
public static String  _process_globals() throws Exception{
_countri = "countri";
_countries = "countries";
_cou = "cou";
_artists = "artists";
_artistsx = "artistsx";
_lyrics = "lyrics";
_hsvtimer1 = new anywheresoftware.b4a.objects.Timer();
_hsvtimer = new anywheresoftware.b4a.objects.Timer();
_hsvtimer3 = new anywheresoftware.b4a.objects.Timer();
_data1 = "";
_data2 = "";
_data3 = "";
_se = "";
return "";
}
/**
 * Page is floor(pos / width), plus one when the fraction past that page is above one half.
 * Example: width 1080 and pos 1700 give 1.574, so page 1 becomes 2 and the strip scrolls to 2160.
 * A fraction of exactly 0.5 stays on the lower page.
 */
public static String _scrollfinish(int _pos) throws Exception{
int _page = 0;
 // snap to the nearest page
_page = (int)(anywheresoftware.b4a.keywords.Common.Floor(_pos/(double)mostCurrent._hor2.getWidth()));
if ((_pos/(double)mostCurrent._hor2.getWidth()-_page)>0.5) { 
_page = (int) (_page+1);};
mostCurrent._hor2.setScrollPosition((int) (_page*mostCurrent._hor2.getWidth()));
return "";
}
/**
 * Same page snapping for hor1.
 */
public static String _scrollfinish1(int _pos) throws Exception{
int _page = 0;
_page = (int)(anywheresoftware.b4a.keywords.Common.Floor(_pos/(double)mostCurrent._hor1.getWidth()));
if ((_pos/(double)mostCurrent._hor1.getWidth()-_page)>0.5) { 
_page = (int) (_page+1);};
mostCurrent._hor1.setScrollPosition((int) (_page*mostCurrent._hor1.getWidth()));
return "";
}
/**
 * Same page snapping for hor3.
 */
public static String _scrollfinish3(int _pos) throws Exception{
int _page = 0;
_page = (int)(anywheresoftware.b4a.keywords.Common.Floor(_pos/(double)mostCurrent._hor3.getWidth()));
if ((_pos/(double)mostCurrent._hor3.getWidth()-_page)>0.5) { 
_page = (int) (_page+1);};
mostCurrent._hor3.setScrollPosition((int) (_page*mostCurrent._hor3.getWidth()));
return "";
}
public static String _search_closed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("616121857","SearchView closed",0);
return "";
}
public static String _search_querychanged(String _query) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("616187393","Query changed: "+_query,0);
return "";
}
/**
 * Collapses the search item, stores the query in the static _se, then opens the search activity.
 */
public static String _search_querysubmitted(String _query) throws Exception{
mostCurrent._sv.setIconfied(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._si.setItemCollapsed(anywheresoftware.b4a.keywords.Common.True);
_se = _query;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._search.getObject()));
anywheresoftware.b4a.keywords.Common.LogImpl("616056326","Search for '"+_query+"'",0);
return "";
}
/**
 * Index 1 opens favorites and 0 opens offline, matching the Saved-then-Favorites order set in
 * _activity_create. Other indices do nothing.
 */
public static String _spotlightmenu_click(int _index) throws Exception{
if (_index==1) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._favorites.getObject()));
 };
if (_index==0) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._offline.getObject()));
 };
return "";
}
public static String _target1_error(Object _tag) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("616842753","Target1_Error Tag="+BA.ObjectToString(_tag),0);
return "";
}
public static String _toolbar_navigationitemclick() throws Exception{
return "";
}
public static String _vp_pagechanged(int _position) throws Exception{
int _i = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("617563649","PageChanged: "+BA.NumberToString(_position),0);
for (_i = 0;_i <= 2;_i++) {
 }
return "";
}
public static String _vp_pagecreated(int _position,Object _view) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("617629185","PageCreated: "+BA.NumberToString(_position),0);
return "";
}
public static String _vp_pagedestroyed(int _position,Object _view) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("617694721","PageDestroyed: "+BA.NumberToString(_position),0);
return "";
}
public static String _vp_pagescrolled(int _position,float _positionoffset,int _positionoffsetpixels) throws Exception{
return "";
}
public static String _vp_pagescrollstatechanged(int _state) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("617825793","StateChange: "+BA.NumberToString(_state),0);
return "";
}

/**
 * Raises activity_createmenu with the menu wrapped for the toolbar helpers, so
 * _activity_createmenu fills it. Returns false when no such handler exists.
 */
public boolean _onCreateOptionsMenu(android.view.Menu menu) {
if (processBA.subExists("activity_createmenu")) {
    processBA.raiseEvent2(null, true, "activity_createmenu", false, new de.amberhome.objects.appcompat.ACMenuWrapper(menu));
    return true;
}
return false;
}
/**
 * Posted from onResume. It holds the activity weakly so a pending message does not keep it alive,
 * and it does nothing if another instance became current before it ran.
 */
private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;

		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}

		public void run() {
			main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mc == mostCurrent)
                processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
	}
}
