/*
 * Gives each test a freshly set-up Cocos2dxActivity and two helpers. One moves the main looper
 * through dismissals and the stubs' one-second loads. The other counts exact log lines.
 */
package com.melvotra.ads;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The game's activity for each test, and what the tests read of the log trail. */
@RunWith(RobolectricTestRunner.class)
public abstract class BridgeTest {
	protected Cocos2dxActivity activity;

	@Before
	public void startGame() {
		activity = Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();
	}

	/** Dismissals are delivered, then a second passes, in which the ad networks answer the loads. */
	protected static void idle() {
		// Runs what is due now, such as Dialog's dismiss messages, before the clock moves, so
		// loads those dismissals start fall due within the second that follows.
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	protected static long logged(String tag, String message) {
		// Counts exact matches, so a line logged twice counts as 2.
		return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.equals(message)).count();
	}
}
