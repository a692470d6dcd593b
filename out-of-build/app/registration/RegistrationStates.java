/*
 * Holds three shared RegistrationState constants, each built once in the static initializer with
 * its own name and the same second argument 3.
 */
package app.registration;

import app.state.RegistrationState;

public final class RegistrationStates {
    public static final RegistrationState stateRegistered;
    public static final RegistrationState stateCompleted;

    static {
        stateRegistered = new RegistrationState("STATE_REG", 3);
        stateCompleted = new RegistrationState("STATE_COMPLETED", 3);
        stateCancelled = new RegistrationState("STATE_CANCELLED", 3);
    }

    /**
     * Assigned in the static block above; Java allows a plain assignment to a field declared later
     * in the class.
     */
    public static final RegistrationState stateCancelled;
}
