/*
 * Unchecked exception whose three-argument constructor reads defaults as flags: 1 drops the
 * message, 2 drops the cause.
 */
package app.settings.convert;

public final class ConversionException extends RuntimeException {
    public ConversionException(String message, IllegalArgumentException cause, int defaults) {
        super((defaults & 1) != 0 ? null : message, (defaults & 2) != 0 ? null : cause);
    }

    public ConversionException(String message, Throwable cause) {
        super(message, cause);
    }
}
