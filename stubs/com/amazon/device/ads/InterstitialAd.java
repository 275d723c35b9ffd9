// Stand-in for Amazon's ad SDK (not served): a full-screen ad with no network, shown as a Dialog.
package com.amazon.device.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
	private final Context context;
	private DefaultAdListener listener = new DefaultAdListener();
	private boolean loaded = false;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setListener(DefaultAdListener listener) {
		this.listener = listener;
	}

	// the result comes a second later on the main looper, as the SDK's does over the network
	public void loadAd() {
		AdRegistration.log("loadAd()");
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			if (AdRegistration.appKey == null || AdRegistration.appKey.isEmpty()) {
				AdRegistration.log("loadAd() failed: no app key");
				listener.onAdFailedToLoad(this, new AdError());
			} else {
				loaded = true;
				listener.onAdLoaded(this, new AdProperties());
			}
		}, 1000);
	}

	// a loaded ad shows once; the player closing the dialog dismisses it
	public void showAd() {
		// An unloaded ad is skipped silently here, whereas Amazon's showAd reports the outcome by
		// returning false.
		if (!loaded) {
			return;
		}
		loaded = false;
		AdRegistration.log("showAd()");
		Dialog dialog = new Dialog(context);
		dialog.setTitle("Amazon");
		dialog.setOnDismissListener(d -> listener.onAdDismissed(this));
		dialog.show();
	}
}
