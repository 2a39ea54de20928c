/*
 * Launches main with the server up and checks several things. Its layouts must be loaded and bound
 * to the wrapper fields, and the toolbar must act as the action bar with a search view. The
 * designer script positions, the spotlight menu labels and icon, and the banner's place must also
 * hold.
 */
package com.telteno.blurazor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	@Test
	public void startsFromTheLauncherWithItsLayoutsBoundAndShown() throws Exception {
		App.serverUp();
		main m = App.launchMain();
		// The toolbar field and the view tagged toolbar in the window must be the same object,
		// which shows that LoadLayout bound it.
		assertSame(m._toolbar.getObject(), m.getWindow().getDecorView().findViewWithTag("toolbar"));
		assertTrue(m._toolbar.getObject().isShown() && m._button1.getObject().isShown() && m._sc.getObject().isShown());
		assertTrue(m._hor1.getObject().isShown() && m._hor2.getObject().isShown() && m._hor3.getObject().isShown());
		assertFalse(m._panel3u.getVisible());
		// the search action, from activity_createmenu, stands in the toolbar that serves as the action bar
		assertNotNull(m.getSupportActionBar());
		assertTrue(m._toolbar.getObject().getMenu().findItem(1).getActionView() instanceof SearchView);
		// The scroll view's panel is 600 dip tall.
		assertEquals(Common.DipToCurrent(600), m._sc.getPanel().getHeight());
		// layout1's designer script puts each carousel 5 scaled units under its title
		View label2 = m._sc.getPanel().getObject().findViewWithTag("label2");
		BALayout.LayoutParams t = (BALayout.LayoutParams) label2.getLayoutParams();
		// A tolerance of 1 pixel allows for rounding of the scaled 5.
		assertEquals(t.top + t.height + (int) (5 * Common.Density), m._hor2.getTop(), 1);
		assertEquals("Saved", m._spotlightmenu._itemlabel(0).getText());
		assertEquals("Favorites", m._spotlightmenu._itemlabel(1).getText());
		assertNotNull(m._spotlightmenu._itemicon(1).getObject().getBackground());
		// the ad stand-in's banner sits under the toolbar
		View banner = (View) m._adbanner.getObject();
		assertSame(m._activity.getObject(), banner.getParent());
		// The banner's top is the toolbar height plus 1 dip.
		assertEquals(m._toolbar.getHeight() + Common.DipToCurrent(1), ((BALayout.LayoutParams) banner.getLayoutParams()).top);
	}
}
