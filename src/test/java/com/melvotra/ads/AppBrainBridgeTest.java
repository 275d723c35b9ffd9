/*
 * Checks that AppBrain interstitial events, as ShadowC2DXAppBrainBridge records them, reach the
 * native side in order and on the GL thread. Also checks that the offer wall opens as a dialog
 * carrying the stub's title.
 */
package com.melvotra.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;

import com.melvotra.example.ShadowC2DXAppBrainBridge;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AppBrainBridgeTest extends BridgeTest {
	@Test
	public void interstitialEventsReachTheNativeSideOnTheGLThread() throws InterruptedException {
		// The recorded list is static, so calls from an earlier test would otherwise still be in
		// it.
		ShadowC2DXAppBrainBridge.calls.clear();
		C2DXAppBrainBridge.initC2DXAppBrainBridge(activity);
		C2DXAppBrainBridge.maybeDisplayOfferWall("Level 1");
		Dialog ad = ShadowDialog.getLatestDialog();
		((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
		ad.dismiss();
		// Delivers the dismiss message; the stub's dismiss listener always passes false.
		idle();
		C2DXAppBrainBridge.displayOfferWallWithUserConsent("Level 2");

		// The GL thread runs tasks one at a time in order, so by the time this latch task runs,
		// every forwarded event has been recorded.
		CountDownLatch glThreadDone = new CountDownLatch(1);
		activity.runOnGLThread(glThreadDone::countDown);
		glThreadDone.await();
		// The last onPresented shows that the consent path presented an interstitial.
		assertEquals(Arrays.asList("onPresented() on GLThread", "onClick() on GLThread",
				"onDismissed(false) on GLThread", "onPresented() on GLThread"), ShadowC2DXAppBrainBridge.calls);
	}

	@Test
	public void offerWallShows() {
		C2DXAppBrainBridge.initC2DXAppBrainBridge(activity);
		C2DXAppBrainBridge.displayOfferWallDirectly("Shop");
		Dialog wall = ShadowDialog.getLatestDialog();
		assertTrue(wall.isShowing());
		assertEquals("AppBrain offer wall", shadowOf(wall).getTitle());
	}
}
