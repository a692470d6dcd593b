/* Stand-in for the ad SDK's bundled player (com.applovin.exoplayer2), which is not served: called members only. */
package com.applovin.exoplayer2.a;

/** The player's analytics collector. */
public final class a_2 {
    /** Hands the event to the listener. */
    public static void f0(b_2.a_2 eventTime, b_2 listener) {
        listener.a(eventTime);
    }
}
