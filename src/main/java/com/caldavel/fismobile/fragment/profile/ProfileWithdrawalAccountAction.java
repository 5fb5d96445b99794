package com.caldavel.fismobile.fragment.profile;

import app.profile.ui.AccountValidationArgs;

import analytics.AnalyticsEvents;
import analytics.AnalyticsTracker;
import analytics.IntOption;
import analytics.MessageEvent;

import androidx.activity.k_2;

import app.click.BaseFragment;

import com.caldavel.fismobile.R;

import md.q_2;

import app.common.NavigationHelper;

import wd.l_2;

import xd.i_2;

public final class ProfileWithdrawalAccountAction extends i_2 implements l_2 {
    public final ProfileWithdrawalAccountFragment fragment;

    public ProfileWithdrawalAccountAction(ProfileWithdrawalAccountFragment profileWithdrawalAccountFragment) {
        super(1);
        this.fragment = profileWithdrawalAccountFragment;
    }

    /**
     * Value 1 logs the validation option and opens account validation. Any other value logs a
     * plain event and leaves the screen.
     */
    @Override
    public final Object k(Object o) {
        int intValue = ((Number) o).intValue();
        ProfileWithdrawalAccountFragment profileWithdrawalAccountFragment = this.fragment;
        if (intValue == 1) {
            NavigationHelper.requireNavigationHost(profileWithdrawalAccountFragment).getAnalytics().logEvent(AnalyticsEvents.PROFILE_WITHDRAWAL_ACCOUNT, new MessageEvent(null, IntOption.PROFILE_VALIDATION, 1));
            // The event is logged before navigating, so it is recorded even if navigation throws.
            BaseFragment.navigate(NavigationHelper.requireNavigationHost(profileWithdrawalAccountFragment), R.id.fragment_account_validation, new AccountValidationArgs(true, null, 2).toBundle(), null, 12);
        } else {
            AnalyticsTracker.logSimpleEvent(NavigationHelper.requireNavigationHost(profileWithdrawalAccountFragment).getAnalytics(), AnalyticsEvents.PROFILE_WITHDRAWAL_ACCOUNT);
            // Return to the profile editor if it is on the back stack, otherwise to home.
            if (NavigationHelper.isInBackStack(profileWithdrawalAccountFragment, R.id.edit_profile_fragment)) {
                k_2.l(profileWithdrawalAccountFragment).p(R.id.edit_profile_fragment, false);
            } else {
                NavigationHelper.popBackStackTo(R.id.home_fragment, profileWithdrawalAccountFragment, false);
            }
        }
        return q_2.a;
    }
}
