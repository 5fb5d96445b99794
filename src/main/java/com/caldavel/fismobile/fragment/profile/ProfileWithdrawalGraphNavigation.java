/*
 * Supplies the back stack entry of the edit profile reimbursement graph as a ViewModelStoreOwner,
 * so view models scoped to that graph are shared by the screens inside it.
 */
package com.caldavel.fismobile.fragment.profile;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.fragment.NavHostFragment;

import com.caldavel.fismobile.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileWithdrawalGraphNavigation extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final ProfileWithdrawalAccountFragment fragment;

    public ProfileWithdrawalGraphNavigation(ProfileWithdrawalAccountFragment profileWithdrawalAccountFragment) {
        super(0);
        this.fragment = profileWithdrawalAccountFragment;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        // getBackStackEntry throws IllegalArgumentException if the graph is not on the back stack,
        // so this must be invoked only while the graph is there.
        return NavHostFragment.findNavController(this.fragment).getBackStackEntry(R.id.edit_profile_reimbursement_graph);
    }
}
