// Stand-in for the B4A runtime's ServiceHelper: this app has no Starter service, so activities go on at once.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean b4aActivity) {
			return true;
		}
	}
}
