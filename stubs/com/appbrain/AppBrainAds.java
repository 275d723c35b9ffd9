// Stand-in for AppBrain's ad SDK (not served): interstitials and the offer wall, with no network, shown as Dialogs.
package com.appbrain;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class AppBrainAds {
	// the stand-in always decides to show
	public void maybeShowInterstitial(Context context, AdOptions options) {
		showInterstitial(context, options);
	}

	// a click on the ad's view is the player's click; closing the dialog dismisses it
	public void showInterstitial(Context context, AdOptions options) {
		final InterstitialListener listener = options.listener;
		TextView ad = new TextView(context);
		ad.setText("AppBrain ad");
		ad.setOnClickListener(v -> listener.onClick());
		Dialog dialog = new Dialog(context);
		dialog.setTitle("AppBrain");
		dialog.setContentView(ad);
		dialog.setOnDismissListener(d -> listener.onDismissed(false));
		dialog.show();
		listener.onPresented();
	}

	public void showOfferWall(Context context) {
		Dialog dialog = new Dialog(context);
		dialog.setTitle("AppBrain offer wall");
		dialog.show();
	}
}
