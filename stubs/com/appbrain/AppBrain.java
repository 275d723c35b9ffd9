// Stand-in for AppBrain's ad SDK (not served): its entry point, with no network to set up.
package com.appbrain;

import android.content.Context;
import android.util.Log;

public class AppBrain {
	private static final AppBrainAds ADS = new AppBrainAds();

	public static void init(Context context) {
		Log.i("AppBrain", "init()");
	}

	public static AppBrainAds getAds() {
		return ADS;
	}
}
