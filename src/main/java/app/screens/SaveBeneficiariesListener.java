/*
 * Click handler for the beneficiaries screen, with action choosing the job. Action 0 calls the
 * fragment's toggleAccountNumber. Any other action compares the current percentages with the saved
 * ones and collects an update request for each beneficiary whose percentage changed. It then
 * starts SaveBeneficiariesCoroutine through the view model's updateAction.
 */
package app.screens;

import android.view.View;

import com.caldavel.fismobile.api.model.ApiUpdatedBeneficiariesRequest;
import com.caldavel.fismobile.repository.model.account.Account;
import com.caldavel.fismobile.repository.model.account.OldViewBeneficiaries;
import com.caldavel.fismobile.repository.model.account.ViewBeneficiaries;
import com.caldavel.fismobile.repository.model.account.ViewBeneficiariesExtKt;

import java.util.ArrayList;

import app.beneficiaries.viewmodel.SaveBeneficiariesCoroutine;
import app.beneficiaries.viewmodel.ViewBeneficiariesViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SaveBeneficiariesListener implements View.OnClickListener {
    public final int action;
    public final ViewBeneficiariesFragment fragment;

    public SaveBeneficiariesListener(ViewBeneficiariesFragment viewBeneficiariesFragment, int i) {
        this.action = i;
        this.fragment = viewBeneficiariesFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            ViewBeneficiariesFragment viewBeneficiariesFragment = this.fragment;
            Intrinsics.checkNotNullParameter(viewBeneficiariesFragment, "this$0");
            viewBeneficiariesFragment.toggleAccountNumber();
        } else {
            ViewBeneficiariesFragment viewBeneficiariesFragment = this.fragment;
            Intrinsics.checkNotNullParameter(viewBeneficiariesFragment, "this$0");
            ArrayList<ApiUpdatedBeneficiariesRequest> requests = viewBeneficiariesFragment.updateBeneficiaries;
            // The fragment's request list is rebuilt from empty on every save, so nothing from
            // earlier clicks is carried along.
            requests.clear();
            ArrayList list = viewBeneficiariesFragment.oldBeneficiaries;
            if (list.size() > 1) {
                // Saved entries are sorted by type code, the same order setBeneficiaries gives the
                // shown list, so both lists are compared index by index in matching order.
                CollectionsKt.sortWith(list, new BeneficiaryTypeComparator<>());
            }
            int size = list.size();
            // Pairs run over the saved list's length, so viewBeneficiaries needs at least as many
            // entries. Example: saved 50/50 against current 60/40 gives two requests, while
            // unchanged percentages give none, and the save still starts with an empty list.
            for (int i2 = 0; i2 < size; i2++) {
                ArrayList<ViewBeneficiaries> updatedBeneficiaries = viewBeneficiariesFragment.viewBeneficiaries;
                if (!Intrinsics.areEqual((Object) updatedBeneficiaries.get(i2).getPercentage(), (Object) ((OldViewBeneficiaries) list.get(i2)).getPercentage())) {
                    ViewBeneficiaries viewBeneficiaries = updatedBeneficiaries.get(i2);
                    Intrinsics.checkNotNullExpressionValue(viewBeneficiaries, "updatedViewBeneficiaries[i]");
                    requests.add(ViewBeneficiariesExtKt.toUpdateViewBeneficiaries(viewBeneficiaries));
                }
            }
            ViewBeneficiariesViewModel viewModel = viewBeneficiariesFragment.getViewModel();
            Account account = viewBeneficiariesFragment.getAccount();
            if (viewModel != null) {
                Intrinsics.checkNotNullParameter(account, "account");
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                SaveBeneficiariesCoroutine saveBeneficiariesCoroutine = new SaveBeneficiariesCoroutine(viewModel, requests, account);
                // Running in viewModelScope ties the save to the view model, which cancels it when
                // the view model is cleared.
                viewModel.updateAction.execute(viewModelScope, saveBeneficiariesCoroutine);
            } else {
                throw null;
            }
        }
    }
}
