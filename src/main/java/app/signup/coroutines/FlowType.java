/*
 * Names the two sign-up flows; SignupViewModel starts in PRIMARY.
 */
package app.signup.coroutines;

public enum FlowType {
    PRIMARY,
    MODIFIED
}
