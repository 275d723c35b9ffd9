/*
 * Connects the AppBrain SDK to a cocos2d-x game. Three calls show an interstitial or the offer
 * wall on the UI thread, and listener events are passed into native code. initC2DXAppBrainBridge
 * stores the activity and starts AppBrain, so it must come first. The listener hops to the GL
 * thread, where the cocos2d-x engine runs, before it calls the native methods. Their boolean
 * results are ignored.
 */
package com.melvotra.ads;

import android.util.Log;

import com.appbrain.AdOptions;
import com.appbrain.AppBrain;
import com.appbrain.InterstitialListener;

import org.cocos2dx.lib.Cocos2dxActivity;

public class C2DXAppBrainBridge {
	private static final String TAG = "C2DXAppBrain";
	static Cocos2dxActivity s_activity = null;

	// forwards AppBrain events to the native side on the GL thread
	private static InterstitialListener interstitialListener = new InterstitialListener() {
		@Override
		public void onPresented() {
			Log.i(TAG, "onPresented()");
			s_activity.runOnGLThread(new Runnable() {
				@Override
				public void run() {
					C2DXAppBrainBridge.onPresented();
				}
			});
		}

		@Override
		public void onDismissed(boolean showOfferWall) {
			Log.i(TAG, "onDismissed() with showOfferWall = "+showOfferWall);
			s_activity.runOnGLThread(new Runnable() {
				@Override
				public void run() {
					// The showOfferWall value from AppBrain reaches native code unchanged.
					C2DXAppBrainBridge.onDismissed(showOfferWall);
				}
			});
		}

		@Override
		public void onClick() {
			Log.i(TAG, "onClick()");
			s_activity.runOnGLThread(new Runnable() {
				@Override
				public void run() {
					C2DXAppBrainBridge.onClick();
				}
			});
		}
	};

	public static void initC2DXAppBrainBridge(Cocos2dxActivity ctxt) {
		Log.i(TAG, "initC2DXAppBrainBridge()");
		s_activity = ctxt;
		AppBrain.init(ctxt);
	}

	public static void maybeDisplayOfferWall(final String loc) {
		Log.i(TAG, "maybeDisplayOfferWall()");
		s_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				final AdOptions adOptions = new AdOptions();
				adOptions.setListener(interstitialListener);
				// Unlike displayOfferWallWithUserConsent, this uses maybeShowInterstitial, so
				// whether anything appears is left to AppBrain.
				AppBrain.getAds().maybeShowInterstitial(s_activity, adOptions);
			}
		});
	}

	public static void displayOfferWallWithUserConsent(final String loc) {
		Log.i(TAG, "displayOfferWallWithUserConsent()");
		s_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				final AdOptions adOptions = new AdOptions();
				adOptions.setListener(interstitialListener);
				AppBrain.getAds().showInterstitial(s_activity, adOptions);
			}
		});
	}

	public static void displayOfferWallDirectly(final String loc) {
		Log.i(TAG, "displayOfferWallDirectly()");
		s_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// No AdOptions are set here, so the listener and its native callbacks are not
				// attached on this path.
				AppBrain.getAds().showOfferWall(s_activity);
			}
		});

	}

	/**
	 * Implemented in the game's native library and called only from the listener, by way of the GL
	 * thread.
	 */
	static native boolean onPresented();
	static native boolean onDismissed(boolean showOfferWall);
	static native boolean onClick();
}
