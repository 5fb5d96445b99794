package app.home;

import androidx.lifecycle.Observer;

import com.caldavel.fismobile.fragment.home.HomeFragment;
import com.caldavel.fismobile.repository.model.opportunity.OpportunitySummary;
import com.caldavel.fismobile.repository.model.repayment.BalanceAlert;

import app.common.NavigationHelper;

/**
 * Shows the repayment balance alert on the home screen when it carries a message. Kind 0: the
 * alert asked for when the opportunities summary arrived.
 */
public final class StateObserver implements Observer<BalanceAlert> {
    public final int kind;
    public final HomeFragment fragment;
    public final OpportunitySummary summary;

    public StateObserver(int kind, HomeFragment fragment, OpportunitySummary summary) {
        this.kind = kind;
        this.fragment = fragment;
        this.summary = summary;
    }

    @Override
    public void onChanged(BalanceAlert alert) {
        String message = alert != null ? alert.getMessage() : null;
        if (message != null && !message.isEmpty()) {
            NavigationHelper.baseOf(fragment).showMessage(message);
        }
    }
}
