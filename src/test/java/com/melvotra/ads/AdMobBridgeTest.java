/*
 * Checks C2DXAdMobBridge against the Google ads stubs. A loaded interstitial opens a dialog and
 * raises isAdmobScreenActive, which keeps Amazon's display from falling back to Chartboost while
 * the dialog is up. Closing the dialog clears the flag and starts a reload. The banner joins the
 * activity's content view and switches between GONE and VISIBLE.
 */
package com.melvotra.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AdMobBridgeTest extends BridgeTest {
	@Test
	public void loadedInterstitialShowsBlocksAmazonAndReloadsOnClose() {
		C2DXAdMobBridge.initC2DXAdMobBridge(activity, "admob-interstitial");
		C2DXAdMobBridge.loadInterstitial();
		// Passes the stub's one-second load delay.
		idle();
		C2DXAdMobBridge.displayInterstitial("Level 1");
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
		assertTrue(C2DXAdMobBridge.isAdmobScreenActive);

		C2DXAmazonBridge.displayInterstitial("Level 1");
		// Zero even though Amazon was never initialized: the active AdMob screen keeps Amazon's
		// display from reaching Chartboost.
		assertEquals(0, logged("C2DXChartboostBridge", "showInterstitial() loc = Level 1"));

		ad.dismiss();
		idle();
		assertFalse(C2DXAdMobBridge.isAdmobScreenActive);
		// One load from the test plus the reload that the close starts, which the second idle lets
		// finish.
		assertEquals(2, logged("C2DXAdMobBridge", "onAdLoaded()"));
	}

	@Test
	public void bannerJoinsTheContentAndHidesAndShows() {
		C2DXAdMobBridge.initC2DXAdMobBridge(activity, "admob-interstitial");
		C2DXAdMobBridge.showBanner("admob-banner");
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The banner is expected as the last child, added after the existing content.
		AdView banner = (AdView) content.getChildAt(content.getChildCount() - 1);
		assertEquals("admob-banner", banner.getAdUnitId());
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, banner.getLayoutParams().width);

		C2DXAdMobBridge.setBannerVisibility(false);
		assertEquals(View.GONE, banner.getVisibility());
		C2DXAdMobBridge.setBannerVisibility(true);
		assertEquals(View.VISIBLE, banner.getVisibility());
	}
}
