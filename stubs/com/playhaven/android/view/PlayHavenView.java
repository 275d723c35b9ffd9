// Stand-in for PlayHaven's SDK (not served): the view of a placement's content, of which only DismissType is used.
package com.playhaven.android.view;

public class PlayHavenView {
	public enum DismissType {
		CLOSED
	}
}
