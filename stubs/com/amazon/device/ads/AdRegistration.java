// Stand-in for Amazon's ad SDK (not served): keeps the app key and the logging and testing switches.
package com.amazon.device.ads;

import android.util.Log;

public class AdRegistration {
	static String appKey;
	static boolean logging = false;
	static boolean testing = false;

	public static void setAppKey(String appKey) {
		AdRegistration.appKey = appKey;
	}

	public static void enableLogging(boolean enable) {
		logging = enable;
	}

	public static void enableTesting(boolean enable) {
		testing = enable;
	}

	// the SDK's own trail, shown only with logging on
	static void log(String message) {
		if (logging) {
			Log.i("AmazonAds", message + (testing ? " (test ad)" : ""));
		}
	}
}
