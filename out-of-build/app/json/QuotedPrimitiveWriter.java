/*
 * Overrides the JsonPrinter integer writers so that each value is written as its unsigned decimal
 * form. The quoted flag, fixed at construction, decides whether the text goes through printQuoted
 * or is emitted raw by print. Bytes, shorts and ints are widened and masked, while longs need
 * manual unsigned division.
 */
package app.json;

public final class QuotedPrimitiveWriter extends JsonPrinter {
    public final boolean quoted;

    public QuotedPrimitiveWriter(JsonWriter jsonWriter, boolean quoted) {
        super(jsonWriter);
        this.quoted = quoted;
    }

    @Override // app.json.JsonPrinter
    public final void writeByte(byte value) {
        // Masking with 0xff turns a negative byte into its unsigned value, so -1 prints as 255.
        String unsigned = String.valueOf(value & 0xff);
        if (this.quoted) {
            printQuoted(unsigned);
        } else {
            print(unsigned);
        }
    }

    @Override // app.json.JsonPrinter
    public final void writeInt(int value) {
        // A long masked to 32 bits holds the unsigned int, so -1 becomes 4294967295.
        String unsigned = Long.toString(0xffffffffL & value, 10);
        if (this.quoted) {
            printQuoted(unsigned);
        } else {
            print(unsigned);
        }
    }

    @Override // app.json.JsonPrinter
    public final void writeLongValue(long value) {
        // Formats the value as an unsigned 64-bit decimal number.
        String unsigned = "0";
        if (value != 0L) {
            if (value > 0L) {
                unsigned = Long.toString(value, 10);
            } else {
                char[] digits = new char[64];
                int pos = 63;
                // The unsigned shift halves the value without its sign, and dividing by 5 then
                // gives the unsigned quotient by ten.
                long quotient = (value >>> 1) / 5;
                long radix = 10;
                // For -1, the quotient is 1844674407370955161, and -1 minus ten times that wraps
                // to the final digit 5.
                digits[63] = Character.forDigit((int) (value - quotient * radix), 10);
                for (; quotient > 0L; quotient /= radix) {
                    pos--;
                    digits[pos] = Character.forDigit((int) (quotient % radix), 10);
                }
                unsigned = new String(digits, pos, 64 - pos);
            }
        }
        if (this.quoted) {
            printQuoted(unsigned);
        } else {
            print(unsigned);
        }
    }

    @Override // app.json.JsonPrinter
    public final void writeShort(short value) {
        String unsigned = String.valueOf(value & 0xffff);
        if (this.quoted) {
            printQuoted(unsigned);
        } else {
            print(unsigned);
        }
    }
}
