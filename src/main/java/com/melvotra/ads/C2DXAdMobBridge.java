/*
 * Wraps the Google Mobile Ads SDK for a cocos2d-x activity with two pieces: an interstitial that
 * reloads after each close, and one banner laid over the content. All state is static, so
 * initC2DXAdMobBridge must run before any other call. When no AdMob interstitial is loaded, the
 * display call falls back to C2DXStartAppBridge. isAdmobScreenActive is public so C2DXAmazonBridge
 * can hold back while an AdMob ad is open.
 */
package com.melvotra.ads;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.cocos2dx.lib.Cocos2dxActivity;

public class C2DXAdMobBridge {
	private static final String TAG = "C2DXAdMobBridge";
	private static String INTERSTITIAL_ID;

	private static Cocos2dxActivity s_activity = null;
	private static InterstitialAd interstitial = null;
	private static AdView adView = null;
	/**
	 * Set when an interstitial opens and cleared when it closes; C2DXAmazonBridge reads it.
	 */
	public static boolean isAdmobScreenActive = false;

	private static AdListener adListener = new AdListener() {
		public void onAdOpened() {
			Log.i(TAG, "onAdOpened()");
			isAdmobScreenActive = true;
		}
		public void onAdLoaded() {
			Log.i(TAG, "onAdLoaded()");
		}
		public void onAdClosed() {
			Log.i(TAG, "onAdClosed()");
			isAdmobScreenActive = false;
			// Requesting the next ad right away means a later displayInterstitial normally finds
			// one loaded.
			loadInterstitial();
		}
		public void onAdFailedToLoad(int errCode) {
			Log.i(TAG, "onAdFailedToLoad()");
		}
		public void onAdLeftApplication() {
			Log.i(TAG, "onAdLeftApplication()");
		}
	};

	public static void initC2DXAdMobBridge(Cocos2dxActivity ctxt, String intersAdMobId) {
		Log.i(TAG, "initC2DXAdMobBridge()");
		s_activity = ctxt;
		INTERSTITIAL_ID = intersAdMobId;
	}

	public static void loadInterstitial() {
		Log.i(TAG, "loadInterstitial()");

		s_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The interstitial and its listener are created once and reused; each later call
				// only issues a fresh load request.
				if (interstitial == null) {
					interstitial = new InterstitialAd(s_activity);
					interstitial.setAdUnitId(INTERSTITIAL_ID);
					interstitial.setAdListener(adListener);
				}

				AdRequest adreq = new AdRequest.Builder().build();
				interstitial.loadAd(adreq);
			}
		});
	}

	public static void displayInterstitial(final String loc) {
		Log.i(TAG, "displayInterstitial()");

		// show ad only while no Amazon ad is on screen
		if (!C2DXAmazonBridge.isAmazonScreenActive)
		{
			s_activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {

					// ad received
					if ((interstitial != null) && (interstitial.isLoaded()))
					{
						// show ad
						interstitial.show();
					}
					else
					{
						// Falls back to StartApp and starts an AdMob load, so an ad that was never
						// loaded is requested for the next call.
						C2DXStartAppBridge.displayInterstitial(loc);
						loadInterstitial();
					}
				}
			});
		}
	}

	public static void showBanner(String bannerID)
	{
		Log.i(TAG, "showBanner()");
		adView = new AdView(s_activity);
		adView.setAdUnitId(bannerID);
		adView.setAdSize(AdSize.BANNER);

		LayoutParams ad_layout_params = new LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);

		adView.setLayoutParams(ad_layout_params);

		AdRequest ad_req = new AdRequest.Builder().build();
		adView.loadAd(ad_req);

		// The banner is added on top of the existing content with full width and its own height.
		// setBannerVisibility relies on this call having set adView.
		s_activity.addContentView(adView, ad_layout_params);
	}

	public static void setBannerVisibility(final boolean visibility)
	{
		s_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if( !visibility) {
					adView.setVisibility(View.GONE);
				}
				else {
					adView.setVisibility(View.VISIBLE);
				}
			}
		});
	}
}
