/*
 * A fixed-size list whose only valid index is 0. AbstractList supplies the rest, so add, set and
 * remove throw UnsupportedOperationException, and a null element is allowed.
 */
package collect;

import java.util.AbstractList;

/**
 * An immutable list of one element.
 */
public final class SingletonList<T> extends AbstractList<T> {
    private final T element;

    public SingletonList(T element) {
        this.element = element;
    }

    @Override
    public T get(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: 1");
        }
        return element;
    }

    @Override
    public int size() {
        return 1;
    }
}
