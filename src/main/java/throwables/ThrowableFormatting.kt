/*
 * Turns a throwable into one line of text for the error displays.
 */
package throwables

object ThrowableFormatting {
    /** The throwable's class and message, e.g. "java.lang.IllegalStateException: broken". */
    fun describe(throwable: Throwable): String = throwable.toString()
}
