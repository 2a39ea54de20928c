// Stand-in for the B4A Reflection library: a touch listener on Target that raises a sub with
// (view, action, x, y, event) and hands on the sub's boolean answer.
package anywheresoftware.b4a.agraham.reflection;

import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	public void SetOnTouchListener(final BA ba, final String sub) {
		((View) Target).setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent e) {
				// Passes the view itself as the first argument. The library passes the view's Tag.
				Object r = ba.raiseEvent2(v, false, sub, false, v, e.getAction(), e.getX(), e.getY(), e);
				return r instanceof Boolean && (Boolean) r;
			}
		});
	}
}
