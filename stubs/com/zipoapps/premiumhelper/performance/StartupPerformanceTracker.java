/* Stand-in for the ZipoApps PremiumHelper ad/premium SDK, which is not served: called members only. */
package com.zipoapps.premiumhelper.performance;

/** Records when the SDK started. */
public final class StartupPerformanceTracker {
    public static final Companion a_2 = new Companion();

    public static final class Companion {
        private final StartupPerformanceTracker instance = new StartupPerformanceTracker();

        public StartupPerformanceTracker a() {
            return instance;
        }
    }

    public final StartupData a = new StartupData();

    public static final class StartupData {
        public long phStartTimestamp;

        public void setPhStartTimestamp(long phStartTimestamp) {
            this.phStartTimestamp = phStartTimestamp;
        }
    }
}
