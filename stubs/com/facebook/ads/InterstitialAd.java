/* Stand-in for the Audience Network SDK (an ad service, not rebuilt here): no ad can be had, so every load ends in onError. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

	private InterstitialAdListener listener;

	public InterstitialAd(Context context, String placementId) {
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	/** Answers on the main thread, as the SDK does: no fill. */
	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onError(InterstitialAd.this, new AdError("No fill"));
				}
			}
		});
	}

	/** Never loaded here, so there is nothing to show. */
	public void show() {
	}

	public void destroy() {
		listener = null;
	}
}
