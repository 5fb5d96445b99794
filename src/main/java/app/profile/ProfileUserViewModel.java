/*
 * Wraps a non-null ProfileUser in the AccountBaseViewModel returned by the companion's create,
 * exposed as profileModel.
 */
package app.profile;

import com.caldavel.fismobile.repository.model.profile.ProfileUser;

import account.AccountBaseViewModel;

public final class ProfileUserViewModel extends androidx.lifecycle.ViewModel {
    public final AccountBaseViewModel profileModel;

    public ProfileUserViewModel(ProfileUser user) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "user");
        this.profileModel = AccountBaseViewModel.Companion.create(user);
    }
}
