package app.profile.ui;

import android.view.View;

import analytics.AnalyticsEvents;
import analytics.AnalyticsTracker;
import app.common.NavigationHelper;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.fragment.profile.PersonalInfoFragment;

/**
 * {@link View.OnClickListener} that opens an HSA related screen from the {@link PersonalInfoFragment}.
 */
public final class PersonalInfoHsaClickListener implements View.OnClickListener {

    /**
     * Integer value that represents which screen to open:
     * 0 opens the HSA contributions account form, any other value opens the account validation screen.
     */
    public final int action;

    public final PersonalInfoFragment fragment;

    public PersonalInfoHsaClickListener(PersonalInfoFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // No arguments are passed, and this branch logs no analytics event.
                NavigationHelper.navigate(fragment, R.id.hsa_contributions_account_form_fragment);
                break;
            default:
                // Only this branch logs an event, and it does so before navigating, so the event
                // is recorded even if navigation fails.
                AnalyticsTracker.logEvent(NavigationHelper.requireHost(fragment).getAnalytics(), AnalyticsEvents.ACCOUNT_VALIDATION);
                NavigationHelper.navigate(fragment, R.id.fragment_account_validation);
                break;
        }
    }
}
