package app.common;

/**
 * Base of the one-off events a view model hands to its screen.
 */
public abstract class UiEvent {
}
