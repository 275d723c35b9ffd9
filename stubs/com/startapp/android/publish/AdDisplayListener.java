// Stand-in for StartApp's ad SDK (not served): what became of a show.
package com.startapp.android.publish;

public interface AdDisplayListener {
	void adDisplayed(Ad ad);
	void adHidden(Ad ad);
	void adNotDisplayed(Ad ad);
	void adClicked(Ad ad);
}
