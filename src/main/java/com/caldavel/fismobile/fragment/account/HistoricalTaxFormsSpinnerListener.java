/*
 * Spinner listener for historical tax forms: picking a row copies that account's identifiers and
 * plan-year start and end dates into the fragment, then launches a tax-forms load on its
 * TaxFormsViewModel. Identifiers are written to the fragment first and read back under non-null
 * checks, and the load is handed to the view model's loadJob with its viewModelScope.
 */
package com.caldavel.fismobile.fragment.account;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.ViewModelKt;

import com.caldavel.fismobile.api.model.ReAssociatedAccountsInfoData;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import taxforms.HistoricalTaxFormsLoadCoroutine;
import viewmodel.TaxFormsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class HistoricalTaxFormsSpinnerListener implements AdapterView.OnItemSelectedListener {

    /**
     * Accounts in spinner order; list.get(position) relies on the adapter listing exactly these
     * rows in this order.
     */
    public final List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo> accounts;

    public final HistoricalTaxFormsFragment fragment;

    public HistoricalTaxFormsSpinnerListener(List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo> list, HistoricalTaxFormsFragment historicalTaxFormsFragment) {
        this.accounts = list;
        this.fragment = historicalTaxFormsFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(adapterView, "parent");
        // The row view is not needed, so a selection reported with a null view loads as well.
        List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo> list = this.accounts;
        HistoricalTaxFormsFragment historicalTaxFormsFragment = this.fragment;
        // With a null account list the selection is ignored. Otherwise the position must be a valid
        // index, or get throws.
        if (list != null) {
            ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo reAssociatedAccountsInfo = list.get(position);
            // Each getter result is stored on the fragment first, so a null tpaId, emprId,
            // participantId or flexAcctId fails its checkNotNull below and stops the load.
            historicalTaxFormsFragment.tpaId = reAssociatedAccountsInfo.getTpaId();
            historicalTaxFormsFragment.emprId = reAssociatedAccountsInfo.getEmprId();
            historicalTaxFormsFragment.participantId = reAssociatedAccountsInfo.getParticipantId();
            historicalTaxFormsFragment.flexAcctId = reAssociatedAccountsInfo.getFlexAcctId();
            // The forms' documents are asked for with the chosen plan year.
            historicalTaxFormsFragment.setPlanStartDate(reAssociatedAccountsInfo.getPlanYrStartDte());
            // Unlike the identifiers, the plan dates go through setters and are not checked for
            // null here.
            historicalTaxFormsFragment.setPlanEndDate(reAssociatedAccountsInfo.getPlanYrEndDte());
            String accountId = historicalTaxFormsFragment.accountId;
            // accountId comes from the fragment, not the selected row, so it must be set before
            // the first selection.
            Intrinsics.checkNotNull(accountId);
            String tpaId = historicalTaxFormsFragment.tpaId;
            Intrinsics.checkNotNull(tpaId);
            String emprId = historicalTaxFormsFragment.emprId;
            Intrinsics.checkNotNull(emprId);
            String participantId = historicalTaxFormsFragment.participantId;
            Intrinsics.checkNotNull(participantId);
            String flexAcctId = historicalTaxFormsFragment.flexAcctId;
            Intrinsics.checkNotNull(flexAcctId);
            TaxFormsViewModel taxFormsViewModel = historicalTaxFormsFragment.getTaxFormsViewModel();
            // getClass throws NullPointerException if the view model is missing, before its scope
            // is used.
            taxFormsViewModel.getClass();
            CoroutineScope scope = ViewModelKt.getViewModelScope(taxFormsViewModel);
            HistoricalTaxFormsLoadCoroutine historicalTaxFormsLoadCoroutine = new HistoricalTaxFormsLoadCoroutine(taxFormsViewModel, accountId, tpaId, emprId, participantId, flexAcctId);
            // Launching with viewModelScope ties the load to the view model's lifetime rather than
            // the fragment's view.
            taxFormsViewModel.loadJob.launch(scope, historicalTaxFormsLoadCoroutine);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        // Clearing the selection leaves the stored identifiers, plan dates and any started load
        // untouched.
        Intrinsics.checkNotNullParameter(adapterView, "parent");
    }
}
