/*
 * Replacement for the rate-this-app library, which no registry here serves: it keeps the install
 * date and the launch count, and asks for a rating once both thresholds are reached.
 */
package com.kobakei.ratethisapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Counts launches and keeps the first-launch time in private preferences, so
 * showRateDialogIfNeeded offers a store-page rating dialog only once init has set a Config and
 * both of its thresholds are reached; Rate now or No, thanks sets an opt-out flag that stops later
 * offers, while Later does not.
 */
public class RateThisApp {

	private static final String PREFS = "RateThisApp";
	private static final String INSTALL_DATE = "install_date";
	private static final String LAUNCH_TIMES = "launch_times";
	private static final String OPT_OUT = "opt_out";

	private static Config config;

	public static class Config {

		final int criteriaInstallDays;
		final int criteriaLaunchTimes;

		public Config(int criteriaInstallDays, int criteriaLaunchTimes) {
			this.criteriaInstallDays = criteriaInstallDays;
			this.criteriaLaunchTimes = criteriaLaunchTimes;
		}
	}

	public static void init(Config config) {
		RateThisApp.config = config;
	}

	/** Records the install date once and counts this launch. */
	public static void onStart(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		if (!pref.contains(INSTALL_DATE)) {
			editor.putLong(INSTALL_DATE, System.currentTimeMillis());
		}
		editor.putInt(LAUNCH_TIMES, pref.getInt(LAUNCH_TIMES, 0) + 1);
		editor.commit();
	}

	/** Shows the rate dialog when both thresholds of init's Config are met. */
	public static boolean showRateDialogIfNeeded(final Context context) {
		final SharedPreferences pref = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		if (config == null || pref.getBoolean(OPT_OUT, false)
				|| pref.getInt(LAUNCH_TIMES, 0) < config.criteriaLaunchTimes
				|| System.currentTimeMillis() - pref.getLong(INSTALL_DATE, 0)
						< config.criteriaInstallDays * 24L * 60 * 60 * 1000) {
			return false;
		}
		new AlertDialog.Builder(context)
				.setTitle("Rate this app")
				.setMessage("If you enjoy this app, please take a moment to rate it.")
				.setPositiveButton("Rate now", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
								"https://play.google.com/store/apps/details?id=" + context.getPackageName())));
						pref.edit().putBoolean(OPT_OUT, true).commit();
					}
				})
				.setNeutralButton("Later", null)
				.setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						pref.edit().putBoolean(OPT_OUT, true).commit();
					}
				})
				.show();
		return true;
	}
}
