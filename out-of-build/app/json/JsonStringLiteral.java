/*
 * Final JsonStringBase subclass that only forwards its string to the parent constructor.
 */
package app.json;

public final class JsonStringLiteral extends JsonStringBase {
    public JsonStringLiteral(String str) {
        super(str);
    }
}
