/*
 * Updates the home screen's repayment panel each time the balance alert changes. A non-empty
 * message is shown with a pay button that leads to the online repayment graph; anything else hides
 * the panel. Of the fields kept from the constructor, onChanged reads only fragment.
 */
package app.home;

import android.view.View;

import androidx.lifecycle.Observer;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.fragment.home.HomeFragment;
import com.caldavel.fismobile.repository.model.opportunity.OpportunitySummary;
import com.caldavel.fismobile.repository.model.repayment.BalanceAlert;

import app.common.NavigationHelper;
import databinding.FragmentHomeBinding;
import databinding.LayoutHomeRepaymentBinding;

/**
 * Shows the repayment balance alert on the home screen when it carries a message, with the way to
 * the repayment. Kind 0: the alert asked for when the opportunities summary arrived.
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
        FragmentHomeBinding binding = fragment.getBinding();
        // Without a binding there is no panel to change, so the alert is dropped.
        if (binding == null) {
            return;
        }
        LayoutHomeRepaymentBinding repayment = binding.repayment;
        String message = alert != null ? alert.getMessage() : null;
        // A null alert, a null message and an empty message all hide the panel. A message of only
        // spaces is still shown.
        if (message == null || message.isEmpty()) {
            repayment.getRoot().setVisibility(View.GONE);
            return;
        }
        repayment.repaymentMessage.setText(message);
        repayment.repaymentPayButton.setOnClickListener(v -> NavigationHelper.navigate(fragment, R.id.online_repayment_graph));
        repayment.getRoot().setVisibility(View.VISIBLE);
    }
}
