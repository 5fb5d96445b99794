/*
 * Callbacks for submitting or cancelling a profile action, without arguments.
 */
package app.profile.ui;

public interface ProfileActionListener {

    void onSubmit();

    void onCancel();
}
