/*
 * Handles a numeric choice on the profile withdrawal account screen and logs it. Choice 1 logs the
 * validation option and opens account validation. Any other value logs the plain event and returns
 * to the profile editor if it is on the back stack, or to home otherwise.
 */
package com.caldavel.fismobile.fragment.profile;

import app.profile.ui.AccountValidationArgs;

import analytics.AnalyticsEvents;
import analytics.AnalyticsTracker;
import analytics.IntOption;
import analytics.MessageEvent;

import androidx.navigation.fragment.NavHostFragment;

import base.BaseActivity;

import com.caldavel.fismobile.R;

import kotlin.Unit;

import app.common.NavigationHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ProfileWithdrawalAccountAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ProfileWithdrawalAccountFragment fragment;

    public ProfileWithdrawalAccountAction(ProfileWithdrawalAccountFragment profileWithdrawalAccountFragment) {
        super(1);
        this.fragment = profileWithdrawalAccountFragment;
    }

    @Override
    public final Unit invoke(Integer o) {
        int intValue = ((Number) o).intValue();
        ProfileWithdrawalAccountFragment profileWithdrawalAccountFragment = this.fragment;
        if (intValue == 1) {
            // The option name is sent in the message so analytics can tell validation apart from
            // the plain event logged in the other branch.
            NavigationHelper.requireNavigationHost(profileWithdrawalAccountFragment).getAnalytics().logEvent(AnalyticsEvents.PROFILE_WITHDRAWAL_ACCOUNT, new MessageEvent(IntOption.PROFILE_VALIDATION.name()));
            // The event is logged before navigating, so it is recorded even if the navigation then
            // fails.
            NavigationHelper.requireNavigationHost(profileWithdrawalAccountFragment).navigate(R.id.fragment_account_validation, new AccountValidationArgs(true, null).toBundle());
        } else {
            AnalyticsTracker.logSimpleEvent(NavigationHelper.requireNavigationHost(profileWithdrawalAccountFragment).getAnalytics(), AnalyticsEvents.PROFILE_WITHDRAWAL_ACCOUNT);
            // Return to the profile editor if it is on the back stack, otherwise to home.
            if (NavigationHelper.isInBackStack(profileWithdrawalAccountFragment, R.id.edit_profile_fragment)) {
                // popBackStack with inclusive false keeps the profile editor on the stack and
                // removes everything above it.
                NavHostFragment.findNavController(profileWithdrawalAccountFragment).popBackStack(R.id.edit_profile_fragment, false);
            } else {
                NavigationHelper.popBackStackTo(R.id.home_fragment, profileWithdrawalAccountFragment, false);
            }
        }
        return Unit.INSTANCE;
    }
}
