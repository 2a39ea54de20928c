/*
 * Checks main's three carousels and its no-network panel under Robolectric with native graphics,
 * so drawn pixels can be read. Each test brings the songs server up or down through App, launches
 * main, and waits until a carousel holds the expected number of panels. It then compares each
 * panel's child views by position: child 0 is the picture and the children after it are text
 * labels.
 */
package com.telteno.blurazor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.maximussoft.circularimageview.CircularImageViewWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The three carousels that main fills from the songs server, and the no-network panel. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarouselsTest {
	/**
	 * Collects the text of child number child in every panel, left to right. The cast fails if
	 * that child is not a TextView.
	 */
	static List<String> texts(ViewGroup carousel, int child) {
		List<String> l = new ArrayList<String>();
		for (int i = 0; i < carousel.getChildCount(); i++)
			l.add(((TextView) ((ViewGroup) carousel.getChildAt(i)).getChildAt(child)).getText().toString());
		return l;
	}
	static ViewGroup filled(anywheresoftware.b4a.objects.HorizontalScrollViewWrapper hor, int n) throws Exception {
		ViewGroup p = hor.getPanel().getObject();
		// Polls because the panels are built from an HTTP answer that arrives on another thread.
		// waitFor gives up after 300 rounds of 20 ms.
		App.waitFor(n + " panels", () -> p.getChildCount() == n);
		return p;
	}
	@Test
	public void countriesShowTheirNamesAndTheirFlagsFromTheServer() throws Exception {
		App.serverUp();
		main m = App.launchMain();
		ViewGroup hor2 = filled(m._hor2, 4);
		assertEquals(Arrays.asList("Ghana", "Kenya", "Nigeria", "Uganda"), texts(hor2, 1));
		// The panel's tag holds the country name.
		assertEquals("Nigeria", ((ViewGroup) hor2.getChildAt(2)).getTag());
		ImageView flag = (ImageView) ((ViewGroup) hor2.getChildAt(2)).getChildAt(0);
		App.waitFor("Nigeria's flag", () -> flag.getDrawable() instanceof BitmapDrawable);
		// Lets queued main-thread work run for a second before the flag is drawn into a bitmap.
		App.idle(java.time.Duration.ofSeconds(1));
		Bitmap shown = Bitmap.createBitmap(flag.getWidth(), flag.getHeight(), Bitmap.Config.ARGB_8888);
		flag.draw(new Canvas(shown));
		// The pixel at the centre of the drawn flag must be exactly this color.
		assertEquals(0xFF008751, shown.getPixel(flag.getWidth() / 2, flag.getHeight() / 2));
	}
	@Test
	public void artistsShowTheirNamesAndCountriesBesideTheMicrophone() throws Exception {
		App.serverUp();
		main m = App.launchMain();
		ViewGroup hor1 = filled(m._hor1, 5);
		assertEquals(Arrays.asList("Ada Obi", "Esi Appiah", "Kofi Mensah", "Tunde Bello", "Wanjiru Kamau"), texts(hor1, 1));
		// The second label of each panel is the artist's country, in the same order as the names.
		assertEquals(Arrays.asList("Nigeria", "Ghana", "Ghana", "Nigeria", "Kenya"), texts(hor1, 2));
		ImageView mic = (ImageView) ((ViewGroup) hor1.getChildAt(0)).getChildAt(0);
		assertTrue(mic instanceof CircularImageViewWrapper.CircularImageView);
		// The microphone is a circular image view whose bitmap has this color at (24, 24).
		assertEquals(0xFF6A1B9A, ((BitmapDrawable) mic.getDrawable()).getBitmap().getPixel(24, 24));
	}
	@Test
	public void newestLyricsShowTitleArtistAndANewTag() throws Exception {
		App.serverUp();
		main m = App.launchMain();
		ViewGroup hor3 = filled(m._hor3, 8);
		assertEquals(Arrays.asList("Sunday Best", "Slow Down", "Market Day", "Highland Song", "Ocean Blue", "Golden Road",
				"City Lights", "Morning Rain"), texts(hor3, 1));
		assertEquals("Tunde Bello", texts(hor3, 2).get(0));
		// The fourth child of each panel is the New tag.
		assertEquals(Arrays.asList("New", "New", "New", "New", "New", "New", "New", "New"), texts(hor3, 3));
		assertNotNull(((ImageView) ((ViewGroup) hor3.getChildAt(0)).getChildAt(0)).getDrawable());
	}
	@Test
	public void theServerRunsOnlyTheStatementsTheAppPosts() throws Exception {
		App.serverUp();
		// Posts a statement the app never sends directly through the proxy that App set, and
		// expects it to be refused with 403.
		java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://www.songs-server.example/dbb.php").openConnection();
		c.setDoOutput(true);
		c.getOutputStream().write("SELECT name FROM country".getBytes("UTF-8"));
		assertEquals(403, c.getResponseCode());
	}
	@Test
	public void withoutTheServerItSaysNoNetworkAndOffersTheSavedLyrics() throws Exception {
		// The proxy now points at a closed port, so every request fails.
		App.serverDown();
		main m = App.launchMain();
		App.waitFor("the no-network panel", () -> m._panel3u.getVisible());
		assertEquals("No network connection", m._label13.getText());
		assertTrue(m._butt.getObject().isShown());
		assertEquals("Check your network connection", ShadowToast.getTextOfLatestToast());
		// With no server, the lyrics carousel has no panels.
		assertEquals(0, m._hor3.getPanel().getObject().getChildCount());
		m._butt.getObject().performClick();
		// The button must start the offline screen.
		App.next(m, offline.class);
	}
}
