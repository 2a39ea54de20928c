// Stand-in for the AppCompat library's ACMenuItem: a menu item that can hold a collapsible search view.
package de.amberhome.objects.appcompat;

import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ACMenuItemWrapper extends AbsObjectWrapper<MenuItem> {
	public void setSearchView(ACSearchViewWrapper searchView) {
		getObject().setActionView(searchView.getObject());
		getObject().setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
	}
	public boolean getItemCollapsed() {
		return !getObject().isActionViewExpanded();
	}
	public void setItemCollapsed(boolean collapsed) {
		if (collapsed)
			getObject().collapseActionView();
		else
			getObject().expandActionView();
	}
	public String getTitle() {
		return String.valueOf(getObject().getTitle());
	}
	public int getId() {
		return getObject().getItemId();
	}
}
