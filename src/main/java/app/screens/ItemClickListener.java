/*
 * Dispatches a click to one of several list owners: kind chooses how target is cast and position
 * picks the item. Kind 0 opens an options dialog for a beneficiary. Kind 1 closes an options
 * dialog and reports the chosen index, kind 2 selects a dependent and kind 3 asks for a statement
 * to load. Any other kind forwards the click to the tax forms adapter's listener. The target must
 * have the type its kind expects, or the cast fails on click.
 */
package app.screens;

import android.view.View;

import base.BaseActivity;
import app.common.NavigationHelper;
import app.profile.ui.DependentAdapter;
import app.dialogs.OptionsDialogFragment;
import app.profile.DependentsViewModel;
import adapters.StatementsAdapter;
import adapter.TaxFormsAdapter;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.api.model.StatementsInfoData;
import com.caldavel.fismobile.api.model.TaxFormInfoData;
import com.caldavel.fismobile.repository.model.account.ViewBeneficiaries;
import com.caldavel.fismobile.repository.model.profile.Dependent;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener shared by several adapters; [kind] selects the target type and [position] the clicked item.
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 pick a specific handler, and every other value falls through to the tax forms
     * case.
     */
    public final int kind;
    /**
     * Cast inside onClick according to kind, so a mismatched type throws ClassCastException on
     * click rather than at construction.
     */
    public final Object target;
    /**
     * An index into the target's list, or, for kind 1, the option index passed to the dialog's
     * callback.
     */
    public final int position;

    /**
     * The arguments come in the order position, kind, target, which differs from the field order.
     */
    public ItemClickListener(int mPosition, int mKind, Object mTarget) {
        kind = mKind;
        target = mTarget;
        position = mPosition;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        Object target = this.target;
        switch (kind) {
            case 0: {
                BeneficiariesAdapter adapter = (BeneficiariesAdapter) target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");

                // collect the primary beneficiaries
                ArrayList self = adapter.pendingBeneficiaries;
                // Cleared first so that repeated clicks do not add to entries left by earlier
                // clicks.
                self.clear();

                for (ViewBeneficiaries beneficiary : adapter.beneficiaries) {
                    Integer type = beneficiary.getBeneficiaryTypeCde();
                    // Only beneficiaries with type code 1 are collected; a null code is skipped.
                    if (type != null && type.intValue() == 1) {
                        ViewBeneficiaries[] single = {beneficiary};
                        self.addAll(new ArrayList(CollectionsKt.listOf(single)));
                    }
                    if (self.size() == 1) {
                        Integer typeAgain = beneficiary.getBeneficiaryTypeCde();
                        if (typeAgain == null) {
                            continue;
                        }
                        typeAgain.intValue();
                    }
                }

                // get throws IndexOutOfBoundsException if the list has shrunk below position since
                // this listener was bound.
                ViewBeneficiaries beneficiary = adapter.beneficiaries.get(position);
                ViewBeneficiariesFragment mFragment = adapter.fragment;
                Intrinsics.checkNotNullParameter(beneficiary, "viewBeneficiaries");
                Integer type = beneficiary.getBeneficiaryTypeCde();
                boolean editOnly;
                Integer primaryCount;
                Integer contingentCount;
                // Edit-only applies when the clicked beneficiary has type 1, pcount is exactly 1
                // and scount is at least 1. For example, pcount 1 with scount 2 hides Delete,
                // while pcount 2 keeps it. A null count also keeps Delete.
                if (type != null && type.intValue() == 1 && (primaryCount = mFragment.pcount) != null
                        && primaryCount.intValue() == 1 && (contingentCount = mFragment.scount) != null
                        && contingentCount.intValue() >= 1) {
                    editOnly = true;
                } else {
                    editOnly = false;
                }
                BaseActivity activity;
                OptionsDialogFragment dialog;
                if (editOnly) {
                    activity = NavigationHelper.requireBaseActivity(mFragment);
                    String[] options = new String[2];
                    String edit = mFragment.getString(R.string.edit);
                    Intrinsics.checkNotNullExpressionValue(edit, "getString(R.string.edit)");
                    options[0] = edit;
                    String cancel = mFragment.getString(R.string.cancel);
                    Intrinsics.checkNotNullExpressionValue(cancel, "getString(R.string.cancel)");
                    options[1] = cancel;
                    // Offers Edit and Cancel; BeneficiaryAddNavigation receives the fragment and
                    // the clicked beneficiary.
                    dialog = OptionsDialogFragment.Factory.create(null, null, options, true, false,
                            OptionsDialogFragment.Orientation.VERTICAL, new BeneficiaryAddNavigation(mFragment, beneficiary));
                } else {
                    activity = NavigationHelper.requireBaseActivity(mFragment);
                    String[] options = new String[3];
                    String edit = mFragment.getString(R.string.edit);
                    Intrinsics.checkNotNullExpressionValue(edit, "getString(R.string.edit)");
                    options[0] = edit;
                    String delete = mFragment.getString(R.string.delete);
                    Intrinsics.checkNotNullExpressionValue(delete, "getString(R.string.delete)");
                    options[1] = delete;
                    String cancel = mFragment.getString(R.string.cancel);
                    Intrinsics.checkNotNullExpressionValue(cancel, "getString(R.string.cancel)");
                    options[2] = cancel;
                    // Offers Edit, Delete and Cancel in that order; BeneficiaryOptionsLambda
                    // receives the fragment and the clicked beneficiary.
                    dialog = OptionsDialogFragment.Factory.create(null, null, options, true, false,
                            OptionsDialogFragment.Orientation.VERTICAL, new BeneficiaryOptionsLambda(mFragment, beneficiary));
                }
                activity.showDialog(dialog, true);
                return;
            }
            case 1: {
                OptionsDialogFragment dialog = (OptionsDialogFragment) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The dialog is dismissed before the callback runs, and a null callback leaves the
                // click as a plain dismissal.
                dialog.dismiss();
                Function1 onOptionSelected = dialog.onOptionSelected;
                if (onOptionSelected != null) {
                    onOptionSelected.invoke(position);
                }
                return;
            }
            case 2: {
                DependentAdapter adapter = (DependentAdapter) target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // getOrNull gives null for an out-of-range position, so a stale click selects
                // nothing instead of throwing.
                Dependent dependent = CollectionsKt.getOrNull(adapter.dependents, position);
                DependentsViewModel profileModel = adapter.profileModel;
                if (dependent != null) {
                    profileModel.dependentSelect.invoke(dependent);
                }
                return;
            }
            case 3: {
                StatementsAdapter adapter = (StatementsAdapter) target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Each step stops without action when the list, the item, the history key, the
                // options value or the listener is null.
                List<StatementsInfoData.ReAssociatedStatementsInfo> statements = adapter.statements;
                if (statements != null) {
                    StatementsInfoData.ReAssociatedStatementsInfo info = statements.get(position);
                    if (info != null) {
                        Number statementHistKey = info.getStatementHistKey();
                        if (statementHistKey != null) {
                            // Both numbers are truncated to int with intValue before
                            // loadStatements receives them.
                            int reportId = statementHistKey.intValue();
                            List<StatementsInfoData.ReAssociatedStatementsInfo> statementsAgain = adapter.statements;
                            if (statementsAgain != null) {
                                StatementsInfoData.ReAssociatedStatementsInfo infoAgain = statementsAgain.get(position);
                                if (infoAgain != null) {
                                    Number statementOptions = infoAgain.getStatementOptions();
                                    if (statementOptions != null) {
                                        int options = statementOptions.intValue();
                                        StatementsAdapter.StatementSelectionListener listener = adapter.getSelectionListener();
                                        if (listener != null) {
                                            listener.loadStatements(reportId, options);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            default: {
                TaxFormsAdapter adapter = (TaxFormsAdapter) target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Only the position reaches the listener; a null list, item or listener ends the
                // click with no action.
                List<TaxFormInfoData.TaxFormInfo> forms = adapter.getItems();
                if (forms != null) {
                    TaxFormInfoData.TaxFormInfo info = forms.get(position);
                    if (info != null) {
                        int accountHolderFormKey = info.getAccountHolderFormKey();
                        TaxFormsAdapter.OnItemClickListener listener = adapter.getListener();
                        if (listener != null) {
                            listener.onItemClick(position);
                        }
                    }
                }
                return;
            }
        }
    }
}
