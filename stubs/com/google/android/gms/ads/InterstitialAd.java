// Stand-in for Google's ads SDK (not served): a full-screen ad with no network, shown as a Dialog.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private final Context context;
	private String adUnitId;
	private AdListener listener = new AdListener() {};
	private boolean loaded = false;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	// the result comes a second later on the main looper, as the SDK's does over the network
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			// With no unit id, the load fails through the listener here; Google's InterstitialAd
			// throws IllegalStateException instead.
			if (adUnitId == null || adUnitId.isEmpty()) {
				listener.onAdFailedToLoad(1); // invalid request
			} else {
				loaded = true;
				listener.onAdLoaded();
			}
		}, 1000);
	}

	public boolean isLoaded() {
		return loaded;
	}

	// a loaded ad shows once; the player closing the dialog closes the ad
	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		Dialog dialog = new Dialog(context);
		dialog.setTitle("AdMob");
		dialog.setOnDismissListener(d -> listener.onAdClosed());
		dialog.show();
		listener.onAdOpened();
	}
}
