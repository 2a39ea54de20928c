/*
 * Robolectric tests of main's _spotlightmenu. Clicking _button1 opens the menu, and its item rows
 * open the offline and favorites activities. The last test checks the item accessors directly.
 * keep opens a lyric from the _hor3 carousel and saves or favourites it while the server is up.
 * The first test then calls App.serverDown, so the lists and lyrics it checks afterwards must come
 * from what was kept.
 */
package com.telteno.blurazor;

import static com.telteno.blurazor.CarouselsTest.filled;
import static com.telteno.blurazor.CarouselsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.Arrays;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import b4a.example.spotlight;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The spotlight menu that button1 toggles, and the Saved and Favorites screens that it opens. */
@RunWith(RobolectricTestRunner.class)
public class SpotlightTest {
	/** A tap on the row beside its icon. */
	static void tap(PanelWrapper row) {
		// Uses dispatchTouchEvent rather than performClick, so the row's own touch handling runs.
		// For example, a 400 × 80 row gets a down at (200, 40) at time t and an up at the same
		// spot at t + 50.
		long t = SystemClock.uptimeMillis();
		float x = row.getWidth() / 2f, y = row.getHeight() / 2f;
		row.getObject().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		row.getObject().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
	}
	/**
	 * lyric is an index into _hor3's panel. The save or favourite button is pressed only once
	 * _lbllyrics holds text.
	 */
	static void keep(main m, int lyric, boolean save) throws Exception {
		m._hor3.getPanel().GetView(lyric).getObject().performClick();
		blyrics l = App.next(m, blyrics.class);
		App.waitFor("the lyrics", () -> l._lbllyrics.getText().length() > 0);
		(save ? l._btnsave : l._btnfav).getObject().performClick();
	}
	@Test
	public void theMenuOpensSavedAndFavoritesWhoseSongsShowWithoutTheServer() throws Exception {
		App.serverUp();
		main m = App.launchMain();
		filled(m._hor3, 8);
		// Item 1 is saved and item 2 is favourited, and the asserts below expect 'Slow Down' in
		// Saved and 'Market Day' in Favorites.
		keep(m, 1, true);
		keep(m, 2, false);
		App.serverDown();
		m._button1.getObject().performClick();
		tap(m._spotlightmenu._itempanel(0));
		assertFalse(m._spotlightmenu._isopen());
		offline saved = App.next(m, offline.class);
		ViewGroup list = saved._sv1.getPanel().getObject();
		// The saved song's lyrics must still show in full after App.serverDown.
		assertEquals(Arrays.asList("Slow Down"), texts(list, 0));
		assertEquals(Arrays.asList("Kofi Mensah"), texts(list, 1));
		list.getChildAt(0).performClick();
		blyrics l = App.next(saved, blyrics.class);
		assertEquals("Slow down, my friend\nThe night is young", l._lbllyrics.getText());
		m._button1.getObject().performClick();
		tap(m._spotlightmenu._itempanel(1));
		favorites fav = App.next(m, favorites.class);
		assertEquals(Arrays.asList("Market Day"), texts(fav._sv1.getPanel().getObject(), 0));
		fav._sv1.getPanel().GetView(0).getObject().performClick();
		assertEquals("Ada Obi", App.next(fav, blyrics.class)._lblartist.getText());
	}
	@Test
	public void nothingKeptListsEmpty() throws Exception {
		App.serverDown();
		main m = App.launchMain();
		m._button1.getObject().performClick();
		tap(m._spotlightmenu._itempanel(1));
		assertEquals(0, App.next(m, favorites.class)._sv1.getPanel().getObject().getChildCount());
	}
	@Test
	public void itsItemsAnswerForWhatWasAddedAndShowToggles() throws Exception {
		App.serverDown();
		main m = App.launchMain();
		spotlight s = m._spotlightmenu;
		// PerYToCurrent gives 8 % of the activity layout's height, so an 800 px layout would give
		// 64.
		int itemHeight = Common.PerYToCurrent(8, m.activityBA);
		assertEquals(2, s._itemslist().getSize());
		assertEquals("Favorites", s._itemlabel(1).getText());
		assertTrue(s._itemicon(0).getObject() instanceof Button);
		// Indexes out of range, 2 and -1, must give a wrapper holding null rather than throw.
		assertNull(s._itemicon(2).getObjectOrNull());
		assertNull(s._itempanel(-1).getObjectOrNull());
		TypefaceWrapper tf = new TypefaceWrapper();
		tf.setObject(TypefaceWrapper.DEFAULT);
		assertTrue(s._measuretext("Favorites", tf, 15) > s._measuretext("Saved", tf, 15));
		// Each _show call flips the state: open, then closed, then open again; a click on _base
		// closes it as well.
		s._show();
		assertTrue(s._isopen());
		assertEquals(itemHeight, s._getitemheight());
		for (int i = 0; i < 2; i++) {
			PanelWrapper row = s._itempanel(i);
			assertSame(s._base.getObject(), row.getObject().getParent());
			TextView mark = (TextView) row.GetView(2).getObject();
			assertEquals("=", mark.getText().toString());
			// The '=' mark sits itemHeight from the row's right edge, so a 300 px row with
			// itemHeight 64 puts its left at 236.
			assertEquals(row.getWidth() - itemHeight, row.GetView(2).getLeft());
		}
		s._show();
		assertFalse(s._isopen());
		s._show();
		s._base.getObject().performClick();
		assertFalse(s._isopen());
	}
}
