/*
 * Serves as the launcher screen: it shows a banner ad, opens the settings screen, starts an
 * interstitial load and opens the system live wallpaper chooser, and lists other apps fetched as
 * JSON. The list flows from getApplist through a Volley response into initData, which parses it
 * with Util.parseWebsitejson and binds it to the ListView. The item click listener then reads
 * appList by position to open each app's store page. URL is the shared prefix for both those store
 * links and the share text.
 */
package com.zalnetec.radhakrishna.livewallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.zalnetec.radhakrishna.owndevelopment.advertisesdk.FacebookAdsUtils;
import com.zalnetec.radhakrishna.utils.CustomRequest;
import com.zalnetec.radhakrishna.utils.Util;
import com.kobakei.ratethisapp.RateThisApp;

import java.util.ArrayList;

import org.json.JSONObject;

public class MainActivity extends Activity {

	/**
	 * Request code sent with the live wallpaper chooser intent in the setas click handler.
	 */
	protected static final int REQUEST_SET_LIVE_WALLPAPER = 0;
	LinearLayout settings, setas,linearLayout;
	FacebookAdsUtils fbUtils;
	ListView appListView;
	/**
	 * Stays null until initData runs, and the adapter is set in that same step, so item clicks can
	 * only arrive once the list is filled.
	 */
	ArrayList<AppBean> appList;
	
	/**
	 * Prefix to which a package name is appended, giving the store details page for that package,
	 * as used in ShareThisApp and in the list item clicks.
	 */
	String URL="https://play.google.com/store/apps/details?id=";

	@Override
	public void onStart() {
		super.onStart();
	    // Config(3, 10) asks for 3 days since install and 10 launches.
	    RateThisApp.init(new RateThisApp.Config(3, 10));
	    // onStart records this launch before showRateDialogIfNeeded checks the thresholds.
	    RateThisApp.onStart(this);
	    // If the condition is satisfied, "Rate this app" dialog will be shown
	    RateThisApp.showRateDialogIfNeeded(this);
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * Shares plain text made of URL plus this app's package name, with the app name as subject,
	 * through a system chooser so the user picks the target app.
	 */
	public void ShareThisApp(View v) {
		Intent shareintent = new Intent(Intent.ACTION_SEND);
		shareintent.setType("text/plain");
		shareintent.putExtra(Intent.EXTRA_TEXT, URL + getPackageName());
		shareintent.putExtra(Intent.EXTRA_STREAM, R.mipmap.ic_launcher);
		shareintent.putExtra(Intent.EXTRA_SUBJECT,
				getResources().getString(R.string.app_name));
		startActivity(Intent.createChooser(shareintent, "Share with.."));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mainnew);

		// Must come after setContentView, because loadBanner looks up adViewContainer in this
		// activity's layout; the same instance later shows the interstitial from the setas button.
		fbUtils = new FacebookAdsUtils(this);
		fbUtils.loadBanner();
		settings = findViewById(R.id.settings);
		settings.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), SettingPrefrenceActivity.class));
			}
		});
		setas = findViewById(R.id.setas);
		setas.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// ShowAds only starts an asynchronous load, so the chooser below opens at once and
				// the interstitial is shown whenever its load finishes, or the AdMob one if it
				// fails.
				fbUtils.ShowAds();
				Intent intent = new Intent();
                intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                startActivityForResult(intent, REQUEST_SET_LIVE_WALLPAPER);
				
			}
		});
		
		appListView = findViewById(R.id.gridView);
		
		// Asynchronous; the list has no adapter until the response arrives, and the empty error
		// listener means a failed request binds nothing.
		getApplist(Util.OtherAppURL);
		
		appListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

				// Position indexes appList directly, which lines up because the adapter is built
				// from this same list in initData.
				String APP_URL=URL + appList.get(position).pck;
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri
						.parse(APP_URL));
				startActivity(browserIntent);

			}
		});
		
		
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	private void getApplist(String url) {

		// A new Volley queue is created on each call; onCreate calls this once.
		RequestQueue queue = Volley.newRequestQueue(this);
		
			CustomRequest jsObjRequest = new CustomRequest(
				Request.Method.GET, url, null,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {

						// The parsed JSONObject is turned back into text because
						// Util.parseWebsitejson takes a string.
						initData(response.toString());
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
					}
				});
		queue.add(jsObjRequest);
		
	}

	private void initData(String jsonText) {

		appList = Util.parseWebsitejson(this, jsonText , getApplicationContext().getPackageName());
		
		AppListAdapter adapter = new AppListAdapter(this, appList);
		appListView.setAdapter(adapter);
	}
	
}
