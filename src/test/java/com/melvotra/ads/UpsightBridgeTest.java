/*
 * Checks C2DXUpsightBridge over the PlayHaven stubs. The session opens only when both keys are
 * given. Each placement falls back to Chartboost while its preload runs. Once loaded, a display
 * starts the FullScreen activity with the placement's name.
 */
package com.melvotra.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.playhaven.android.view.FullScreen;

import org.junit.Test;

public class UpsightBridgeTest extends BridgeTest {
	/**
	 * Init comes first because the keys it stores decide whether connect sends anything.
	 */
	private void connect() {
		C2DXUpsightBridge.initC2DXUpsightBridge(activity, "token", "secret");
		C2DXUpsightBridge.requestPlayHavenConnect();
	}

	private void assertStartedFullScreenFor(String placement) {
		// Takes the oldest intent Robolectric recorded; if none was started it is null and the
		// next line fails.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(FullScreen.class.getName(), started.getComponent().getClassName());
		assertEquals(placement, started.getStringExtra(FullScreen.EXTRA_PLACEMENT));
	}

	@Test
	public void connectSendsTheOpenRequestOnlyWithBothKeys() {
		C2DXUpsightBridge.initC2DXUpsightBridge(activity, "", "secret");
		C2DXUpsightBridge.requestPlayHavenConnect();
		// With an empty token, no open request is sent.
		assertEquals(0, logged("PlayHaven", "OpenRequest send()"));
		connect();
		assertEquals(1, logged("PlayHaven", "OpenRequest send()"));
	}

	@Test
	public void interstitialFallsBackWhileLoadingWithoutASecondPreloadThenShows() {
		connect();
		C2DXUpsightBridge.loadInterstitial();
		C2DXUpsightBridge.displayInterstitial("Level 2");
		// The placement is still preloading, so the display falls back, and the preload count
		// stays at one: displaying while loading starts no second preload.
		assertEquals(1, logged("C2DXChartboostBridge", "showInterstitial() loc = Level 2"));
		assertEquals(1, logged("PlayHaven", "preload() interstitials_only"));

		idle();
		C2DXUpsightBridge.displayInterstitial("Level 3");
		assertStartedFullScreenFor("interstitials_only");
		// The display that showed the ad started the next preload.
		assertEquals(2, logged("PlayHaven", "preload() interstitials_only"));
	}

	@Test
	public void moreGamesFallsBackToChartboostMainMenuThenShows() {
		connect();
		C2DXUpsightBridge.loadMoreGames();
		C2DXUpsightBridge.displayMoreGames();
		// More games falls back with the fixed location Main Menu.
		assertEquals(1, logged("C2DXChartboostBridge", "showMoreGames() loc = Main Menu"));

		idle();
		C2DXUpsightBridge.displayMoreGames();
		assertStartedFullScreenFor("more_games");
	}
}
