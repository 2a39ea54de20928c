// Stand-in for the ad SDK's AdSize (an ad service is not rebuilt here): a banner size that nothing reads.
package com.facebook.ads;

public class AdSize {
}
