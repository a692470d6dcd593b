/* Stand-in for the ad SDK's bundled player (com.applovin.exoplayer2), which is not served: called members only. */
package com.applovin.exoplayer2.c;

/** A decoder's output buffer. */
public final class i_2 {
    /** Takes back an output buffer once it has been used. */
    public interface a_2<T> {
        void releaseOutputBuffer(T buffer);
    }
}
