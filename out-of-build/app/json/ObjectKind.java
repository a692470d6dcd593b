/*
 * Final CompositeKind subtype that exposes one shared INSTANCE.
 */
package app.json;

public final class ObjectKind extends CompositeKind {
    public static final ObjectKind INSTANCE = new ObjectKind();
}
