/* Stand-in for the crash-reporting and analytics SDK that handlers/CompositeListener serves, which is not served: called members only. */
package storage;

/** A piece of storage work. */
public interface Storage {
    Object perform();
}
