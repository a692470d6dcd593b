/* Stand-in for the ad SDK's bundled player (com.applovin.exoplayer2), which is not served: called members only. */
package com.applovin.exoplayer2.l;

/** The player's listener set. */
public final class p_2 {
    /** An event handed to each listener of the set. */
    public interface a_2<T> {
        void invoke(T listener);
    }
}
