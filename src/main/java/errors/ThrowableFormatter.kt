/*
 * Formats a throwable as one " - " prefixed line for the warning details.
 */
package errors

import throwables.ThrowableFormatting

val ThrowableFormatter = { throwable: Throwable -> " - ${ThrowableFormatting.describe(throwable)}" }
