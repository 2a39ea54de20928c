// Stand-in for the B4A runtime's HorizontalScrollViewWrapper: a HorizontalScrollView with an inner panel.
package anywheresoftware.b4a.objects;

import android.widget.HorizontalScrollView;

public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {
	public PanelWrapper getPanel() {
		return ScrollViewWrapper.panel(getObject(), getWidth(), getHeight());
	}
	public int getScrollPosition() {
		return getObject().getScrollX();
	}
	public void setScrollPosition(int x) {
		getObject().scrollTo(x, 0);
	}
}
