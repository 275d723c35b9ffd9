// Stand-in for Amazon's ad SDK (not served): targeting options, which the stand-in's ads ignore.
package com.amazon.device.ads;

public class AdTargetingOptions {
	/**
	 * The flag is ignored here, unlike Amazon's SDK, which keeps it for the ad request.
	 */
	public AdTargetingOptions enableGeoLocation(boolean enable) {
		return this;
	}
}
