/* Stand-in for the ad SDK's bundled player (com.applovin.exoplayer2), which is not served: called members only. */
package com.applovin.exoplayer2.a;

/** The player's analytics listener. */
public interface b_2 {
    void a(a_2 eventTime);

    /** When an event happened. */
    final class a_2 {
        public final long realtimeMs;

        public a_2(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
