// Stand-in for StartApp's ad SDK (not served): a full-screen ad with no network, shown as a Dialog.
package com.startapp.android.publish;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class StartAppAd extends Ad {
	private final Context context;
	private boolean ready = false;

	public StartAppAd(Context context) {
		this.context = context;
	}

	// the result comes a second later on the main looper, as the SDK's does over the network
	public void loadAd(final AdEventListener listener) {
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			if (isEmpty(StartAppSDK.developerId) || isEmpty(StartAppSDK.appId)) {
				errorMessage = "no developer id or app id";
				listener.onFailedToReceiveAd(this);
			} else {
				ready = true;
				listener.onReceiveAd(this);
			}
		}, 1000);
	}

	public boolean isReady() {
		return ready;
	}

	// a ready ad shows once; the player closing the dialog hides it
	public void showAd(final AdDisplayListener listener) {
		if (!ready) {
			errorMessage = "no ad is ready";
			listener.adNotDisplayed(this);
			return;
		}
		ready = false;
		Dialog dialog = new Dialog(context);
		dialog.setTitle("StartApp");
		dialog.setOnDismissListener(d -> listener.adHidden(this));
		dialog.show();
		listener.adDisplayed(this);
	}

	private static boolean isEmpty(String id) {
		return id == null || id.isEmpty();
	}
}
