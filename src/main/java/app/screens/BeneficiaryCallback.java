/*
 * Handles the choice from a beneficiary option dialog. Picking option 1 starts deletion of the
 * stored beneficiary from the fragment's account, and any other value does nothing. The deletion
 * runs as a DeleteBeneficiaryJob launched through the view model's launcher in its view model
 * scope, so it is tied to that view model's lifetime.
 */
package app.screens;

import app.beneficiaries.viewmodel.DeleteBeneficiaryJob;
import app.beneficiaries.viewmodel.ViewBeneficiariesViewModel;

import com.caldavel.fismobile.repository.model.account.Account;
import com.caldavel.fismobile.repository.model.account.ViewBeneficiaries;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

public final class BeneficiaryCallback extends Lambda implements Function1 {
    public final ViewBeneficiariesFragment fragment;
    public final ViewBeneficiaries beneficiary;

    public BeneficiaryCallback(ViewBeneficiariesFragment viewBeneficiariesFragment, ViewBeneficiaries viewBeneficiaries) {
        super(1);
        this.fragment = viewBeneficiariesFragment;
        this.beneficiary = viewBeneficiaries;
    }

    @Override
    public final Object invoke(Object option) {
        // The option arrives boxed as a Number, and any value other than 1 falls through to return
        // Unit.
        if (((Number) option).intValue() == 1) {
            int count = ViewBeneficiariesFragment.DEFAULT_COUNT;
            ViewBeneficiariesFragment viewBeneficiariesFragment = this.fragment;
            ViewBeneficiariesViewModel viewModel = viewBeneficiariesFragment.getViewModel();
            Account account = viewBeneficiariesFragment.getAccount();
            viewModel.getClass();
            Intrinsics.checkNotNullParameter(account, "account");
            ViewBeneficiaries viewBeneficiaries = this.beneficiary;
            Intrinsics.checkNotNullParameter(viewBeneficiaries, "beneficiary");
            CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
            // The job captures the view model, the account and the beneficiary as they are at the
            // moment of the click.
            DeleteBeneficiaryJob job = new DeleteBeneficiaryJob(viewModel, account, viewBeneficiaries);
            viewModel.launcher.launch(scope, job);
        }
        return Unit.INSTANCE;
    }
}
