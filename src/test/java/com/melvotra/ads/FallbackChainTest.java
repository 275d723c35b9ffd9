/*
 * With empty AdMob and StartApp ids, every load of theirs fails. The test checks that StartApp's
 * failed startup ad and an AdMob display each run down the chain to Chartboost with the location
 * they were given.
 */
package com.melvotra.ads;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FallbackChainTest extends BridgeTest {
	@Test
	public void withBadIdsTheStartupAndAdMobDisplaysRunTheChainDownToChartboost() {
		C2DXAdMobBridge.initC2DXAdMobBridge(activity, "");
		C2DXStartAppBridge.initC2DXStartAppBridge(activity, "", "");
		C2DXAmazonBridge.initC2DXAmazonBridge(activity, "amazon-key");
		C2DXAdMobBridge.loadInterstitial();
		C2DXStartAppBridge.loadInterstitial();
		// The stub loads fail after their one-second delay.
		idle();
		assertEquals(1, logged("C2DXAdMobBridge", "onAdFailedToLoad()"));
		assertEquals(1, logged("C2DXChartboostBridge", "showInterstitial() loc = Startup"));

		C2DXAdMobBridge.displayInterstitial("Shop");
		// Counts cover the whole test, so they include the calls made while the startup ad fell
		// back.
		assertEquals(2, logged("C2DXStartAppBridge", "displayInterstitial()"));
		assertEquals(2, logged("C2DXAmazonBridge", "displayInterstitial()"));
		assertEquals(1, logged("C2DXChartboostBridge", "showInterstitial() loc = Shop"));
		// and AdMob asks again for next time
		assertEquals(2, logged("C2DXAdMobBridge", "loadInterstitial()"));

		idle();
		// There are three failed StartApp loads in all, yet Startup is still logged once: only the
		// first failure falls back to a startup ad.
		assertEquals(3, logged("C2DXStartAppBridge", "onFailedToReceiveAd() Error = no developer id or app id"));
		assertEquals(1, logged("C2DXChartboostBridge", "showInterstitial() loc = Startup"));
	}
}
