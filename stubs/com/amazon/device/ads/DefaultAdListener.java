// Stand-in for Amazon's ad SDK (not served): an ad's callbacks, each empty.
package com.amazon.device.ads;

public class DefaultAdListener {
	public void onAdLoaded(Ad ad, AdProperties adProperties) {}
	public void onAdFailedToLoad(Ad ad, AdError error) {}
	public void onAdDismissed(Ad ad) {}
	public void onAdCollapsed(Ad ad) {}
}
