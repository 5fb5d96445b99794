/*
 * Handles a click on the message settings screen in one of two ways chosen by mode. Mode 0 asks
 * the fragment's view model to navigate back through the fragment's nav controller. Any other mode
 * navigates to the edit-mobile-number destination with no arguments.
 */
package app.messagesettings;

import android.view.View;

import app.common.NavigationHelper;
import app.onboarding.OnboardingBaseFragment;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.fragment.messages.MessageSettingsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EditMobileNumberClickListener implements View.OnClickListener {
    public final int mode;
    public final MessageSettingsFragment fragment;

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        MessageSettingsFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    int stateFlag = MessageSettingsFragment.stateFlag;
                    // Fails fast with an exception if the listener was built with a null fragment,
                    // before any navigation is attempted.
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.getViewModel().navigateBack(NavigationHelper.navController(fragment));
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Passes null, so the destination opens without a Bundle of arguments.
                NavigationHelper.navigate(fragment, R.id.message_settings_edit_mobile_number_fragment, null);
                return;
        }
    }

    /**
     * The same class serves both the back action and the forward navigation. Callers pick one by
     * passing 0 or any other int.
     */
    public EditMobileNumberClickListener(MessageSettingsFragment messageSettingsFragment, int mode) {
        this.mode = mode;
        this.fragment = messageSettingsFragment;
    }
}
