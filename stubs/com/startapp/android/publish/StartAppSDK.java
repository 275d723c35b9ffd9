// Stand-in for StartApp's ad SDK (not served): keeps the ids that StartAppAd's loads need.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {
	static String developerId;
	static String appId;

	public static void init(Context context, String developerId, String appId, boolean enabled) {
		StartAppSDK.developerId = developerId;
		StartAppSDK.appId = appId;
	}
}
