package app.profile.ui;

import android.view.View;

import analytics.AnalyticsEvents;
import analytics.AnalyticsTracker;
import app.common.NavigationHelper;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.fragment.profile.PersonalInfoFragment;

/**
 * {@link View.OnClickListener} that logs an analytics event and opens the corresponding screen
 * from the {@link PersonalInfoFragment}.
 */
public final class PersonalInfoProfileClickListener implements View.OnClickListener {

    /**
     * Integer value that represents which screen to open:
     * 0 opens the add dependent graph, any other value opens the edit profile screen.
     */
    public final int action;

    public final PersonalInfoFragment fragment;

    /**
     * An instance of {@link PersonalInfoProfileClickListener}, that is used
     * for identifying and opening the corresponding screen.
     * @param fragment the current fragment.
     * @param action the action on the current screen.
     */
    public PersonalInfoProfileClickListener(PersonalInfoFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Each branch logs its analytics event before navigating, so the event is recorded even if
        // navigation fails.
        switch (action) {
            case 0:
                // requireHost is called again on each click rather than cached, so the host
                // present at click time is used.
                AnalyticsTracker.logEvent(NavigationHelper.requireHost(fragment).getAnalytics(), AnalyticsEvents.ADD_DEPENDENT);
                NavigationHelper.navigate(fragment, R.id.add_dependent_graph);
                break;
            default:
                AnalyticsTracker.logEvent(NavigationHelper.requireHost(fragment).getAnalytics(), AnalyticsEvents.EDIT_PROFILE);
                NavigationHelper.navigate(fragment, R.id.edit_profile);
                break;
        }
    }
}
