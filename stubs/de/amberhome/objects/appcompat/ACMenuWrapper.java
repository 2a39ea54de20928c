// Stand-in for the AppCompat library's ACMenu: the options menu.
package de.amberhome.objects.appcompat;

import android.graphics.drawable.Drawable;
import android.view.Menu;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ACMenuWrapper extends AbsObjectWrapper<Menu> {
	public ACMenuWrapper(Menu menu) {
		setObject(menu);
	}
	public void Clear() {
		getObject().clear();
	}
	public ACMenuItemWrapper Add2(int itemId, int order, CharSequence title, Drawable icon) {
		ACMenuItemWrapper i = new ACMenuItemWrapper();
		i.setObject(getObject().add(0, itemId, order, title).setIcon(icon));
		return i;
	}
}
