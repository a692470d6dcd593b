package app.json;

public final class CharArrayCharSequence implements CharSequence {
    public final char[] data;
    /**
     * Starts at the full array length. Lowering it shows only a prefix of data.
     */
    public int length;

    public CharArrayCharSequence(char[] data) {
        this.data = data;
        this.length = data.length;
    }

    @Override // java.lang.CharSequence
    public final char charAt(int i) {
        return this.data[i];
    }

    @Override // java.lang.CharSequence
    public final int length() {
        return this.length;
    }

    @Override // java.lang.CharSequence
    public final CharSequence subSequence(int i, int i2) {
        // The end index is clamped to length, so a too-large end stops at the visible prefix.
        return kotlin.text.StringsKt.concatToString(this.data, i, Math.min(i2, this.length));
    }

    @Override // java.lang.CharSequence
    public final String toString() {
        return kotlin.text.StringsKt.concatToString(this.data, 0, this.length);
    }
}
