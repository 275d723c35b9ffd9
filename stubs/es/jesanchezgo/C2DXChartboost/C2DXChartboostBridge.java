// Stand-in for the Chartboost bridge: Chartboost itself is not rebuilt, each call is logged with its location.
package es.jesanchezgo.C2DXChartboost;

import android.util.Log;

public class C2DXChartboostBridge {
	private static final String TAG = "C2DXChartboostBridge";

	public static void showInterstitial(String loc) {
		Log.i(TAG, "showInterstitial() loc = " + loc);
	}

	public static void showMoreGames(String loc) {
		Log.i(TAG, "showMoreGames() loc = " + loc);
	}
}
