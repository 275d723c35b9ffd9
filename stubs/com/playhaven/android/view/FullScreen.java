// Stand-in for PlayHaven's SDK (not served): the full-screen Activity that shows a placement.
package com.playhaven.android.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.playhaven.android.Placement;

public class FullScreen extends Activity {
	public static final String EXTRA_PLACEMENT = "placement";

	public static Intent createIntent(Context context, Placement placement) {
		return new Intent(context, FullScreen.class).putExtra(EXTRA_PLACEMENT, placement.getName());
	}
}
