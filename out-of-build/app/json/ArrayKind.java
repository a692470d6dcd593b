/*
 * Final CompositeKind subtype that exposes one shared INSTANCE.
 */
package app.json;

public final class ArrayKind extends CompositeKind {
    public static final ArrayKind INSTANCE = new ArrayKind();
}
