/* Stand-in for the crash-reporting and analytics SDK that handlers/CompositeListener serves, which is not served: called members only. */
package events;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** The handlers that receive breadcrumbs. */
public final class BreadcrumbReceiver {
    public final List<Consumer<String>> handlers = new ArrayList<>();

    public void register(Consumer<String> handler) {
        handlers.add(handler);
    }

}
