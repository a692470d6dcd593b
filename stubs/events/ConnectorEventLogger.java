/* Stand-in for the crash-reporting and analytics SDK that handlers/CompositeListener serves, which is not served: called members only. */
package events;

import measurement.AnalyticsConnector;

/** Logs events through an analytics connector. */
public final class ConnectorEventLogger {
    public final AnalyticsConnector connector;

    public ConnectorEventLogger(AnalyticsConnector connector) {
        this.connector = connector;
    }
}
