/*
 * Preference row that hosts a banner ad: onCreateView adds a Facebook banner of the 90-high size
 * to the row's view, and if that banner reports an error, displayAdmob adds a large AdMob banner
 * to the same view. The row's view must be a LinearLayout and the preference's context an
 * Activity, since both are cast without checks.
 */
package com.zalnetec.radhakrishna.owndevelopment.advertisesdk;

import android.app.Activity;
import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zalnetec.radhakrishna.livewallpaper.R;

/**
 * A {@link Preference} that displays a {@link AdView} as a widget.
 */
public class AdsPreference extends Preference {
 
    public AdsPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    public AdsPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public AdsPreference(Context context) {
        super(context);
    }
 
    private AdView adView;
    private com.facebook.ads.AdView fbAdview;
    @Override
    protected View onCreateView(final ViewGroup parent) {
        // A new Facebook banner is created each time this row's view is created.
        final View view = super.onCreateView(parent);
        
        activity = (Activity) getContext();
        
        fbAdview = new com.facebook.ads.AdView(activity, activity
				.getResources().getString(R.string.fbBanner),
				AdSize.BANNER_HEIGHT_90);
        fbAdview.setAdListener(new AdListener() {
			@Override
			public void onError(Ad ad, AdError adError) {
			// The fallback banner goes into the view captured here, so it lands in the same row as
			// the failed Facebook banner.
			displayAdmob(view);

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
		((LinearLayout) view).addView(fbAdview);
		fbAdview.loadAd();
        
        
        
       return view;
    }
    
    /**
     * Assigned in onCreateView and read by displayAdmob, so displayAdmob must only run after a
     * view has been created.
     */
    Activity activity;
	
    public void displayAdmob(final View view){
    	
    	adView = new AdView(activity);		
		adView.setAdSize(com.google.android.gms.ads.AdSize.LARGE_BANNER);                                     
		adView.setAdUnitId(activity.getResources().getString(R.string.admob_banner_id));
		((LinearLayout) view).addView(adView);
		
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.setAdListener(new com.google.android.gms.ads.AdListener() {
			@Override
			public void onAdLoaded() {
				
				adView.setVisibility(View.VISIBLE);
			}
			
		    @Override
		    public void onAdFailedToLoad(int errorCode) {
		        // The error code is only logged; the view is then hidden so the failed slot takes
		        // no space.
		        Log.d("==Error:", "" + errorCode);
		        
		        adView.setVisibility(View.GONE);
		    }
		});
		adView.loadAd(adRequest);
		
    	
    	
    	
    }
	
}
