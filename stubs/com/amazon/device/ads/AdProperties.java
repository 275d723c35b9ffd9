// Stand-in for Amazon's ad SDK (not served): a loaded ad's properties, of which the stand-in has none.
package com.amazon.device.ads;

public class AdProperties {
}
