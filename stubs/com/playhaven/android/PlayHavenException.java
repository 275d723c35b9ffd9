// Stand-in for PlayHaven's SDK (not served): what PlayHaven throws or hands to a failed placement.
package com.playhaven.android;

public class PlayHavenException extends Exception {
	public PlayHavenException(String message) {
		super(message);
	}
}
