/*
 * Checks that StartApp's first successful load shows one startup ad, that later loads do not, and
 * that each display shows the ready ad and then loads again.
 */
package com.melvotra.ads;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class StartAppBridgeTest extends BridgeTest {
	@Test
	public void firstLoadShowsOneStartupAdAndEachDisplayReloads() {
		C2DXStartAppBridge.initC2DXStartAppBridge(activity, "developer", "app");
		C2DXStartAppBridge.loadInterstitial();
		idle();
		assertEquals(1, logged("C2DXStartAppBridge", "adDisplayed()"));

		ShadowDialog.getLatestDialog().dismiss();
		idle();
		assertEquals(1, logged("C2DXStartAppBridge", "adHidden()"));
		// The first load plus the reload that the close starts.
		assertEquals(2, logged("C2DXStartAppBridge", "onReceiveAd()"));
		assertEquals(1, logged("C2DXStartAppBridge", "adDisplayed()"));
		C2DXStartAppBridge.displayInterstitial("Pause");
		assertEquals(2, logged("C2DXStartAppBridge", "adDisplayed()"));
		// The test's own load, the reload after the close and the reload after this display.
		assertEquals(3, logged("C2DXStartAppBridge", "loadInterstitial()"));
	}
}
