/*
 * Presents a char array as a CharSequence whose visible length starts at the full array size and
 * can be lowered through the mutable length field. toString and subSequence copy only up to
 * length, while charAt reads the array directly without checking length.
 */
package app.json;

public final class CharArrayCharSequence implements CharSequence {
    public final char[] data;
    public int length;

    public CharArrayCharSequence(char[] data) {
        this.data = data;
        this.length = data.length;
    }

    @Override
    public final char charAt(int index) {
        return this.data[index];
    }

    @Override
    public final int length() {
        return this.length;
    }

    @Override
    public final CharSequence subSequence(int start, int end) {
        return kotlin.text.StringsKt.concatToString(this.data, start, Math.min(end, this.length));
    }

    @Override
    public final String toString() {
        return kotlin.text.StringsKt.concatToString(this.data, 0, this.length);
    }
}
