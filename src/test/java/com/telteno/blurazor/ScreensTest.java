/*
 * Follows main's taps into the country, artist and lyric screens. It checks what each tap stores
 * in main's shared static fields and which screen it starts. A final test counts the ad errors
 * that the taps and a dismissal log.
 */
package com.telteno.blurazor;

import static com.telteno.blurazor.CarouselsTest.filled;
import static com.telteno.blurazor.CarouselsTest.texts;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The country, artist and lyric screens, opened by main's taps, and the interstitials that those taps show. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	/**
	 * Waits until the panel has n rows and its height is n × 61 dip, which is only set after every
	 * row is added. With n of 0 it waits for an empty panel of height 0.
	 */
	static ViewGroup rows(anywheresoftware.b4a.objects.ScrollViewWrapper sv1, int n) throws Exception {
		ViewGroup p = sv1.getPanel().getObject();
		App.waitFor(n + " rows", () -> p.getChildCount() == n && p.getLayoutParams().height == n * anywheresoftware.b4a.keywords.Common.DipToCurrent(61));
		return p;
	}
	@Test
	public void aCountryListsItsArtistsAndOneOpensItsSongs() throws Exception {
		App.serverUp();
		main m = App.launchMain();
		filled(m._hor2, 4).getChildAt(0).performClick();
		// The tap stores the country in main._data1 before it starts bcountry.
		assertEquals("Ghana", main._data1);
		bcountry c = App.next(m, bcountry.class);
		assertEquals("Ghana", c._lbltitle.getText());
		ViewGroup list = rows(c._sv1, 2);
		assertEquals(Arrays.asList("Esi Appiah", "Kofi Mensah"), texts(list, 0));
		list.getChildAt(1).performClick();
		assertEquals("Kofi Mensah", main._data2);
		// Tapping an artist row must start bartists.
		App.next(c, bartists.class);
		// a country with no artists shows an empty list
		m._hor2.getPanel().GetView(3).getObject().performClick();
		rows(App.next(m, bcountry.class)._sv1, 0);
	}
	@Test
	public void anArtistListsItsSongsAndOneOpensItsLyrics() throws Exception {
		App.serverUp();
		main m = App.launchMain();
		filled(m._hor1, 5).getChildAt(2).performClick();
		assertEquals("Kofi Mensah", main._data2);
		bartists a = App.next(m, bartists.class);
		ViewGroup list = rows(a._sv1, 2);
		assertEquals(Arrays.asList("Golden Road", "Slow Down"), texts(list, 0));
		list.getChildAt(1).performClick();
		assertEquals("Slow Down", main._data3);
		App.next(a, blyrics.class);
	}
	@Test
	public void aLyricShowsItsTextAndIsKeptOnTheDeviceBySaveAndFavorite() throws Exception {
		App.serverUp();
		main m = App.launchMain();
		filled(m._hor3, 8).getChildAt(0).performClick();
		assertEquals("Sunday Best", main._data3);
		blyrics l = App.next(m, blyrics.class);
		App.waitFor("the lyrics", () -> l._lbllyrics.getText().length() > 0);
		assertEquals("Sunday Best", l._lbltitle.getText());
		assertEquals("Tunde Bello", l._lblartist.getText());
		assertEquals("Put on your Sunday best\nWe are going out tonight", l._lbllyrics.getText());
		l._btnsave.getObject().performClick();
		assertEquals("Saved on this device", ShadowToast.getTextOfLatestToast());
		l._btnfav.getObject().performClick();
		assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
		// with the server down the kept copy shows at once
		App.serverDown();
		// Taps the same first lyrics panel again.
		m._hor3.getPanel().GetView(0).getObject().performClick();
		blyrics again = App.next(m, blyrics.class);
		assertEquals("Tunde Bello", again._lblartist.getText());
		assertEquals("Put on your Sunday best\nWe are going out tonight", again._lbllyrics.getText());
	}
	@Test
	public void tapsShowTheInterstitialsInTurnAndADismissedOneLoadsAgain() throws Exception {
		App.serverUp();
		main m = App.launchMain();
		ViewGroup hor3 = filled(m._hor3, 8);
		int[] co = new int[3];
		for (int i = 0; i < 3; i++) {
			hor3.getChildAt(i).performClick();
			co[i] = main._co;
		}
		// main._co after each tap goes 1, 2, then back to 0, so it cycles through three values.
		assertEquals("[1, 2, 0]", Arrays.toString(co));
		// Raises the dismissal event directly, as the ad would.
		main.processBA.raiseEvent(null, "adinterstitial2_addismissed");
		App.idle(java.time.Duration.ofMillis(50));
		// Counts each logged line under the B4A tag that reads exactly No ad service is present.
		long errors = ShadowLog.getLogsForTag("B4A").stream().filter(e -> e.msg.equals("No ad service is present")).count();
		// the banner and the three interstitials at the start, then the dismissed one again
		assertEquals(5, errors);
	}
}
