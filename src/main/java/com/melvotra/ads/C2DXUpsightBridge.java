/*
 * Wraps the Upsight (PlayHaven) SDK for a cocos2d-x activity with two placements: a full-screen
 * interstitial and a more-games list. initC2DXUpsightBridge stores the keys and the activity,
 * requestPlayHavenConnect configures the SDK and opens a session, and the load methods create and
 * preload the placements. The display methods expect their load method to have run, so that the
 * placement exists. When content is not displayable they fall back to Chartboost, and in either
 * case they start the next preload.
 */
package com.melvotra.ads;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.playhaven.android.Placement;
import com.playhaven.android.PlacementListener;
import com.playhaven.android.PlayHaven;
import com.playhaven.android.PlayHavenException;
import com.playhaven.android.req.OpenRequest;
import com.playhaven.android.view.FullScreen;
import com.playhaven.android.view.PlayHavenView;

import es.jesanchezgo.C2DXChartboost.C2DXChartboostBridge;

import org.cocos2dx.lib.Cocos2dxActivity;

public class C2DXUpsightBridge {
	private static final String TAG = "C2DXUpsightBridge";
	private static final String FULL_SCREEN_PLACEMENT = "interstitials_only";
	private static final String MORE_GAMES_PLACEMENT = "more_games";
	private static String TOKEN_KEY;
	private static String SECRET_KEY;
	private static Cocos2dxActivity s_activity = null;

	private static Placement interPlacement = null;
	private static Placement moreGamePlacement = null;

	/**
	 * Shared by both placements and only logs; no loading, fallback or retry is driven from here.
	 */
	private static PlacementListener s_upsightDelegate = new PlacementListener(){
		public void contentLoaded(Placement placement) {
			Log.v(TAG, "contentLoaded");
		}
		public void contentFailed(Placement placement, PlayHavenException exception) {
			Log.v(TAG, "contentFailed");
			exception.printStackTrace();
		}
		public void contentDismissed(Placement placement, PlayHavenView.DismissType dismissType, Bundle extra) {
			Log.v(TAG, "contentDismissed dismissType = " + dismissType.toString());
		}
	};

	public static void initC2DXUpsightBridge(Cocos2dxActivity ctxt, String tokenKey, String secretKey) {
		Log.i(TAG, "initC2DXUpsightBridge()");
		TOKEN_KEY = tokenKey;
		SECRET_KEY = secretKey;
		s_activity = ctxt;
	}

	public static void requestPlayHavenConnect() {
		Log.i(TAG, "requestPlayHavenConnect");
		s_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					PlayHaven.configure(s_activity, TOKEN_KEY, SECRET_KEY);

					// The open request is sent only if configure does not throw. A
					// PlayHavenException from either is logged, and the connect is dropped.
					new OpenRequest().send(s_activity);
				} catch (PlayHavenException e) {
					e.printStackTrace();
				}
			}
		});
	}

	public static void loadInterstitial() {
		Log.i(TAG, "loadInterstitial()");
		s_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The placement is created and given the listener once. Later calls preload again
				// only while no preload is in progress, so repeated requests do not overlap.
				if (interPlacement == null)
				{
					interPlacement = new Placement(FULL_SCREEN_PLACEMENT);
					interPlacement.setListener(s_upsightDelegate);
					interPlacement.preload(s_activity);
				}
				else
				{
					if (!interPlacement.isLoading()) {
						interPlacement.preload(s_activity);
					}
				}
			}
		});
	}

	public static void loadMoreGames() {
		Log.i(TAG, "loadMoreGames()");
		s_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (moreGamePlacement == null)
				{
					moreGamePlacement = new Placement(MORE_GAMES_PLACEMENT);
					moreGamePlacement.setListener(s_upsightDelegate);
					moreGamePlacement.preload(s_activity);
				}
				else
				{
					if (!moreGamePlacement.isLoading()) {
						moreGamePlacement.preload(s_activity);
					}
				}
			}
		});
	}

	public static void displayInterstitial(final String loc) {
		Log.v(TAG, "displayInterstitial");

		s_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// display
				if (interPlacement.isDisplayable()) {
					// The placement content opens in its own full-screen activity, launched from
					// the cocos2d-x activity.
					Intent intent = FullScreen.createIntent(s_activity, interPlacement);
					s_activity.startActivity(intent);
				}
				else{
					C2DXChartboostBridge.showInterstitial(loc);
				}
				// Runs after both branches, so a shown ad is replaced and one that is not yet
				// ready keeps loading, unless a preload is already running.
				loadInterstitial();
			}
		});
	}

	public static void displayMoreGames() {
		Log.v(TAG, "displayMoreGames");
		s_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// display
				if (moreGamePlacement.isDisplayable()) {
					Intent intent = FullScreen.createIntent(s_activity, moreGamePlacement);
					s_activity.startActivity(intent);
				}
				else{
					// The Chartboost fallback always uses the fixed "Main Menu" location.
					C2DXChartboostBridge.showMoreGames("Main Menu");
				}
				loadMoreGames();
			}
		});
	}
}
