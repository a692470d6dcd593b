/* Stand-in for the crash-reporting and analytics SDK that handlers/CompositeListener serves, which is not served: called members only. */
package analytics;

import events.BreadcrumbReceiver;
import events.TimedEventLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Holds the breadcrumb handlers registered before analytics became available. */
public final class AnalyticsBridge {
    public final List<Consumer<String>> pendingHandlers = new ArrayList<>();
    public BreadcrumbReceiver breadcrumbReceiver;
    public TimedEventLogger eventLogger;
}
