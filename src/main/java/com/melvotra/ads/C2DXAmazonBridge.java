/*
 * Wraps the Amazon Mobile Ads interstitial for a cocos2d-x activity and tracks whether an ad is
 * loaded and whether one is on screen. The listener sets isInterstitialReady on load and clears it
 * on failure or dismissal, and it reloads after each dismissal. displayInterstitial shows the
 * Amazon ad when one is ready; otherwise it passes the request to Chartboost and reloads. It does
 * nothing while an AdMob ad is open.
 */
package com.melvotra.ads;

import android.util.Log;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdTargetingOptions;
import com.amazon.device.ads.DefaultAdListener;
import com.amazon.device.ads.InterstitialAd;

import es.jesanchezgo.C2DXChartboost.C2DXChartboostBridge;

import org.cocos2dx.lib.Cocos2dxActivity;

public class C2DXAmazonBridge {
	private final static String TAG = "C2DXAmazonBridge";
	private static Cocos2dxActivity s_activity = null;
	private static InterstitialAd interstitialAd = null;
	private static boolean isInterstitialReady = false;
	public static boolean isAmazonScreenActive = false;

	private static DefaultAdListener adListener = new DefaultAdListener() {
		public void onAdLoaded(final Ad amazonAd, final AdProperties adProperties) {
			Log.i(TAG, "onAdLoaded()");
			// Only a load of the current interstitialAd marks it ready, while any load failure
			// clears the flag.
			if (amazonAd == interstitialAd) {
				isInterstitialReady = true;
			}
		}

		public void onAdFailedToLoad(final Ad amazonAd, final AdError error) {
			Log.i(TAG, "onAdFailedToLoad()");
			isInterstitialReady = false;
		}

		@Override
		public void onAdDismissed(Ad dismissedAd) {
			Log.i(TAG, "onAdDismissed()");
			// Both flags drop, so displayInterstitial falls back until the reload started here
			// reports onAdLoaded.
			isAmazonScreenActive = false;
			isInterstitialReady = false;
			loadInterstitial();
		}

		@Override
		public void onAdCollapsed(Ad collapsedAd) {
			Log.i(TAG, "onAdCollapsed()");
		}
	};

	public static void initC2DXAmazonBridge(Cocos2dxActivity ctxt, String amazonAdKey) {
		Log.i(TAG, "initC2DXAmazonBridge()");

		s_activity = ctxt;

		AdRegistration.setAppKey(amazonAdKey);
	}

	public static void enableLogging() {
		AdRegistration.enableLogging(true);
	}

	public static void enableTesting() {
		AdRegistration.enableTesting(true);
	}

	public static void enableTargetting() {
		@SuppressWarnings("unused")
		final AdTargetingOptions adOptions = new AdTargetingOptions().enableGeoLocation(true);
	}

	public static void loadInterstitial() {
		Log.i(TAG, "loadInterstitial()");

		s_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (interstitialAd == null)
				{
					interstitialAd = new InterstitialAd(s_activity);
					interstitialAd.setListener(adListener);
				}

				interstitialAd.loadAd();
			}
		});
	}

	public static void displayInterstitial(final String loc) {
		Log.i(TAG, "displayInterstitial()");

		if (!C2DXAdMobBridge.isAdmobScreenActive)
		{
			s_activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (isInterstitialReady)
					{
						// Amazon Ready
						// show ad
						isAmazonScreenActive = true;
						interstitialAd.showAd();
					}
					else
					{
						// Chartboost
						// show ad
						C2DXChartboostBridge.showInterstitial(loc);
						// Requests an Amazon ad so that a later call can show it instead of
						// Chartboost.
						loadInterstitial();
					}
				}
			});
		}
	}
}
