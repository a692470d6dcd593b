/* Stand-in for the crash-reporting and analytics SDK that handlers/CompositeListener serves, which is not served: called members only. */
package measurement;

import analytics.AnalyticsEventListener;

import java.util.HashMap;
import java.util.Map;

/** Analytics, to which one listener per origin can register. */
public class AnalyticsConnector {
    public final Map<String, AnalyticsEventListener> listeners = new HashMap<>();

    /** Returns a handle of the registration, or null when the origin already has a listener. */
    public synchronized Object registerListener(String origin, AnalyticsEventListener listener) {
        if (listeners.containsKey(origin)) {
            return null;
        }
        listeners.put(origin, listener);
        return origin;
    }
}
