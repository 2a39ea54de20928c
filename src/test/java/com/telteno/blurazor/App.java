package com.telteno.blurazor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import songsserver.SongsServer;

/** Drives the app as Android would: main from the launcher intent, every other screen from the intent the app started. */
class App {
	static HttpServer server;

	/** Starts the songs server stand-in and points the JVM's HTTP proxy at it. */
	static void serverUp() throws Exception {
		// Started once per JVM and kept for later tests; only the proxy moves.
		if (server == null)
			server = SongsServer.start(freePort());
		proxy(server.getAddress().getPort());
	}
	/** Points the proxy at a port where nothing listens. */
	static void serverDown() throws Exception {
		proxy(freePort());
	}
	private static void proxy(int port) {
		// HttpURLConnection reads these for http URLs, so the app's requests reach the local
		// server unchanged.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}
	private static int freePort() throws Exception {
		// Port 0 lets the system choose; the socket closes on return, leaving the port with no
		// listener.
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}
	static main launchMain() {
		Intent i = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName("com.telteno.blurazor", "com.telteno.blurazor.main");
		return open(main.class, i);
	}
	static <T extends Activity> T open(Class<T> cls, Intent intent) {
		T a = Robolectric.buildActivity(cls, intent).setup().get();
		// Lets the 5 ms layout polls and activity_create run.
		idle(Duration.ofMillis(100));
		return a;
	}
	/** Opens the screen that {@code from} started last, checking that it is {@code cls}. */
	static <T extends Activity> T next(Activity from, Class<T> cls) {
		Intent i = shadowOf(from).getNextStartedActivity();
		assertNotNull("no screen was started", i);
		assertEquals(cls.getName(), i.getComponent().getClassName());
		return open(cls, i);
	}
	static void idle(Duration d) {
		shadowOf(Looper.getMainLooper()).idleFor(d);
	}
	static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
		// At most 300 rounds of 20 ms, about 6 s. Sleeping lets the request thread work; idling
		// runs the posted JobDone.
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			idle(Duration.ofMillis(20));
		}
		if (!done.getAsBoolean())
			throw new AssertionError("timed out waiting for " + what);
	}
}
