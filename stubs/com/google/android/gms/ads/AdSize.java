/* Stand-in for Google Mobile Ads (an ad service, not rebuilt here): every request is filled with a plain view reading "Ad". */
package com.google.android.gms.ads;

public class AdSize {

	public static final AdSize SMART_BANNER = new AdSize(50);
	public static final AdSize LARGE_BANNER = new AdSize(100);

	final int heightDp;

	private AdSize(int heightDp) {
		this.heightDp = heightDp;
	}
}
