/*
 * Checks C2DXAmazonBridge. Before its load finishes, a display falls back to Chartboost with the
 * same location. Once loaded, a display opens a dialog and isAmazonScreenActive blocks AdMob's
 * display. Closing the dialog clears the flag and reloads.
 */
package com.melvotra.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

public class AmazonBridgeTest extends BridgeTest {
	@Test
	public void fallsBackUntilLoadedThenShowsBlockingAdMobAndReloadsOnDismiss() {
		C2DXAmazonBridge.initC2DXAmazonBridge(activity, "amazon-key");
		C2DXAmazonBridge.enableLogging();
		C2DXAmazonBridge.enableTesting();
		C2DXAmazonBridge.enableTargetting();
		C2DXAmazonBridge.displayInterstitial("Menu");
		// No idle yet, so the stub's load is still pending.
		assertEquals(1, logged("C2DXChartboostBridge", "showInterstitial() loc = Menu"));

		idle();
		C2DXAmazonBridge.displayInterstitial("Menu");
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
		assertTrue(C2DXAmazonBridge.isAmazonScreenActive);
		// AmazonAds lines exist only because logging was switched on above.
		assertFalse(ShadowLog.getLogsForTag("AmazonAds").isEmpty());

		C2DXAdMobBridge.displayInterstitial("Menu");
		// The same dialog and an unchanged Chartboost count: AdMob's display opened nothing and
		// did not fall back.
		assertSame(ad, ShadowDialog.getLatestDialog());
		assertEquals(1, logged("C2DXChartboostBridge", "showInterstitial() loc = Menu"));

		ad.dismiss();
		idle();
		assertFalse(C2DXAmazonBridge.isAmazonScreenActive);
		// The first load plus the reload after the dismissal.
		assertEquals(2, logged("C2DXAmazonBridge", "onAdLoaded()"));
	}
}
