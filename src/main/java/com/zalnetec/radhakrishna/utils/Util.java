/*
 * Static helpers and shared constant strings. One method asks Android's connectivity service
 * whether an active network is both available and connected. The other turns a JSON reply into a
 * list of AppBean objects, leaving out the entry for the given package.
 */
package com.zalnetec.radhakrishna.utils;

import android.content.Context;
import android.net.ConnectivityManager;

import com.zalnetec.radhakrishna.livewallpaper.AppBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Util {

	public static String OtherAppURL = "http://apps.example/webservice.php/?action=getZalnetecOtherAppList";

	public static String preferanceName = "MyPref";

	public static String Appicon = "http://apps.example/AppIcon/";

	public static String PNG_FILE = ").png";
	public static String JPG_FILE = ").jpg";

	/**
	 * Check Internet Connection
	 */
	public static boolean checkInternetConnection(Context context) {
		final ConnectivityManager conMgr = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The null check must come first, because with no active network the later isAvailable
		// call would throw.
		if (conMgr.getActiveNetworkInfo() != null
				&& conMgr.getActiveNetworkInfo().isAvailable()
				&& conMgr.getActiveNetworkInfo().isConnected()) {

			return true;

		} else {

			return false;

		}

	}

	/**
	 * Parses the other-apps JSON text, skipping the entry whose package
	 * matches the given one.
	 */

	public static ArrayList<AppBean> parseWebsitejson(Context mContext,
			String jsonText, String currentPackageName) {

		ArrayList<AppBean> datalist = new ArrayList<AppBean>();

		try {

			// Bad JSON, a missing "Response" array or a missing key throws, and entries already added
			// are still returned.
			JSONObject mJsonObject = new JSONObject(jsonText);

			JSONArray mJsonArray = mJsonObject.getJSONArray("Response");

			for (int i = 0; i < mJsonArray.length(); i++) {

				JSONObject mAppJsonObject = mJsonArray.getJSONObject(i);
				AppBean appBean = new AppBean();

				// Packages are compared ignoring case, so "com.X" also skips "com.x". Entries
				// whose package matches are dropped.
				if (!mAppJsonObject.getString("app_package_name")
						.equalsIgnoreCase(currentPackageName)) {
					appBean.id = mAppJsonObject.getString("id");
					appBean.title = mAppJsonObject.getString("app_title");
					appBean.description = mAppJsonObject
							.getString("app_short_description");
					appBean.icon = mAppJsonObject.getString("app_icon_url");
					appBean.pck = mAppJsonObject.getString("app_package_name");

					datalist.add(appBean);
				}
			}

		} catch (JSONException e) {
			// Nothing is rethrown, so callers cannot tell a failed parse from an empty list.
			e.printStackTrace();
		}

		return datalist;
	}
}
