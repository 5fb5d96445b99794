/*
 * Click listener for a ChallengeFragment with two actions chosen by the id given at construction.
 * Id 0 starts ChallengeVerifyAnswersCoroutine through the recovery view model's
 * verifyAnswersLauncher, and any other id opens privacy and security.
 */
package app.account.ui;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.common.NavigationHelper;

import com.caldavel.fismobile.R;

import kotlinx.coroutines.CoroutineScope;

import viewmodel.signin.ChallengeVerifyAnswersCoroutine;
import viewmodel.signin.ChallengeViewModel;

public final class SettingsClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ChallengeFragment f$0;

    public /* synthetic */ SettingsClickListener(ChallengeFragment challengeFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = challengeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                ChallengeFragment this$0 = this.f$0;
                ChallengeViewModel recoveryViewModel = this$0.getRecoveryViewModel();
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(recoveryViewModel);
                // The coroutine runs in the recovery view model's viewModelScope, so it is
                // cancelled when that view model is cleared rather than when this view or fragment
                // goes away.
                ChallengeVerifyAnswersCoroutine verifyAnswersCoroutine = new ChallengeVerifyAnswersCoroutine(recoveryViewModel, null);
                recoveryViewModel.verifyAnswersLauncher.launch(viewModelScope, verifyAnswersCoroutine);
                return;
            default:
                ChallengeFragment this$02 = this.f$0;
                NavigationHelper.navigate(this$02, R.id.privacy_and_security_fragment, null);
                return;
        }
    }
}
