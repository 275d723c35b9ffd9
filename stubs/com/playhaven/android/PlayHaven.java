// Stand-in for PlayHaven's SDK (not served): keeps the keys that placements need.
package com.playhaven.android;

import android.content.Context;

public class PlayHaven {
	static String token;
	static String secret;

	public static void configure(Context context, String token, String secret) throws PlayHavenException {
		if (token == null || token.isEmpty() || secret == null || secret.isEmpty()) {
			throw new PlayHavenException("PlayHaven needs a token and a secret");
		}
		PlayHaven.token = token;
		PlayHaven.secret = secret;
	}

	static boolean isConfigured() {
		return token != null;
	}
}
