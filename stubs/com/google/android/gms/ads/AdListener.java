/* Stand-in for Google Mobile Ads (an ad service, not rebuilt here): every request is filled with a plain view reading "Ad". */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
