/*
 * Lets the keyboard's done action on the forgot-username form submit the form by clicking the
 * bound submit button.
 */
package app.ui.listener;

import android.view.KeyEvent;
import android.widget.TextView;

import databinding.FragmentForgotUsernameBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DoneActionListener implements TextView.OnEditorActionListener {
    public final FragmentForgotUsernameBinding binding;

    public DoneActionListener(FragmentForgotUsernameBinding forgotUsernameBinding) {
        this.binding = forgotUsernameBinding;
    }

    /**
     * Returns true only when the action is done and performClick reports that a click listener
     * ran. Any other action returns false, which leaves the event to the default editor handling.
     */
    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        FragmentForgotUsernameBinding forgotUsernameBinding = this.binding;
        // Throws NullPointerException if the listener was built with a null binding.
        Intrinsics.checkNotNullParameter(forgotUsernameBinding, "$this_apply");
        // 6 is EditorInfo.IME_ACTION_DONE
        return actionId == 6 && forgotUsernameBinding.submitButton.performClick();
    }
}
