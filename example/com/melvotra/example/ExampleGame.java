/*
 * Runs every ad bridge through a whole session on a Robolectric-built Cocos2dxActivity, calling
 * its static methods in the order the game's native side would. It prints the log trail instead of
 * asserting anything. Time is moved by hand on the main looper. waitASecond lets the stubs'
 * one-second delayed loads finish. close delivers a dismissal without moving the clock, so any
 * reload it starts is still pending at the next display. Each step relies on what the earlier
 * steps left loaded or used up.
 */
package com.melvotra.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.melvotra.ads.C2DXAdMobBridge;
import com.melvotra.ads.C2DXAmazonBridge;
import com.melvotra.ads.C2DXAppBrainBridge;
import com.melvotra.ads.C2DXStartAppBridge;
import com.melvotra.ads.C2DXUpsightBridge;
import com.playhaven.android.view.FullScreen;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

// The game's part, as its native side makes the calls; it checks nothing: `mvn test -Dtest=ExampleGame`.
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {
	/**
	 * Prints a heading so the log lines that follow can be read step by step.
	 */
	private static void step(String what) {
		System.out.println("\n== " + what + " ==");
	}

	// a second passes: the ad networks answer the loads
	private static void waitASecond() {
		// Every stub load and preload posts its result 1000 ms ahead, so one second is the least
		// wait that resolves them all.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	// the player closes what is on screen, and the game goes on at once
	private static void close() {
		// Takes the newest dialog, so it closes whichever ad the previous call put on screen.
		ShadowDialog.getLatestDialog().dismiss();
		// Dialog delivers its dismiss callback as a message on the main looper; idle runs it but
		// keeps the clock still, so a reload started by the callback is not ready yet.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void play() throws InterruptedException {
		// Sends android.util.Log output to standard output, so the bridges' and stubs' lines
		// appear under the step headings.
		ShadowLog.stream = System.out;
		Cocos2dxActivity game = Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();

		step("start: keys, loads, StartApp's startup ad");
		// The id given here is for the interstitial; the banner's unit id is passed to showBanner
		// later.
		C2DXAdMobBridge.initC2DXAdMobBridge(game, "example-admob-interstitial");
		C2DXStartAppBridge.initC2DXStartAppBridge(game, "example-developer", "example-app");
		C2DXAmazonBridge.initC2DXAmazonBridge(game, "example-amazon-key");
		C2DXAmazonBridge.enableLogging();
		C2DXAmazonBridge.enableTesting();
		C2DXAmazonBridge.enableTargetting();
		C2DXAppBrainBridge.initC2DXAppBrainBridge(game);
		C2DXUpsightBridge.initC2DXUpsightBridge(game, "example-token", "example-secret");
		C2DXAdMobBridge.loadInterstitial();
		C2DXAmazonBridge.loadInterstitial();
		C2DXStartAppBridge.loadInterstitial();
		// The three loads resolve here, and StartApp's success puts its startup ad on screen.
		waitASecond();
		close();
		// Lets the StartApp reload started by that close finish, so StartApp is ready again for
		// the displays below.
		waitASecond();

		step("Level 1: AdMob's ad is loaded");
		C2DXAdMobBridge.displayInterstitial("Level 1");
		// Closed at once, so AdMob's reload stays pending and the next display finds AdMob not
		// ready.
		close();

		step("Game Over, AdMob not ready: StartApp shows");
		C2DXAdMobBridge.displayInterstitial("Game Over");
		close();

		step("Level 2, AdMob and StartApp not ready: Amazon shows");
		C2DXAdMobBridge.displayInterstitial("Level 2");
		close();

		step("Level 3, nothing ready: the chain ends at Chartboost");
		C2DXAdMobBridge.displayInterstitial("Level 3");
		// The Chartboost stub only logs, so no dialog opens and nothing is closed; the wait lets
		// the pending reloads finish.
		waitASecond();

		step("AdMob banner: shown, hidden, shown again");
		C2DXAdMobBridge.showBanner("example-admob-banner");
		// The stub banner measures 0 px tall until its one-second load, then 50 dp.
		waitASecond();
		C2DXAdMobBridge.setBannerVisibility(false);
		C2DXAdMobBridge.setBannerVisibility(true);

		step("AppBrain: interstitial clicked and closed, then the offer wall");
		C2DXAppBrainBridge.maybeDisplayOfferWall("Main Menu");
		// The AppBrain stub always shows an interstitial whose only content is a TextView, so
		// clicking that child counts as the player's click.
		Dialog appBrainAd = ShadowDialog.getLatestDialog();
		((ViewGroup) appBrainAd.findViewById(android.R.id.content)).getChildAt(0).performClick();
		// Dismissing sends onDismissed(false) to the native side.
		close();
		// The stub's offer wall dialog has no listeners, so closing it sends nothing to the native
		// side.
		C2DXAppBrainBridge.displayOfferWallDirectly("Main Menu");
		close();
		// The bridge forwards these events to the single GL thread. A latch task queued after them
		// runs last, so awaiting it holds the game until their lines are printed.
		CountDownLatch glThreadDone = new CountDownLatch(1);
		game.runOnGLThread(glThreadDone::countDown);
		glThreadDone.await();

		step("Upsight: placements fall back to Chartboost while loading, then show");
		C2DXUpsightBridge.requestPlayHavenConnect();
		C2DXUpsightBridge.loadInterstitial();
		C2DXUpsightBridge.loadMoreGames();
		// Both placements are still preloading, so these displays and the next one go to
		// Chartboost.
		C2DXUpsightBridge.displayInterstitial("Level 4");
		C2DXUpsightBridge.displayMoreGames();
		waitASecond();
		// The preloads have finished, so both placements start FullScreen here.
		C2DXUpsightBridge.displayInterstitial("Level 5");
		C2DXUpsightBridge.displayMoreGames();
		// Drains Robolectric's record of started activities, oldest first, printing the placement
		// that each one carries.
		for (Intent started; (started = shadowOf(game).getNextStartedActivity()) != null; ) {
			System.out.println("started FullScreen for " + started.getStringExtra(FullScreen.EXTRA_PLACEMENT));
		}
	}
}
