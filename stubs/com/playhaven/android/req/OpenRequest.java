// Stand-in for PlayHaven's SDK (not served): the request that opens a session; with no network it is only logged.
package com.playhaven.android.req;

import android.content.Context;
import android.util.Log;

public class OpenRequest {
	public void send(Context context) {
		Log.i("PlayHaven", "OpenRequest send()");
	}
}
