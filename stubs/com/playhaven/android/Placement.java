// Stand-in for PlayHaven's SDK (not served): a named placement whose content loads with no network.
package com.playhaven.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class Placement {
	private final String name;
	private PlacementListener listener;
	private boolean loading = false;
	private boolean displayable = false;

	public Placement(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setListener(PlacementListener listener) {
		this.listener = listener;
	}

	// the content comes a second later on the main looper, as the SDK's does over the network
	public void preload(Context context) {
		Log.i("PlayHaven", "preload() " + name);
		loading = true;
		displayable = false;
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			loading = false;
			if (PlayHaven.isConfigured()) {
				displayable = true;
				listener.contentLoaded(this);
			} else {
				listener.contentFailed(this, new PlayHavenException("PlayHaven is not configured"));
			}
		}, 1000);
	}

	public boolean isLoading() {
		return loading;
	}

	public boolean isDisplayable() {
		return displayable;
	}
}
