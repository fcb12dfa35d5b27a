/* Stand-in for Google Mobile Ads (an ad service, not rebuilt here): every request is filled with a plain view reading "Ad". */
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

	private final Context context;
	private AdListener listener;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onAdLoaded();
			}
		});
	}

	/** A plain dialog stands for the full-screen ad. */
	public void show() {
		new AlertDialog.Builder(context).setMessage("Ad").show();
	}
}
