// Stand-in for the B4A runtime's LayoutBuilder: loads res/layout/<name>.xml into a panel, binds each view whose
// android:tag is N to the module's field _n with event name N, and runs designerscripts.LS_<name> with AutoScale.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	private static double rate;
	private static int width, height;

	public static class ViewWrapperAndAnchor {
		public ViewWrapper<?> vw;
	}
	public static void loadLayout(String name, BA ba, ViewGroup target, int width, int height) {
		Context c = ba.context;
		// This stub inflates an Android XML layout from res/layout, whereas B4A loads the .bal
		// file that its designer saves among the assets.
		ViewGroup root = (ViewGroup) LayoutInflater.from(c).inflate(
				c.getResources().getIdentifier(name.toLowerCase(BA.cul), "layout", c.getPackageName()), null);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		while (root.getChildCount() > 0) {
			View v = root.getChildAt(0);
			root.removeViewAt(0);
			target.addView(v);
			add(v, width, height, ba, views);
		}
		LayoutBuilder.width = width;
		LayoutBuilder.height = height;
		try {
			Class.forName(c.getPackageName() + ".designerscripts.LS_" + name.toLowerCase(BA.cul))
					.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
					.invoke(null, views, width, height, Common.Density);
		} catch (ClassNotFoundException e) {
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	private static void add(View v, int parentWidth, int parentHeight, BA ba, LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		BALayout.LayoutParams lp = (BALayout.LayoutParams) v.getLayoutParams();
		if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT)
			lp.width = parentWidth - lp.left;
		if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT)
			lp.height = parentHeight - lp.top;
		if (v.getTag() instanceof String) {
			String n = ((String) v.getTag()).toLowerCase(BA.cul);
			Object module = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
			try {
				Field f = module.getClass().getField("_" + n);
				AbsObjectWrapper<?> w = (AbsObjectWrapper<?>) f.getType().newInstance();
				AbsObjectWrapper.ConvertToWrapper(w, v);
				f.set(module, w);
			} catch (NoSuchFieldException e) {
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			ViewWrapper.setEvents(ba, v, n);
			ViewWrapperAndAnchor a = new ViewWrapperAndAnchor();
			a.vw = AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), v);
			views.put(n, a);
		}
		if (v instanceof BALayout)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				add(((ViewGroup) v).getChildAt(i), lp.width, lp.height, ba, views);
	}
	public static void setScaleRate(double rate) {
		LayoutBuilder.rate = rate;
	}
	/** Designer AutoScale: left, top, width, height and text size times 1 + rate * ((width + height) / (750 dip) - 1). */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double f = 1 + rate * ((width + height) / ((320 + 430) * (double) Common.Density) - 1);
		for (ViewWrapperAndAnchor a : views.values()) {
			ViewWrapper<?> w = a.vw;
			ViewGroup.LayoutParams p = w.getObject().getLayoutParams();
			w.SetLayoutAnimated(0, (int) (w.getLeft() * f), (int) (w.getTop() * f),
					p.width < 0 ? p.width : (int) (p.width * f), p.height < 0 ? p.height : (int) (p.height * f));
			if (w.getObject() instanceof TextView) {
				TextView t = (TextView) w.getObject();
				t.setTextSize(0, (float) (t.getTextSize() * f));
			}
		}
	}
	public static double getScreenSize() {
		DisplayMetrics m = BA.applicationContext.getResources().getDisplayMetrics();
		return Math.sqrt(Math.pow(m.widthPixels, 2) + Math.pow(m.heightPixels, 2)) / (160 * m.density);
	}
}
