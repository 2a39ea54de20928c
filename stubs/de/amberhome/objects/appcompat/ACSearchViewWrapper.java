// Stand-in for the AppCompat library's ACSearchView: an androidx SearchView raising <EventName>_QuerySubmitted,
// _QueryChanged and _Closed.
package de.amberhome.objects.appcompat;

import androidx.appcompat.widget.SearchView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ACSearchViewWrapper extends ViewWrapper<SearchView> {
	/**
	 * style is ignored here, unlike the AppCompat library, where it picks the search view's light
	 * or dark look.
	 */
	public void Initialize2(final BA ba, String eventName, int style) {
		final String e = eventName.toLowerCase(BA.cul);
		setObject(new SearchView(ba.context));
		getObject().setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			public boolean onQueryTextSubmit(String query) {
				ba.raiseEvent(getObject(), e + "_querysubmitted", query);
				return true;
			}
			public boolean onQueryTextChange(String query) {
				ba.raiseEvent(getObject(), e + "_querychanged", query);
				return true;
			}
		});
		getObject().setOnCloseListener(new SearchView.OnCloseListener() {
			public boolean onClose() {
				ba.raiseEvent(getObject(), e + "_closed");
				return false;
			}
		});
	}
	public void setIconifiedByDefault(boolean value) {
		getObject().setIconifiedByDefault(value);
	}
	public void setIconfied(boolean value) {
		getObject().setIconified(value);
	}
	public void setQueryHint(CharSequence hint) {
		getObject().setQueryHint(hint);
	}
}
