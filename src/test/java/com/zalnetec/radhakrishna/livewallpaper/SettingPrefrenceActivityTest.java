/*
 * Checks SettingPrefrenceActivity under Robolectric: preference summaries track stored values, the
 * interstitial appears on a fixed pattern of opens, and the ad preference rows hold their banners
 * and native layout.
 */
package com.zalnetec.radhakrishna.livewallpaper;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.ListPreference;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingPrefrenceActivityTest {

	/**
	 * Builds the activity to resumed and idles the main looper so posted ad callbacks run before
	 * any check.
	 */
	private static SettingPrefrenceActivity open() {
		SettingPrefrenceActivity activity = Robolectric.buildActivity(SettingPrefrenceActivity.class).setup().get();
		shadowOf(getMainLooper()).idle();
		return activity;
	}

	@Test
	public void summariesFollowStoredValues() {
		SettingPrefrenceActivity activity = open();
		ListPreference number = (ListPreference) activity.findPreference("leaf_number");
		ListPreference background = (ListPreference) activity.findPreference("backgroundImages");
		ListPreference color = (ListPreference) activity.findPreference("leaf_color");
		assertEquals("Number of leaves: Many", number.getSummary().toString());
		assertEquals("Background image: 1", background.getSummary().toString());
		assertEquals("Leaf color: Random", color.getSummary().toString());
		// After each setValue the summary read back must name the new value, e.g. 50 gives Normal
		// and 4 gives Flower 4.
		number.setValue("50");
		assertEquals("Number of leaves: Normal", number.getSummary().toString());
		number.setValue("20");
		assertEquals("Number of leaves: Few", number.getSummary().toString());
		background.setValue("3");
		assertEquals("Background image: 3", background.getSummary().toString());
		color.setValue("4");
		assertEquals("Leaf color: Flower 4", color.getSummary().toString());
	}

	@Test
	public void interstitialShowsOnSecondOpenAndEveryThirdAfter() {
		int[] shown = new int[5];
		// Robolectric's shown-dialog list grows across the whole test, so the counts are
		// cumulative: 0,1,1,1,2 means a dialog on the second and fifth opens.
		for (int i = 0; i < 5; i++) {
			open();
			shown[i] = ShadowDialog.getShownDialogs().size();
		}
		assertArrayEquals(new int[] { 0, 1, 1, 1, 2 }, shown);
	}

	@Test
	public void adRowsHoldBannerFallbackAndNativeLayout() {
		SettingPrefrenceActivity activity = open();
		ViewGroup list = activity.getListView();
		LinearLayout row = (LinearLayout) activity.findPreference("ads").getView(null, list);
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Output is captured while the native row is made and the looper idles, so the no-fill
		// line that follows the Audience Network stub's error can be checked; the console is put
		// back before any assert.
		System.setOut(new PrintStream(printed));
		View nativeRow = activity.findPreference("native_ads").getView(null, list);
		shadowOf(getMainLooper()).idle();
		System.setOut(console);
		assertEquals(R.id.ad_container, nativeRow.getId());
		assertTrue(printed.toString().contains("==Facebook Native: No fill"));
		// The last two children are the Audience Network banner and, added after its error, the
		// AdMob fallback in the large size.
		int last = row.getChildCount() - 1;
		assertTrue(row.getChildAt(last - 1) instanceof com.facebook.ads.AdView);
		assertSame(AdSize.LARGE_BANNER, ((AdView) row.getChildAt(last)).getAdSize());
	}
}
