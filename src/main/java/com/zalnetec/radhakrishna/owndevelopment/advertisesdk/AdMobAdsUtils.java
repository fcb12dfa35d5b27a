/*
 * Loads AdMob banners and interstitials for one Activity, mainly as the fallback that
 * FacebookAdsUtils calls when a Facebook ad fails. Each banner method attaches its own AdListener
 * that shows the view on load and hides it with GONE on failure, so a failed slot takes no space.
 * The two container methods create a fresh AdView on each call and add it to the given container
 * before loading.
 */
package com.zalnetec.radhakrishna.owndevelopment.advertisesdk;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zalnetec.radhakrishna.livewallpaper.R;

public class AdMobAdsUtils {

	private Activity mActivity;
	private AdView adview;

	public AdMobAdsUtils(Activity mActivity) {
		this.mActivity = mActivity;

	}

	public void loadBanner() {
		// Looks for a banner already placed in the activity's layout; if that id is absent,
		// nothing loads.
		adview = mActivity.findViewById(R.id.adView);
		if (adview != null) {
		AdRequest adRequest = new AdRequest.Builder().build();
		adview.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {

				adview.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {

				adview.setVisibility(View.GONE);

			}
		});
		adview.loadAd(adRequest);
		}

	}

	public void IfFbBannerAdsFailDisplayAdmobBanner(
			RelativeLayout adViewContainer) {
		final AdView adView = new AdView(mActivity);
		// Smart banner spans the screen width; the large variant further down uses the fixed large
		// size instead.
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(mActivity.getResources().getString(
				R.string.admob_banner_id));
		adViewContainer.addView(adView);
		
		AdRequest adRequest = new AdRequest.Builder().build();
		
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {

				adView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {

				adView.setVisibility(View.GONE);

			}
		});
		
		adView.loadAd(adRequest);

	}

	private InterstitialAd mInterstitial;

	/**
	 * Builds a new interstitial on each call and shows it as soon as it loads; a failed load is
	 * ignored, so nothing appears.
	 */
	public void LoadandShowInterstitial() {
		mInterstitial = new InterstitialAd(mActivity);
		mInterstitial.setAdUnitId(mActivity.getResources().getString(
				R.string.admob_inter_id));
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				mInterstitial.show();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
			}
		});

		mInterstitial.loadAd(adRequest);

	}
	
	
	public void IfFbLargeBannerAdsFailDisplayAdmobBanner(
			RelativeLayout adViewContainer) {
		final AdView adView = new AdView(mActivity);
		adView.setAdSize(AdSize.LARGE_BANNER);
		adView.setAdUnitId(mActivity.getResources().getString(
				R.string.admob_banner_id));
		adViewContainer.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		

		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {

				adView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				adView.setVisibility(View.GONE);
			}
		});
		
		adView.loadAd(adRequest);

	}

}
