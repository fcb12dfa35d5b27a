/* Stand-in for the Audience Network SDK (an ad service, not rebuilt here): no ad can be had, so every load ends in onError. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View implements Ad {

	private AdListener listener;

	public AdView(Context context, String placementId, AdSize adSize) {
		super(context);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/** Answers on the main thread, as the SDK does: no fill. */
	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onError(AdView.this, new AdError("No fill"));
				}
			}
		});
	}

	/** Nothing is ever filled, so the view takes no room. */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(0, 0);
	}

	public void destroy() {
		listener = null;
	}
}
