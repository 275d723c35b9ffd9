// Stand-in for Amazon's ad SDK (not served): an ad that the listener's callbacks name.
package com.amazon.device.ads;

public interface Ad {
}
