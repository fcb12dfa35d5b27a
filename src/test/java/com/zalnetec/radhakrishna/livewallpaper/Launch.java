/*
 * Runs the app on the host under Robolectric: a local other-apps server is started, MainActivity
 * is built against it, the listed apps are printed once the list fills, and the whole window is
 * drawn into a PNG.
 */
package com.zalnetec.radhakrishna.livewallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;
import com.zalnetec.radhakrishna.utils.Util;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import webservice.OtherAppService;

/**
 * The app's start: mvn -B test -Dtest=Launch. The host launches MainActivity against the web
 * service replacement, prints the other apps listed and saves target/home-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void launch() throws Exception {
		HttpServer server = OtherAppService.start();
		// Set before the activity is built, so it sees the local address from its first step.
		Util.OtherAppURL = OtherAppService.url(server);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = activity.findViewById(R.id.gridView);
		awaitList(list);
		for (int i = 0; i < list.getCount(); i++) {
			AppBean app = (AppBean) list.getItemAtPosition(i);
			System.out.println("Other app: " + app.title + " - " + app.description + " (" + app.pck + ")");
		}
		View screen = activity.getWindow().getDecorView();
		// Measuring and laying out at the window's current size gives every view its bounds before
		// drawing.
		screen.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.EXACTLY));
		screen.layout(0, 0, screen.getWidth(), screen.getHeight());
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, so target must already exist or the
		// stream throws.
		try (FileOutputStream out = new FileOutputStream("target/home-screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		server.stop(0);
	}

	/** Runs the main looper until the list has its adapter or ten seconds pass. */
	static void awaitList(ListView list) throws InterruptedException {
		// Each of at most 200 rounds sleeps 50 ms and then runs the main looper's queue, so the
		// wait ends within about ten seconds; a timeout returns without failing.
		for (int i = 0; i < 200 && list.getAdapter() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
