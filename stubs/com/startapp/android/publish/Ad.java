// Stand-in for StartApp's ad SDK (not served): an ad, with why its last load or show failed.
package com.startapp.android.publish;

public class Ad {
	protected String errorMessage;

	public String getErrorMessage() {
		return errorMessage;
	}
}
