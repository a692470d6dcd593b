/*
 * Defines a single predicate that tests a registration result against an input.
 */
package app.registration;

public interface ResultMatcher<R> {
    boolean matches(Object registrationResult, Object input);
}
