/*
 * Turns a raw string into one of d's nested value types for the given key, picking the parser from
 * type. The number, boolean and URL failures it catches are rethrown as ConversionException with
 * defaults 1, which keeps the cause and drops the message.
 */
package app.settings.convert;

import A4.k_2;

import M3.T2_2;

import W4.m_2;

import a3.d;

import java.net.MalformedURLException;
import java.net.URL;

import l3.h_2;

public final class ValueConverter {
    public static d parse(d.f_2 type, String key, String raw) throws ConversionException {
        switch (type) {
            case STRING:
                return new d.e(key, raw);

            case INTEGER:
                long longValue;
                try {
                    longValue = Long.parseLong(raw);
                } catch (NumberFormatException e) {
                    // For example "12" gives d.d_2(key, 12L), while "1.5" or "" ends up here.
                    throw new ConversionException(null, e, 1);
                }
                return new d.d_2(key, longValue);

            case BOOLEAN:
                boolean flag;
                try {
                    // If k0 returns null, raw is read as an int and handed to I4.c.h; a
                    // NumberFormatException from that parse is an IllegalArgumentException, so the
                    // catch below handles it too.
                    Boolean bool = m_2.k0(raw);
                    flag = bool != null
                            ? bool
                            : I4.c.h(Integer.parseInt(raw));
                } catch (IllegalArgumentException e) {
                    throw new ConversionException(null, e, 1);
                }
                return new d.a_2(key, flag);

            case NUMBER:
                double doubleValue;
                try {
                    doubleValue = Double.parseDouble(raw);
                } catch (NumberFormatException e) {
                    throw new ConversionException(null, e, 1);
                }
                return new d.c(key, doubleValue);

            case COLOR:
                Integer color = (Integer) h_2.a_6.invoke(raw);
                if (color == null) {
                    // Defaults 2 keeps this message and leaves the cause null.
                    throw new ConversionException(T2_2.e('\'', "Wrong value format for color stored value: '", raw), null, 2);
                }
                return new d.b_2(key, color);

            case URL:
                try {
                    try {
                        new URL(raw);
                    } catch (MalformedURLException e) {
                        // Rethrown as IllegalArgumentException so the outer catch wraps it; the
                        // stored value stays the raw string, not the URL object.
                        throw new IllegalArgumentException("Invalid url " + raw);
                    }
                } catch (IllegalArgumentException e) {
                    throw new ConversionException(null, e, 1);
                }
                return new d.g_2(key, raw);

            default:
                throw new k_2();
        }
    }
}
