package app.profile;

import com.caldavel.fismobile.repository.model.profile.ProfileUser;

import account.AccountBaseViewModel;

public final class ProfileUserViewModel extends androidx.lifecycle.q0_2 {
    public final AccountBaseViewModel profileModel;

    /**
     * Builds the account model once from the given user; it is never rebuilt afterward.
     */
    public ProfileUserViewModel(ProfileUser user) {
        super();
        xd.h_2.f(user, "user");
        this.profileModel = AccountBaseViewModel.Companion.create(user);
    }
}
