/*
 * An immutable pair of a listener object and an int kind; the class does nothing with them itself.
 */
package callbacks;

/**
 * Hands a listener (target) to a view; kind tells which listener of the binding it is.
 */
public final class ListenerAdapter {
    public final Object target;
    public final int kind;

    public ListenerAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
