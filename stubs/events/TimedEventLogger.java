/* Stand-in for the crash-reporting and analytics SDK that handlers/CompositeListener serves, which is not served: called members only. */
package events;

import java.util.concurrent.TimeUnit;

/** Logs events through a logger, waiting at most a while in the given unit. */
public final class TimedEventLogger {
    public final ConnectorEventLogger logger;
    public final TimeUnit unit;

    public TimedEventLogger(ConnectorEventLogger logger, TimeUnit unit) {
        this.logger = logger;
        this.unit = unit;
    }
}
