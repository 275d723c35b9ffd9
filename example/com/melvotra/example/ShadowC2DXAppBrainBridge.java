// Stand-in for the game's native side, which is the caller's and not this project's: a Robolectric shadow of
// C2DXAppBrainBridge's native methods that records each call, its argument and the thread it came on.
package com.melvotra.example;

import android.util.Log;

import com.melvotra.ads.C2DXAppBrainBridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(C2DXAppBrainBridge.class)
public class ShadowC2DXAppBrainBridge {
	/** Each call as "name(argument) on thread". */
	public static final List<String> calls = Collections.synchronizedList(new ArrayList<>());

	@Implementation
	protected static boolean onPresented() {
		return received("onPresented()");
	}

	@Implementation
	protected static boolean onDismissed(boolean showOfferWall) {
		return received("onDismissed(" + showOfferWall + ")");
	}

	@Implementation
	protected static boolean onClick() {
		return received("onClick()");
	}

	private static boolean received(String call) {
		// Tests check the thread name; Cocos2dxActivity names its GL thread GLThread.
		String line = call + " on " + Thread.currentThread().getName();
		Log.i("NativeSide", line);
		// The list is static and is never cleared here, so a test must clear it before it records.
		calls.add(line);
		return true;
	}
}
