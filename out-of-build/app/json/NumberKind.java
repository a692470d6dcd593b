/*
 * Final ScalarKind subtype that exposes one shared INSTANCE.
 */
package app.json;

public final class NumberKind extends ScalarKind {
    public static final NumberKind INSTANCE = new NumberKind();
}
