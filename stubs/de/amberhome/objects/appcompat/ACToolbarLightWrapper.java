// Stand-in for the AppCompat library's ACToolbarLight: an androidx Toolbar.
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import anywheresoftware.b4a.objects.ViewWrapper;

public class ACToolbarLightWrapper extends ViewWrapper<Toolbar> {
	/** Makes this toolbar the activity's action bar, so that the menu of Activity_CreateMenu shows in it. */
	public void InitMenuListener() {
		Context c = getObject().getContext();
		while (!(c instanceof AppCompatActivity))
			c = ((ContextWrapper) c).getBaseContext();
		((AppCompatActivity) c).setSupportActionBar(getObject());
	}
}
