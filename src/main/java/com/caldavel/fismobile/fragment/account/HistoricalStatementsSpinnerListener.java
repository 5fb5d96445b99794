/*
 * Spinner listener that, when an account row is picked, copies that account's identifiers into the
 * historical statements fragment and starts a statement load on the fragment's view model. The
 * fields are written first and then read back under non-null checks, so the load uses the
 * identifiers just chosen plus the fragment's selectedAccountId. The load is handed to the view
 * model's loadJob together with its viewModelScope.
 */
package com.caldavel.fismobile.fragment.account;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.ViewModelKt;

import com.caldavel.fismobile.api.model.ReAssociatedAccountsInfoData;

import statements.HistoricalStatementsLoadCoroutine;
import viewmodels.FutureRecurringPaymentViewModel;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

public final class HistoricalStatementsSpinnerListener implements AdapterView.OnItemSelectedListener {

    /**
     * Accounts in spinner order; list.get(position) relies on the adapter showing exactly these
     * rows in this order.
     */
    public final List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo> accounts;

    public final HistoricalStatementsFragment fragment;

    public HistoricalStatementsSpinnerListener(List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo> list, HistoricalStatementsFragment historicalStatementsFragment) {
        this.accounts = list;
        this.fragment = historicalStatementsFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(adapterView, "parent");
        // The row view is not needed, so a selection reported with a null view loads as well.
        List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo> list = this.accounts;
        HistoricalStatementsFragment historicalStatementsFragment = this.fragment;
        // A null account list makes every selection a no-op. Otherwise the position must index the
        // list, or get throws.
        if (list != null) {
            ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo reAssociatedAccountsInfo = list.get(position);
            // Because the getters' results land on the fragment before being read back, a null
            // tpaId, emprId, participantId or flexAcctId fails its checkNotNull below and no load
            // starts.
            historicalStatementsFragment.tpaId = reAssociatedAccountsInfo.getTpaId();
            historicalStatementsFragment.emprId = reAssociatedAccountsInfo.getEmprId();
            historicalStatementsFragment.participantId = reAssociatedAccountsInfo.getParticipantId();
            historicalStatementsFragment.flexAcctId = reAssociatedAccountsInfo.getFlexAcctId();
            String selectedAccountId = historicalStatementsFragment.selectedAccountId;
            // selectedAccountId is not set by this listener, so it must already be non-null on the
            // fragment before any selection arrives.
            Intrinsics.checkNotNull(selectedAccountId);
            String tpaId = historicalStatementsFragment.tpaId;
            Intrinsics.checkNotNull(tpaId);
            String emprId = historicalStatementsFragment.emprId;
            Intrinsics.checkNotNull(emprId);
            String participantId = historicalStatementsFragment.participantId;
            Intrinsics.checkNotNull(participantId);
            String flexAcctId = historicalStatementsFragment.flexAcctId;
            Intrinsics.checkNotNull(flexAcctId);
            FutureRecurringPaymentViewModel viewModel = historicalStatementsFragment.getViewModel();
            // getClass throws NullPointerException if the view model is null, before a scope is
            // taken from it.
            viewModel.getClass();
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            HistoricalStatementsLoadCoroutine loadCoroutine = new HistoricalStatementsLoadCoroutine(viewModel, selectedAccountId, tpaId, emprId, participantId, flexAcctId);
            // Passing viewModelScope ties the load to the view model's lifetime rather than to the
            // fragment's view.
            viewModel.loadJob.launch(scope, loadCoroutine);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        // Clearing the selection changes nothing: the last identifiers and any started load stay
        // as they are.
        Intrinsics.checkNotNullParameter(adapterView, "parent");
    }
}
