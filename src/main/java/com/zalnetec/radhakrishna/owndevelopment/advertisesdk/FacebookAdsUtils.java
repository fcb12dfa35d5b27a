/*
 * Wraps Facebook banner and interstitial ads for one Activity, with AdMobAdsUtils, created in the
 * constructor, as the fallback when a Facebook ad reports an error. loadBanner and
 * loadBannerInFragment keep the banner in adview, ShowAds keeps the interstitial in
 * interstitialAd, and DestroyAds frees both. loadInterstitialAd throttles ShowAds with a counter
 * stored in the adsDisplay preferences file. The AdListener methods on the class itself are empty;
 * every load registers its own anonymous listener.
 */
package com.zalnetec.radhakrishna.owndevelopment.advertisesdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.zalnetec.radhakrishna.livewallpaper.R;

public class FacebookAdsUtils implements AdListener {

	/**
	 * Counter value assumed when none is stored; a first run reads 2, writes 3 and shows nothing.
	 */
	public static int AFTER_FIRST_INSTALL = 2;
	/**
	 * Counter value at which loadInterstitialAd shows an ad and resets the counter to 1; neither
	 * constant is final, so changing either shifts the cycle.
	 */
	public static int EVERY_VIEW = 3;
	private Activity mActivity;
	private AdView adview;
	private AdChoicesView adChoicesView;
	private LinearLayout nativeAdLayout;
	private NativeAd nativeAd;
	LinearLayout nativeAdContainer;
	
	private InterstitialAd interstitialAd;

	AdMobAdsUtils admobUtils;
	
	public FacebookAdsUtils(Activity mActivity) {
		this.mActivity = mActivity;
		admobUtils = new AdMobAdsUtils(mActivity);
	}

	RelativeLayout adViewContainer;

	public void loadBanner() {
		// Requires R.id.adViewContainer in the activity's current layout, so call this after
		// setContentView; the container is kept in a field for the error fallback below.
		adViewContainer = mActivity
				.findViewById(R.id.adViewContainer);
		 
		adview = new AdView(mActivity, mActivity
				.getResources().getString(R.string.fbBanner),
				AdSize.BANNER_HEIGHT_50);
		adview.setAdListener(new AdListener() {
			@Override
			public void onError(Ad ad, AdError adError) {
				// The AdMob banner is added to the same container that holds the Facebook view
				// that failed.
				admobUtils.IfFbBannerAdsFailDisplayAdmobBanner(adViewContainer);

			}

			@Override
			public void onAdLoaded(Ad ad) {

			}

			@Override
			public void onAdClicked(Ad ad) {

			}

			@Override
			public void onLoggingImpression(Ad ad) {

			}
		});

		adViewContainer.addView(adview);
		adview.loadAd();

		
	}

	/**
	 * Copy of the last counter read; the value stored through shf is what persists between
	 * launches.
	 */
	int adsDisplayCount = 0;
	SharedPreferences shf;

	public void loadInterstitialAd() {
		shf = mActivity.getSharedPreferences("adsDisplay", Context.MODE_PRIVATE);
		adsDisplayCount = shf.getInt("adsDisplay", AFTER_FIRST_INSTALL);
		System.out.println("===adsDisplay" + adsDisplayCount);

		// A stored 0 is also treated as due. With the defaults the reads go 2, 3, 1, 2, 3, so the
		// ad shows on the 2nd, 5th, 8th call and so on.
		if (adsDisplayCount == EVERY_VIEW || adsDisplayCount == 0) {
			SharedPreferences.Editor editor = shf.edit();
			editor.putInt("adsDisplay", 1);
			editor.commit(); // commit changes
			ShowAds();
		} else {
			SharedPreferences.Editor editor = shf.edit();
			editor.putInt("adsDisplay", adsDisplayCount + 1);
			editor.commit(); // commit changes
		}
	}
	
	/**
	 * Builds a new interstitial per call, freeing the previous one, and shows it as soon as it
	 * loads. On error, the AdMob interstitial is used instead, which also shows on load.
	 */
	public void ShowAds(){
		if (interstitialAd != null) {
			interstitialAd.destroy();
		}
		interstitialAd = new InterstitialAd(mActivity, mActivity
				.getResources().getString(R.string.fbInit));
		interstitialAd.setAdListener(new InterstitialAdListener() {

			@Override
			public void onError(Ad ad, AdError adError) {
				admobUtils.LoadandShowInterstitial();
			}

			@Override
			public void onAdLoaded(Ad ad) {

				interstitialAd.show();
			}

			@Override
			public void onAdClicked(Ad ad) {

			
			}

			@Override
			public void onLoggingImpression(Ad ad) {

			}

			@Override
			public void onInterstitialDisplayed(Ad ad) {

			}

			@Override
			public void onInterstitialDismissed(Ad ad) {

			}
		});
		interstitialAd.loadAd();
	}

	/**
	 * Empty callbacks required by the AdListener interface; this class never passes itself as a
	 * listener.
	 */
	@Override
	public void onError(Ad ad, AdError adError) {

	}

	@Override
	public void onAdLoaded(Ad ad) {
	}

	@Override
	public void onAdClicked(Ad ad) {
	}

	@Override
	public void onLoggingImpression(Ad ad) {

	}

	/**
	 * adview is set only by loadBanner or loadBannerInFragment, so one of them must run before
	 * this. interstitialAd exists only after ShowAds.
	 */
	public void DestroyAds() {
		adview.destroy();
		if (interstitialAd != null) {
			interstitialAd.destroy();
		}
	}
	
	/**
	 * Uses a local container, but keeps the banner in adview so DestroyAds frees it. Errors here
	 * are only printed, with no fallback.
	 */
	public void loadBannerInFragment(Activity activity,View rootView){
		 // Found in rootView rather than the activity, so it works on a fragment's own inflated
		 // layout.
		 RelativeLayout adViewContainer = rootView.findViewById(R.id.adViewContainer);
		 // The ad unit string is read through the application context, while the AdView itself is
		 // tied to the given activity.
		 adview = new AdView(activity, activity.getApplicationContext()
					.getResources().getString(R.string.fbBanner), AdSize.BANNER_HEIGHT_50);
			adview.setAdListener(new AdListener() {
				@Override
				public void onError(Ad ad, AdError adError) {
					
				System.out.println("====Erro"+adError.getErrorMessage());
				}
 
				@Override
				public void onAdLoaded(Ad ad) {

				}

				@Override
				public void onAdClicked(Ad ad) {

				}

				@Override
				public void onLoggingImpression(Ad ad) {

				}
			});

			adViewContainer.addView(adview);
			adview.loadAd();
		
	}

}
