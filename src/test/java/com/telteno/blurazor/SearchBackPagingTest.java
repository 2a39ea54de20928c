/*
 * Robolectric tests that drive main from outside by submitting queries, pressing back and swiping
 * the _hor3 carousel, then check main's fields and the activities it starts next. search and back
 * are static helpers shared by the tests. Each test calls App.serverUp before App.launchMain.
 */
package com.telteno.blurazor;

import static com.telteno.blurazor.CarouselsTest.filled;
import static com.telteno.blurazor.CarouselsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The toolbar's search, the back key and the carousels' paging, all from main. */
@RunWith(RobolectricTestRunner.class)
public class SearchBackPagingTest {
	/**
	 * _si is uncollapsed first, so the later check that it is collapsed shows a change that the
	 * search itself made; setQuery gets true as its second argument.
	 */
	static void search(main m, String query) {
		m._si.setItemCollapsed(false);
		m._sv.getObject().setQuery(query, true);
	}
	/**
	 * Sends a whole press, ACTION_DOWN then ACTION_UP of KEYCODE_BACK, to the decor view, with 50
	 * ms of App.idle after each half, so handling tied to either half has run before the caller
	 * asserts.
	 */
	static void back(main m) {
		View decor = m.getWindow().getDecorView();
		decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		App.idle(Duration.ofMillis(50));
		decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		App.idle(Duration.ofMillis(50));
	}
	@Test
	public void aQueryListsTheSongsWhoseTitleOrArtistHoldsItAndOneOpensItsLyrics() throws Exception {
		App.serverUp();
		main m = App.launchMain();
		// 'KOFI' in capitals lists rows whose second text is 'Kofi Mensah', and 'road' below lists
		// 'Golden Road', so the test expects a match that ignores case.
		search(m, "KOFI");
		assertEquals("KOFI", main._se);
		assertTrue(m._si.getItemCollapsed());
		search s = App.next(m, search.class);
		ViewGroup list = ScreensTest.rows(s._sv1, 2);
		assertEquals(Arrays.asList("Golden Road", "Slow Down"), texts(list, 0));
		assertEquals(Arrays.asList("Kofi Mensah", "Kofi Mensah"), texts(list, 1));
		list.getChildAt(0).performClick();
		assertEquals("Golden Road", main._data3);
		App.next(s, blyrics.class);
		search(m, "road");
		assertEquals(Arrays.asList("Golden Road"), texts(ScreensTest.rows(App.next(m, search.class)._sv1, 1), 0));
		search(m, "nothing like this");
		ScreensTest.rows(App.next(m, search.class)._sv1, 0);
	}
	@Test
	public void backCollapsesTheSearchThenClosesTheMenuThenMain() throws Exception {
		App.serverUp();
		main m = App.launchMain();
		// Expanded without a query, so the first back has a search to collapse while the menu is
		// also open.
		m._si.setItemCollapsed(false);
		m._button1.getObject().performClick();
		assertTrue(m._spotlightmenu._isopen());
		back(m);
		assertTrue(m._si.getItemCollapsed());
		assertTrue(m._spotlightmenu._isopen());
		assertFalse(m.isFinishing());
		back(m);
		assertFalse(m._spotlightmenu._isopen());
		assertFalse(m.isFinishing());
		back(m);
		assertTrue(m.isFinishing());
	}
	@Test
	public void aSwipeOnACarouselEndsOnAPageBoundaryAfterTheTimerTicks() throws Exception {
		App.serverUp();
		main m = App.launchMain();
		filled(m._hor3, 8);
		App.idle(Duration.ofMillis(100));
		View hor3 = m._hor3.getObject();
		long t = SystemClock.uptimeMillis();
		float y = hor3.getHeight() / 2f;
		// The finger goes down at x 300, mid-height. Ten moves follow, each 25 px further left and
		// ending at 50, so the content is dragged about 250 px.
		hor3.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, y, 0));
		for (int i = 1; i <= 10; i++) {
			Thread.sleep(20);
			App.idle(Duration.ofMillis(20));
			hor3.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 300 - 25 * i, y, 0));
		}
		hor3.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 50, y, 0));
		int swiped = m._hor3.getScrollPosition();
		// Right after the release the position must be neither 0 nor a whole number of widths, so
		// the snap asserted below has to happen during the 2 s of App.idle.
		assertTrue("swiped to " + swiped, swiped > 0 && swiped % hor3.getWidth() != 0);
		App.idle(Duration.ofMillis(2000));
		int page = hor3.getWidth();
		// The expected end is the nearest page: with a 480 px width, 300 / 480 = 0.625 rounds to
		// 1, giving 480, and 200 / 480 ≈ 0.42 rounds to 0, giving 0.
		assertEquals(Math.round((float) swiped / page) * page, m._hor3.getScrollPosition());
	}
}
