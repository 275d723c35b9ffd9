// Stand-in for AppBrain's ad SDK (not served): the options of one interstitial.
package com.appbrain;

public class AdOptions {
	InterstitialListener listener;

	public void setListener(InterstitialListener listener) {
		this.listener = listener;
	}
}
