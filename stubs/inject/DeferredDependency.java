/* Stand-in for the crash-reporting and analytics SDK that handlers/CompositeListener serves, which is not served: called members only. */
package inject;

/** A dependency that may become available later. */
public final class DeferredDependency {
    public interface AvailabilityHandler {
        void onAvailable(DependencyProvider provider);
    }
}
