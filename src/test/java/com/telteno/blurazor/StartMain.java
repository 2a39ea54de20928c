/*
 * Launches main once and leaves a dump of its visible texts and a PNG screenshot in
 * target/start-main.png. The test first waits for either content in _hor3 or a visible _panel3u.
 * It then waits for either _panel3u or an image in the first _hor2 item, and idles one more second
 * before drawing the decor view.
 */
package com.telteno.blurazor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start command: main from the launcher, with the songs server stand-in up (-Dserver=off leaves it down). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartMain {
	@Test
	public void start() throws Exception {
		if ("off".equals(System.getProperty("server")))
			App.serverDown();
		else
			App.serverUp();
		main m = App.launchMain();
		App.waitFor("the carousels or the no-network panel", () -> m._hor3.getPanel().getObject().getChildCount() > 0 || m._panel3u.getVisible());
		App.waitFor("the flags", () -> m._panel3u.getVisible() || ((android.widget.ImageView) ((ViewGroup) m._hor2.getPanel().GetView(0).getObject()).getChildAt(0)).getDrawable() != null);
		App.idle(java.time.Duration.ofSeconds(1));
		View root = m.getWindow().getDecorView();
		System.out.println("Visible texts of main:");
		print(root);
		Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(b));
		try (FileOutputStream out = new FileOutputStream("target/start-main.png")) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/start-main.png");
	}
	private static void print(View v) {
		// Stops at any view that is not VISIBLE, so nothing under a hidden or gone parent is
		// printed. It prints each non-empty TextView text indented by two spaces, depth first.
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			System.out.println("  " + ((TextView) v).getText());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i));
	}
}
