/*
 * Checked-change listener for two screens, chosen by the id given at construction, with f$0 and
 * f$1 cast to the types that branch needs. Id 0 adds or removes a code in the funding calculator's
 * selected set and recomputes its totals. Any other id logs the contribution type and updates a
 * ContributionSummaryView.
 */
package app.funding.ui;

import android.widget.CompoundButton;

import analytics.AnalyticsEvents;
import analytics.MessageEvent;
import app.common.NavigationHelper;

import com.caldavel.fismobile.fragment.fundingCalculator.FundingCalculatorFragment;
import com.caldavel.fismobile.repository.model.contribution.ContributionByYear;
import com.caldavel.fismobile.view.contribution.ContributionSummaryView;

import java.util.Set;

public final class ConditionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    /**
     * The id must match the objects passed in: 0 expects a FundingCalculatorFragment and a String;
     * any other id expects a ContributionSummaryView and a ContributionByYear. Otherwise the casts
     * in onCheckedChanged throw.
     */
    public /* synthetic */ ConditionCheckListener(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.$r8$classId) {
            case 0:
                FundingCalculatorFragment this$0 = (FundingCalculatorFragment) this.f$0;
                String code = (String) this.f$1;
                Set<String> set = this$0.getViewModel().selectedItems;
                // When selectedItems is null the toggle is ignored and updateTotals is not called.
                if (set != null) {
                    // Because this is a Set, checking a code already present or unchecking one
                    // that is absent leaves it unchanged.
                    if (z) {
                        set.add(code);
                    } else {
                        set.remove(code);
                    }
                    this$0.updateTotals();
                    return;
                }
                return;
            default:
                ContributionSummaryView this$02 = (ContributionSummaryView) this.f$0;
                ContributionByYear $contributionByYear = (ContributionByYear) this.f$1;
                // Checked logs "family" and unchecked logs "single", and the same flag is passed
                // on to updateContribution.
                NavigationHelper.findViewNavController(this$02).getAnalytics().logEvent(AnalyticsEvents.CONTRIBUTION_TYPE, new MessageEvent(z ? "family" : "single"));
                this$02.updateContribution($contributionByYear, z, true);
                return;
        }
    }
}
