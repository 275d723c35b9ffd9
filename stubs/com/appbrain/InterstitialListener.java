// Stand-in for AppBrain's ad SDK (not served): an interstitial's events.
package com.appbrain;

public interface InterstitialListener {
	void onPresented();
	void onDismissed(boolean showOfferWall);
	void onClick();
}
