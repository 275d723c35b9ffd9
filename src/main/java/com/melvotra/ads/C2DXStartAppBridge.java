/*
 * Wraps the StartApp SDK interstitial for a cocos2d-x activity and sits in the middle of the
 * fallback chain: AdMob falls back here, and this class falls back to C2DXAmazonBridge. The first
 * load result after launch, success or failure, triggers one "Startup" display. After that, loads
 * only prepare the next ad. Every display request starts a new load.
 */
package com.melvotra.ads;

import android.util.Log;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import org.cocos2dx.lib.Cocos2dxActivity;

public class C2DXStartAppBridge {
	private static final String TAG = "C2DXStartAppBridge";
	private static Cocos2dxActivity s_activity = null;
	public static StartAppAd startAppAd = null;
	/**
	 * True until the first load callback; clearing it makes later loads silent.
	 */
	private static boolean isAppLaunch = true;

	private static AdEventListener adEventListener = new AdEventListener() {
		public void onReceiveAd(final Ad receivedAd) {
			Log.i(TAG, "onReceiveAd()");
			if (isAppLaunch)
			{
				isAppLaunch = false;
				// Example: at launch, loadInterstitial runs, then onReceiveAd sets isAppLaunch to
				// false and shows the ad. That display calls loadInterstitial again, and its
				// callback now does nothing.
				displayInterstitial("Startup");
			}
		}

		public void onFailedToReceiveAd(final Ad failedAd) {
			Log.i(TAG, "onFailedToReceiveAd() Error = " + failedAd.getErrorMessage());
			if (isAppLaunch)
			{
				isAppLaunch = false;
				// A failed first load still runs the startup display, which then falls through to
				// Amazon.
				displayInterstitial("Startup");
			}
		}
	};

	private static AdDisplayListener adDisplayListener = new AdDisplayListener() {

		public void adDisplayed(final Ad displayedAd) {
			Log.i(TAG, "adDisplayed()");
		}

		public void adHidden(final Ad hiddenAd) {
			Log.i(TAG, "adHidden()");
		}

		public void adNotDisplayed(final Ad notDisplayedAd) {
			Log.i(TAG, "adNotDisplayed() ad = "+notDisplayedAd.getErrorMessage());
		}

		public void adClicked(final Ad clickedAd) {
			Log.i(TAG, "adClicked()");
		}

	};

	public static void initC2DXStartAppBridge(Cocos2dxActivity ctxt, String developerID, String appID) {
		Log.i(TAG, "initC2DXStartAppBridge()");

		s_activity = ctxt;

		StartAppSDK.init(s_activity, developerID, appID, true);
		startAppAd = new StartAppAd(s_activity);
	}

	public static void loadInterstitial() {
		Log.i(TAG, "loadInterstitial()");

		s_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				startAppAd.loadAd(adEventListener);
			}
		});
	}

	public static void displayInterstitial(final String loc) {
		Log.i(TAG, "displayInterstitial()");

		s_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// ad received
				if (startAppAd.isReady()) {
					// show ad
					startAppAd.showAd(adDisplayListener);
				}
				else{
					C2DXAmazonBridge.displayInterstitial(loc);
				}
				loadInterstitial();
			}
		});
	}
}
