/* Stand-in for the crash-reporting and analytics SDK that handlers/CompositeListener serves, which is not served: called members only. */
package sync;

/** Runs tasks one at a time. */
public final class SynchronizedRunner {
    public interface Task {
        Object execute();
    }
}
