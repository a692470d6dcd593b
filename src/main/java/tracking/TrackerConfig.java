/*
 * Immutable holder of the application, of the type AppTracker keeps in config.
 */
package tracking;

import android.app.Application;

/**
 * What the tracker was set up with: the application it serves.
 */
public final class TrackerConfig {
    public final Application application;

    public TrackerConfig(Application application) {
        this.application = application;
    }
}
