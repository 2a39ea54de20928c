// Stand-in for the B4A runtime's Common: the keywords that generated code calls.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Scanner;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = 1;
	public static final Colors Colors = null;
	public static final Gravity Gravity = null;
	public static final KeyCodes KeyCodes = null;
	public static final TypefaceWrapper Typeface = null;
	public static final File File = null;

	public static class Colors {
		public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Red = 0xFFFF0000, Green = 0xFF00FF00,
				Blue = 0xFF0000FF, Yellow = 0xFFFFFF00, Transparent = 0;
		public static int RGB(int r, int g, int b) {
			return ARGB(255, r, g, b);
		}
		public static int ARGB(int a, int r, int g, int b) {
			return android.graphics.Color.argb(a, r, g, b);
		}
	}
	public static class Gravity {
		public static final int CENTER = android.view.Gravity.CENTER, CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL,
				CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL, FILL = android.view.Gravity.FILL, LEFT = android.view.Gravity.LEFT;
	}
	public static class Application {
		public static String getPackageName() {
			return BA.applicationContext.getPackageName();
		}
	}
	/** Files: the app's assets ("AssetsDir") and its internal folder; a Map is kept as a JSON object in its own order. */
	public static class File {
		public static String getDirAssets() {
			return "AssetsDir";
		}
		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().getPath();
		}
		public static boolean Exists(String dir, String fileName) {
			return new java.io.File(dir, fileName).exists();
		}
		public static InputStream OpenInput(String dir, String fileName) throws IOException {
			return dir.equals(getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
					: new FileInputStream(new java.io.File(dir, fileName));
		}
		/**
		 * This stub stores the Map as one JSON object and reads values back with their JSON types.
		 * B4A's ReadMap and WriteMap use a properties-style key=value text in which every value
		 * comes back as a string.
		 */
		public static Map ReadMap(String dir, String fileName) throws Exception {
			Map m = new Map();
			m.Initialize();
			try (Scanner s = new Scanner(OpenInput(dir, fileName), "UTF-8")) {
				JSONObject j = new JSONObject(s.useDelimiter("\\A").next());
				for (Iterator<String> k = j.keys(); k.hasNext();) {
					String key = k.next();
					m.Put(key, j.get(key));
				}
			}
			return m;
		}
		public static void WriteMap(String dir, String fileName, Map map) throws IOException {
			try (FileOutputStream out = new FileOutputStream(new java.io.File(dir, fileName))) {
				out.write(new JSONObject(map.getObject()).toString().getBytes(StandardCharsets.UTF_8));
			}
		}
	}
	public static class LayoutValues {
		public int Width, Height;
		public float Scale;
		public double getApproximateScreenSize() {
			return Math.sqrt(Width * Width + Height * Height) / 160 / Scale;
		}
	}

	public static int DipToCurrent(int length) {
		return (int) (length * Density);
	}
	/** The BA of the module's current activity, or null when it has none. */
	private static BA activityBA(BA ba) {
		return ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
	}
	private static BALayout activityLayout(BA ba) {
		BA a = activityBA(ba);
		return ba.vg != null ? ba.vg : a == null ? null : a.vg;
	}
	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (activityLayout(ba).getWidth() * percent / 100);
	}
	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (activityLayout(ba).getHeight() * percent / 100);
	}
	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		android.util.DisplayMetrics d = BA.applicationContext.getResources().getDisplayMetrics();
		LayoutValues v = new LayoutValues();
		v.Width = d.widthPixels;
		v.Height = d.heightPixels;
		v.Scale = d.density;
		return v;
	}
	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
	}
	public static void Log(String message) {
		Log.i("B4A", message);
	}
	public static double Max(double a, double b) {
		return Math.max(a, b);
	}
	public static double Abs(double a) {
		return Math.abs(a);
	}
	public static double Floor(double a) {
		return Math.floor(a);
	}
	public static double Logarithm(double number, double base) {
		return Math.log(number) / Math.log(base);
	}
	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}
	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}
	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.Initialize(dir, fileName);
		return b;
	}
	/** Starts an activity given by its class or by an Intent, from the module's current activity. */
	public static void StartActivity(BA ba, Object activity) {
		BA a = activityBA(ba);
		Context c = a != null ? a.context : BA.applicationContext;
		Intent i = activity instanceof Intent ? (Intent) activity : new Intent(c, (Class<?>) activity);
		if (!(c instanceof Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(i);
	}
	/** Calls a sub of another module now: an activity or code module given by its class, or a class instance. */
	public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) throws Exception {
		BA target = component instanceof B4AClass ? ((B4AClass) component).getBA()
				: (BA) ((Class<?>) component).getField("processBA").get(null);
		return target.raiseEvent2(BA.senderHolder.get(), false, sub, false, argument);
	}
}
