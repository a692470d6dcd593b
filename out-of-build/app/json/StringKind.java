package app.json;

/**
 * Shared instance of the string scalar kind.
 */
public final class StringKind extends ScalarKind {
    public static final StringKind INSTANCE = new StringKind();
}
