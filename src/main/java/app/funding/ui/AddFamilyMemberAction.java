/*
 * Invoked with a ProfileUser on the funding calculator screen. It first records the
 * ADD_FAMILY_MEMBER event on the analytics of the fragment's controller, then opens the
 * add-family-member dependent screen. The argument is cast to ProfileUser, so passing anything
 * else throws ClassCastException before any tracking or navigation happens.
 */
package app.funding.ui;

import analytics.AnalyticsEvents;
import analytics.AnalyticsTracker;
import app.common.NavigationHelper;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.fragment.fundingCalculator.FundingCalculatorFragment;
import com.caldavel.fismobile.repository.model.profile.ProfileUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddFamilyMemberAction extends Lambda implements Function1 {

    public final FundingCalculatorFragment fragment;

    public AddFamilyMemberAction(FundingCalculatorFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        ProfileUser it = (ProfileUser) obj;
        FundingCalculatorFragment fragment = this.fragment;
        AnalyticsTracker.track(NavigationHelper.findFragmentController(fragment).getAnalytics(), AnalyticsEvents.ADD_FAMILY_MEMBER);
        NavigationHelper.navigate(fragment, R.id.add_family_member_dependent);
        return Unit.INSTANCE;
    }
}
