/*
 * Handles the two mode buttons of the beneficiaries screen, with action choosing the branch.
 * Action 0 pushes flags to the view model and rebinds every row in the mode given by
 * updatedAccountInfo. Any other action inverts both flags and reloads the list from scratch.
 */
package app.screens;

import android.view.View;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ModeToggleListener implements View.OnClickListener {
    public final int action;
    public final ViewBeneficiariesFragment fragment;

    public ModeToggleListener(ViewBeneficiariesFragment viewBeneficiariesFragment, int i) {
        this.action = i;
        this.fragment = viewBeneficiariesFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            ViewBeneficiariesFragment viewBeneficiariesFragment = this.fragment;
            Intrinsics.checkNotNullParameter(viewBeneficiariesFragment, "this$0");
            viewBeneficiariesFragment.getViewModel().setFlagX(!viewBeneficiariesFragment.disableInputOption);
            viewBeneficiariesFragment.getViewModel().setFlagY(viewBeneficiariesFragment.viewMode);
            BeneficiariesAdapter adapter = viewBeneficiariesFragment.getAdapter();
            if (adapter != null) {
                adapter.showPercentage = viewBeneficiariesFragment.updatedAccountInfo;
                // Rebinding the whole range with a null payload makes onBindViewHolder run in
                // full, which swaps the percent inputs and amount rows.
                adapter.notifyItemRangeChanged(0, adapter.beneficiaries.size(), (Object) null);
            }
        } else {
            ViewBeneficiariesFragment viewBeneficiariesFragment = this.fragment;
            Intrinsics.checkNotNullParameter(viewBeneficiariesFragment, "this$0");
            viewBeneficiariesFragment.getViewModel().setFlagX(viewBeneficiariesFragment.disableInputOption);
            viewBeneficiariesFragment.getViewModel().setFlagY(!viewBeneficiariesFragment.viewMode);
            BeneficiariesAdapter adapter = viewBeneficiariesFragment.getAdapter();
            if (adapter != null) {
                // Emptying the list without a notify makes the next setBeneficiaries call show the
                // reloaded rows as given, instead of merging them with the old ones.
                adapter.beneficiaries = EmptyList.INSTANCE;
            }
            viewBeneficiariesFragment.oldBeneficiaries.clear();
            viewBeneficiariesFragment.reloadBeneficiaries();
        }
    }
}
