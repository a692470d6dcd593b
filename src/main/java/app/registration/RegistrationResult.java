/*
 * Lists the four outcomes a registration attempt can report.
 */
package app.registration;

public enum RegistrationResult {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED
}
