/* Stand-in for the crash-reporting and analytics SDK that handlers/CompositeListener serves, which is not served: called members only. */
package inject;

public interface DependencyProvider {
    Object get();
}
