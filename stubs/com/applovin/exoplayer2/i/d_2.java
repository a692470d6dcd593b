/* Stand-in for the ad SDK's bundled player (com.applovin.exoplayer2), which is not served: called members only. */
package com.applovin.exoplayer2.i;

/** A decoder that takes back its output buffers. */
public interface d_2 {
    void a(k_2 buffer);
}
