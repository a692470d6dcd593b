/*
 * Contract for emitting JSON output as chars, keys, longs and strings.
 */
package app.json;

public interface JsonWriter {
    void writeChar(char value);

    void writeKey(String key);

    void writeLong(long value);

    void writeString(String text);
}
