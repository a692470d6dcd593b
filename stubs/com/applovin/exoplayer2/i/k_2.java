/* Stand-in for the ad SDK's bundled player (com.applovin.exoplayer2), which is not served: called members only. */
package com.applovin.exoplayer2.i;

/** A decoder's output buffer for one frame. */
public class k_2 {
}
