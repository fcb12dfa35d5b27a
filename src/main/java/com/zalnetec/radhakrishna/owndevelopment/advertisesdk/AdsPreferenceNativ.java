/*
 * Preference row for a Facebook ad that places its content outside its own view. onCreateView
 * inflates ad_prefbanner and returns it, and loadNativeAds, started from the same call, requests a
 * Facebook banner whose load callback inflates the facebbok_nativ_ad_unit layout into the
 * ad_container view of the hosting activity. Errors are only printed. The preference's context
 * must be an Activity, and ad_container must be findable in that activity's window when the load
 * finishes.
 */
package com.zalnetec.radhakrishna.owndevelopment.advertisesdk;

import android.app.Activity;
import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.MediaView;
import com.zalnetec.radhakrishna.livewallpaper.R;

public class AdsPreferenceNativ extends Preference {

	LayoutInflater mInflater;

	public AdsPreferenceNativ(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public AdsPreferenceNativ(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AdsPreferenceNativ(Context context) {
		super(context);
	}

	// NATIVE
	private LinearLayout nativeAdLayout;
	private AdView fbadView;
	private AdChoicesView adChoicesView;
	Activity activity;
	LinearLayout nativeAdContainer;

	@Override
	protected View onCreateView(final ViewGroup parent) {

		// The default view built by super is discarded; the inflated ad_prefbanner layout is
		// returned as the row's view instead.
		super.onCreateView(parent);

		activity = (Activity) getContext();

		mInflater = LayoutInflater.from(activity);

		View view = mInflater.inflate(R.layout.ad_prefbanner, parent, false);

		// Runs on every view creation, each time replacing fbadView with a new request.
		loadNativeAds();

		return view;

	}

	public void loadNativeAds() {
		fbadView = new AdView(activity, activity
				.getResources().getString(R.string.fbBanner),
				AdSize.BANNER_HEIGHT_90);
		fbadView.setAdListener(new AdListener() {
			@Override
			public void onError(Ad ad, AdError adError) {
				System.out
						.println("==Facebook Native: " + adError.getErrorMessage());
			}
 
			@Override
			public void onAdLoaded(Ad ad) {
				// Only the current fbadView is handled; a callback from an earlier request,
				// replaced by a later loadNativeAds call, is skipped.
				if (ad == fbadView) {

					// Looked up in the whole activity rather than the row view, so ad_container
					// must exist in the activity's hierarchy; each successful load adds another
					// copy of the unit layout.
					nativeAdContainer = activity.findViewById(R.id.ad_container);
					LayoutInflater inflater = LayoutInflater.from(activity
							.getApplicationContext());
					// Inflated with the container as parent but attachToRoot false, so layout
					// params come from the container and the addView below does the attaching.
					nativeAdLayout = (LinearLayout) inflater.inflate(
							R.layout.facebbok_nativ_ad_unit, nativeAdContainer,
							false);
					nativeAdContainer.addView(nativeAdLayout);

					// Create native UI using the ad metadata.
					ImageView nativeAdIcon = nativeAdLayout
							.findViewById(R.id.native_ad_icon);
					TextView nativeAdTitle = nativeAdLayout
							.findViewById(R.id.native_ad_title);
					TextView nativeAdBody = nativeAdLayout
							.findViewById(R.id.native_ad_body);
					MediaView nativeAdMedia = nativeAdLayout
							.findViewById(R.id.native_ad_media);

					TextView nativeAdSocialContext = nativeAdLayout
							.findViewById(R.id.native_ad_social_context);

					Button nativeAdCallToAction = nativeAdLayout
							.findViewById(R.id.native_ad_call_to_action);

					

					
				}

			}

			@Override
			public void onAdClicked(Ad ad) {

			}

			@Override
			public void onLoggingImpression(Ad ad) {

			}
		});
		fbadView.loadAd();

	}

}
