/*
 * Exercises MainActivity under Robolectric with the ad stubs, where Audience Network never fills
 * and Google ads always do. Before each test a fresh local other-apps server starts and
 * Util.OtherAppURL points at it, and after each test it is stopped. Most tests build the activity
 * through start, whose looper idle delivers the callbacks the stubs post.
 */
package com.zalnetec.radhakrishna.livewallpaper;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kobakei.ratethisapp.RateThisApp;
import com.sun.net.httpserver.HttpServer;
import com.zalnetec.radhakrishna.owndevelopment.advertisesdk.FacebookAdsUtils;
import com.zalnetec.radhakrishna.utils.Util;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import webservice.OtherAppService;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static final String STORE = "https://play.google.com/store/apps/details?id=";

	private HttpServer server;

	@Before
	public void startService() throws IOException {
		server = OtherAppService.start();
		Util.OtherAppURL = OtherAppService.url(server);
	}

	@After
	public void stopService() {
		server.stop(0);
	}

	private MainActivity start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(getMainLooper()).idle();
		return activity;
	}

	@Test
	public void bannerFallsBackToAdMobAfterAudienceNetworkError() {
		RelativeLayout container = (RelativeLayout) start().findViewById(R.id.adViewContainer);
		// The Audience Network banner comes first; the AdMob view is the second child, present
		// only after start's idle delivered the first one's posted error.
		assertEquals(2, container.getChildCount());
		assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);
		assertTrue(container.getChildAt(1) instanceof com.google.android.gms.ads.AdView);
		assertEquals(View.VISIBLE, container.getChildAt(1).getVisibility());
	}

	@Test
	public void listShowsOtherAppsAndTapOpensThatRowsStorePage() throws Exception {
		MainActivity activity = start();
		ListView list = activity.findViewById(R.id.gridView);
		Launch.awaitList(list);
		// Two rows are expected, one per entry in the data the local server returns.
		assertEquals(2, list.getCount());
		assertEquals("Lotus Live Wallpaper", title(list, 0));
		assertEquals("Peacock Feather Live Wallpaper", title(list, 1));
		// Clicking the second row must start a VIEW intent for the store page of that row's
		// package.
		shadowOf(list).performItemClick(1);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(STORE + "com.zalnetec.peacock.livewallpaper", intent.getDataString());
	}

	private static String title(ListView list, int row) {
		// Passing no recycled view makes the adapter inflate a fresh row to read.
		View view = list.getAdapter().getView(row, null, list);
		return ((TextView) view.findViewById(android.R.id.text1)).getText().toString();
	}

	@Test
	public void listStaysEmptyWhenServiceIsDown() throws Exception {
		// Stopping the server before launch makes the request fail; if no adapter is ever set,
		// awaitList waits its full ten seconds and the count is still 0.
		server.stop(0);
		MainActivity activity = start();
		ListView list = activity.findViewById(R.id.gridView);
		Launch.awaitList(list);
		assertEquals(0, list.getCount());
		assertTrue(!activity.isFinishing());
	}

	@Test
	public void settingsButtonOpensSettings() {
		MainActivity activity = start();
		activity.findViewById(R.id.settings).performClick();
		assertEquals(SettingPrefrenceActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void setAsOpensWallpaperChooserAndShowsInterstitial() {
		MainActivity activity = start();
		activity.findViewById(R.id.setas).performClick();
		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER,
				shadowOf(activity).getNextStartedActivity().getAction());
		// Idling runs what the click posted before the latest alert is read; the Google
		// interstitial stub shows its ad as an alert reading Ad.
		shadowOf(getMainLooper()).idle();
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("Ad", dialog.getMessage().toString());
	}

	@Test
	public void shareSendsStoreLinkOfThisApp() {
		MainActivity activity = start();
		activity.findViewById(R.id.share).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(STORE + "com.zalnetec.radhakrishna.livewallpaper",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	/** Each launch is a new process, so the library starts without a config. */
	private static MainActivity launch() {
		// Clearing the static config leaves the stub unable to show a dialog unless the activity's
		// own setup installs one again.
		RateThisApp.init(null);
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void ratePromptWaitsForThreeDaysAndTenLaunches() {
		MainActivity activity = launch();
		for (int launch = 2; launch <= 10; launch++) {
			launch();
		}
		assertNull(ShadowDialog.getLatestDialog());
		// Traced through the stub: ten launches with today's install date fail the day check.
		// Backdating three days and setting the count to 8 makes the next launch count 9, still
		// short, and the one after count 10, which shows the dialog.
		activity.getSharedPreferences("RateThisApp", 0).edit()
				.putLong("install_date", System.currentTimeMillis() - 3 * 24 * 60 * 60 * 1000L)
				.putInt("launch_times", 8).commit();
		launch();
		assertNull(ShadowDialog.getLatestDialog());
		launch();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void bannerInFragmentGoesIntoItsRootsContainer() {
		MainActivity activity = start();
		// The layout is inflated apart from the activity, so the banner must land in this detached
		// root's own container; no idle runs here, so only the first child is checked.
		View root = LayoutInflater.from(activity).inflate(R.layout.activity_mainnew, null);
		new FacebookAdsUtils(activity).loadBannerInFragment(activity, root);
		RelativeLayout container = root.findViewById(R.id.adViewContainer);
		assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);
	}
}
