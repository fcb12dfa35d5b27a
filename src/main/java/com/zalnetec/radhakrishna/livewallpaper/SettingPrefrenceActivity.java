/*
 * Settings screen for the wallpaper, built from the setting_prefrences XML, that keeps the
 * summaries of three list preferences (leaf amount, background image, leaf color) in step with
 * their stored values. Summaries are written once in onCreate from the default SharedPreferences
 * and again from onSharedPreferenceChanged whenever one of those keys changes. The listener is
 * registered in onCreate and removed in onDestroy, so that pair must stay balanced. Opening the
 * screen also runs FacebookAdsUtils.loadInterstitialAd, which decides from a stored counter
 * whether to show an interstitial.
 */
package com.zalnetec.radhakrishna.livewallpaper;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import com.zalnetec.radhakrishna.owndevelopment.advertisesdk.FacebookAdsUtils;

public class SettingPrefrenceActivity extends PreferenceActivity implements
		SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceClickListener {

	private static final int REQUEST_SET_LIVE_WALLPAPER = 0;

	private ListPreference list4Amount;
	private ListPreference list4Background;
	private ListPreference list4Color;
	
	private boolean interstitialCanceled = false;

	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must precede the findPreference calls below, which return null for keys not yet added.
		addPreferencesFromResource(R.xml.setting_prefrences);
		FacebookAdsUtils fbUtils = new FacebookAdsUtils(this);
		// Counts this visit; with the default constants and a fresh counter, an interstitial is
		// shown on the 2nd, 5th, 8th opening and so on.
		fbUtils.loadInterstitialAd();

		final SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(this);
		pref.registerOnSharedPreferenceChangeListener(this);

		// This list divides leaves by their amount
		list4Amount = (ListPreference) findPreference("leaf_number");
		list4Background = (ListPreference) findPreference("backgroundImages");
		list4Color = (ListPreference) findPreference("leaf_color");

		// The fallbacks "1", "100" and "0" apply only when a key was never stored; "100" picks the
		// many-leaves label and "0" the random-color label.
		setBackgroundImageSummary(pref.getString("backgroundImages", "1"));
		setLeafNumberSummary(pref.getString("leaf_number", "100"));
		setLeafColorSummary(pref.getString("leaf_color", "0"));
		
		

	}

	
	@Override
	protected void onDestroy() {
		PreferenceManager.getDefaultSharedPreferences(this)
				.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		// Keys other than these three are ignored; each branch reads the current value of the
		// matching ListPreference rather than the sharedPreferences argument.
		if (key.equals("leaf_number")) {
			setLeafNumberSummary(list4Amount.getValue());
		} else if (key.equals("backgroundImages")) {
			setBackgroundImageSummary(list4Background.getValue());
		} else if (key.equals("leaf_color")) {
			setLeafColorSummary(list4Color.getValue());
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			event.getRepeatCount();
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Values other than "100", "50" and "20" leave the label empty, so the summary reads just the prefix
	 * followed by ": ".
	 */
	private void setLeafNumberSummary(String choose) {
		String leaf_number = "";
		if (choose.equals("100")) {
			leaf_number = getString(R.string.leaf_number_many);
		} else if (choose.equals("50")) {
			leaf_number = getString(R.string.leaf_number_normal);
		} else if (choose.equals("20")) {
			leaf_number = getString(R.string.leaf_number_few);
		}
		list4Amount.setSummary(getString(R.string.leaf_number_summary_prefix)
				+ ": " + leaf_number);
	}

	/**
	 * Shows the raw stored value after the prefix string, with no label lookup.
	 */
	private void setBackgroundImageSummary(String choose) {
		list4Background.setSummary(getString(R.string.leaf_falling_speed_summary_prefix)
				+ ": " + choose);
	}
	
	/**
	 * Maps "0" to the random label and "1" to "5" to the five flower labels; any other value
	 * leaves the label empty, so "7" gives the prefix followed by ": ".
	 */
	private void setLeafColorSummary(String choose) {
		String leaf_color = "";
		if (choose.equals("0")) {
			leaf_color = getString(R.string.leaf_color_random);
		} else if (choose.equals("1")) {
			leaf_color = getString(R.string.leaf_color_flower1);
		} else if (choose.equals("2")) {
			leaf_color = getString(R.string.leaf_color_flower2);
		} else if (choose.equals("3")) {
			leaf_color = getString(R.string.leaf_color_flower3);
		} else if (choose.equals("4")) {
			leaf_color = getString(R.string.leaf_color_flower4);
		} else if (choose.equals("5")) {
			leaf_color = getString(R.string.leaf_color_flower5);
		}
		list4Color.setSummary(getString(R.string.leaf_color_summary_prefix)
				+ ": " + leaf_color);
	}

	/**
	 * Returning false means the click is not consumed, so default preference handling still runs.
	 */
	@Override
	public boolean onPreferenceClick(Preference preference) {
		
		return false;
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	int advt=0;
}
