// Stand-in for the B4A runtime's ViewWrapper: a view's place, look and events, read from and written to its layout params.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	protected T make(Context context) {
		throw new RuntimeException("This view can't be initialized.");
	}
	public void Initialize(BA ba, String eventName) {
		if (getObjectOrNull() == null)
			setObject(make(ba.context));
		setEvents(ba, getObject(), eventName);
	}
	/** Raises eventName_Click, _LongClick and, for panels, _Touch(Action, X, Y) where the module has those subs. */
	public static void setEvents(final BA ba, final View v, String eventName) {
		final String e = eventName.toLowerCase(BA.cul);
		if (ba.subExists(e + "_click"))
			v.setOnClickListener(new View.OnClickListener() {
				public void onClick(View x) {
					ba.raiseEvent(v, e + "_click");
				}
			});
		if (ba.subExists(e + "_longclick"))
			v.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View x) {
					ba.raiseEvent(v, e + "_longclick");
					return true;
				}
			});
		if (v instanceof ViewGroup && ba.subExists(e + "_touch"))
			v.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View x, MotionEvent m) {
					ba.raiseEvent(v, e + "_touch", m.getAction(), m.getX(), m.getY());
					return true;
				}
			});
	}
	private BALayout.LayoutParams lp() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		if (p instanceof BALayout.LayoutParams)
			return (BALayout.LayoutParams) p;
		BALayout.LayoutParams n = new BALayout.LayoutParams(0, 0, p == null ? -2 : p.width, p == null ? -2 : p.height);
		if (p == null)
			getObject().setLayoutParams(n);
		return n;
	}
	private void set(int left, int top, int width, int height) {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		if (p instanceof BALayout.LayoutParams) {
			((BALayout.LayoutParams) p).left = left;
			((BALayout.LayoutParams) p).top = top;
		}
		if (p == null)
			p = lp();
		p.width = width;
		p.height = height;
		getObject().setLayoutParams(p);
	}
	public int getLeft() {
		return lp().left;
	}
	public int getTop() {
		return lp().top;
	}
	public int getWidth() {
		ViewGroup.LayoutParams p = lp();
		return p.width >= 0 ? p.width : getObject().getWidth();
	}
	public int getHeight() {
		ViewGroup.LayoutParams p = lp();
		return p.height >= 0 ? p.height : getObject().getHeight();
	}
	public void setLeft(int v) {
		set(v, getTop(), lp().width, lp().height);
	}
	public void setTop(int v) {
		set(getLeft(), v, lp().width, lp().height);
	}
	public void setWidth(int v) {
		set(getLeft(), getTop(), v, lp().height);
	}
	public void setHeight(int v) {
		set(getLeft(), getTop(), lp().width, v);
	}
	/**
	 * duration is ignored, so the view jumps straight to its new place and size, unlike B4A, where
	 * SetLayoutAnimated animates the change over duration milliseconds.
	 */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		set(left, top, width, height);
	}
	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}
	public void setVisible(boolean v) {
		getObject().setVisibility(v ? View.VISIBLE : View.GONE);
	}
	/**
	 * duration is ignored and the view shows or hides at once, unlike B4A, where
	 * SetVisibleAnimated fades it in or out.
	 */
	public void SetVisibleAnimated(int duration, boolean v) {
		setVisible(v);
	}
	/**
	 * duration is ignored and the elevation is set at once, unlike B4A, which animates the change.
	 */
	public void SetElevationAnimated(int duration, float elevation) {
		getObject().setElevation(elevation);
	}
	public void BringToFront() {
		getObject().bringToFront();
	}
	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}
	public void setBackground(Drawable d) {
		getObject().setBackground(d);
	}
	public Drawable getBackground() {
		return getObject().getBackground();
	}
	public Object getTag() {
		return getObject().getTag();
	}
	public void setTag(Object tag) {
		getObject().setTag(tag);
	}
}
