// Stand-in for the ViewTagger library: a small coloured text tag on a view's top corner.
package de.donmanfred;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewTaggerWrapper {
	private Context context;

	public void Initialize(BA ba, String eventName, String packageName) {
		context = ba.context;
	}
	/** size is the tag's height in dip; left puts it on the top left corner, else on the top right. */
	public void AddToView(String text, int backgroundColor, int textColor, View view, int size, boolean left) {
		TextView t = new TextView(context);
		t.setText(text);
		t.setBackgroundColor(backgroundColor);
		t.setTextColor(textColor);
		t.setGravity(Gravity.CENTER);
		int h = (int) (size * context.getResources().getDisplayMetrics().density);
		t.setTextSize(0, h * 0.6f);
		int w = h * 2;
		ViewGroup.LayoutParams p = view.getLayoutParams();
		((ViewGroup) view).addView(t, new BALayout.LayoutParams(left ? 0 : p.width - w, 0, w, h));
	}
}
