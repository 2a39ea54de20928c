// Stand-in for the B4A runtime's ScrollViewWrapper: a vertical ScrollView whose inner panel starts at the view's own size.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	static PanelWrapper panel(ViewGroup v, int width, int height) {
		if (v.getChildCount() == 0)
			v.addView(new BALayout(v.getContext()), new ViewGroup.LayoutParams(width, height));
		return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), v.getChildAt(0));
	}
	public PanelWrapper getPanel() {
		return panel(getObject(), getWidth(), getHeight());
	}
}
