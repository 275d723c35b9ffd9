// Stand-in for Amazon's ad SDK (not served): a failed load's error.
package com.amazon.device.ads;

public class AdError {
}
