/*
 * Open subclass of i5.i_2 that passes its string straight to the superclass constructor.
 */
package app.json;

public class JsonStringBase extends i5.i_2 {
    public JsonStringBase(String str) {
        super(str);
    }
}
