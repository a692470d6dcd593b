/*
 * Static process state: the application, its configuration, and one layout tracker created the
 * first time it is requested.
 */
package tracking;

import android.app.Application;

/**
 * Process-wide tracker, set once by App; it holds the layout tracker of the shown window.
 */
public final class AppTracker {
    public static Application application;
    public static TrackerConfig config;
    private static LayoutTracker layoutTracker;

    private AppTracker() {
    }

    /**
     * Synchronized so that two threads asking at the same time still share one instance.
     */
    public static synchronized LayoutTracker getLayoutTracker() {
        if (layoutTracker == null) {
            layoutTracker = new LayoutTracker();
        }
        return layoutTracker;
    }
}
