/*
 * Tests Util's network check against Robolectric's connectivity shadow and its parsing of the
 * other-apps JSON.
 */
package com.zalnetec.radhakrishna.livewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.zalnetec.radhakrishna.utils.Util;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

	private static final String OWN = "com.zalnetec.radhakrishna.livewallpaper";

	/**
	 * One well-formed entry; only the package name varies.
	 */
	private static String app(String pck) {
		return "{\"id\":\"1\",\"app_title\":\"t\",\"app_short_description\":\"d\",\"app_icon_url\":\"i\",\"app_package_name\":\"" + pck + "\"}";
	}

	@Test
	public void connectionNeedsAnActiveNetwork() {
		Context context = RuntimeEnvironment.getApplication();
		assertTrue(Util.checkInternetConnection(context));
		// Robolectric starts with an active network; removing it must turn the check false.
		shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		assertFalse(Util.checkInternetConnection(context));
	}

	@Test
	public void parseDropsOwnPackageInAnyCaseAndStopsAtABrokenEntry() {
		// Entries: other.one is kept, the own package in upper case is dropped, the entry with
		// only an id breaks parsing, so other.four is never reached and one app remains.
		String json = "{\"Response\":[" + app("com.other.one") + "," + app(OWN.toUpperCase())
				+ ",{\"id\":\"3\"}," + app("com.other.four") + "]}";
		ArrayList<AppBean> apps = Util.parseWebsitejson(RuntimeEnvironment.getApplication(), json, OWN);
		assertEquals(1, apps.size());
		assertEquals("com.other.one", apps.get(0).pck);
		// Unparsable text gives an empty list rather than an exception.
		assertTrue(Util.parseWebsitejson(RuntimeEnvironment.getApplication(), "not json", OWN).isEmpty());
	}
}
