/*
 * Keeps readObject's local values (scope, reader, content map, key) and a label between
 * suspensions. invokeSuspend stores the resumed value and re-enters JsonTreeReader.readObject with
 * this same object.
 */
package app.json;

import java.util.LinkedHashMap;

// Holds the suspended state of JsonTreeReader.readObject between resumptions.
@G4.e(c = "kotlinx.serialization.json.internal.JsonTreeReader", f = "JsonTreeReader.kt", l = 23, m = "readObject")
public final class ReadObjectContinuation extends G4.c {
    public A4.b_2 scope;
    public JsonTreeReader spilledReader;
    public LinkedHashMap content;
    public String key;
    public Object result;
    public int label;
    public final JsonTreeReader reader;

    public ReadObjectContinuation(JsonTreeReader jsonTreeReader, G4.a_2 completion) {
        super(completion);
        this.reader = jsonTreeReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves its low bits intact before passing this object
        // back to readObject.
        this.label |= Integer.MIN_VALUE;
        return JsonTreeReader.readObject(this.reader, null, this);
    }
}
