/*
 * Enumerates the contact channels a user can pick, with BOTH and NONE as choices.
 */
package app.signup.coroutines;

public enum ContactChannel {
    SMS,
    EMAIL,
    BOTH,
    NONE
}
