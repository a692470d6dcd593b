/* Stand-in for the crash-reporting and analytics SDK that handlers/CompositeListener serves, which is not served: called members only. */
package analytics;

import events.BreadcrumbReceiver;
import events.TimedEventLogger;

/** Listens to analytics events for the breadcrumbs and the event log. */
public final class AnalyticsEventListener {
    public BreadcrumbReceiver breadcrumbReceiver;
    public TimedEventLogger eventLogger;

}
