/*
 * Receives picker results on the add-beneficiary screen in one of two kinds. Kind 0 turns a chosen
 * relationship pair back into the form's relationship. Any other kind applies a chosen dependent:
 * the "None " entry clears the dependent through the fragment, and any other entry sets the form's
 * nickname and name suffix, then launches a job in the view model's scope to load that dependent's
 * details.
 */
package app.screens;

import androidx.lifecycle.Observer;

import app.beneficiaries.viewmodel.LoadDependentDetailsJob;
import app.beneficiaries.viewmodel.ViewBeneficiariesViewModel;

import com.caldavel.fismobile.fragment.account.AddBeneficiaryFragment;
import com.caldavel.fismobile.repository.model.profile.EmployeeRelationEnum;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class BeneficiarySelectionObserver implements Observer {
    public final AddBeneficiaryFragment fragment;
    public final int kind;

    public BeneficiarySelectionObserver(AddBeneficiaryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i;
        switch (this.kind) {
            case 0:
                Pair pair = (Pair) obj;
                i = AddBeneficiaryFragment.UNSET_ID;
                // A null pair is ignored in both kinds.
                if (pair == null) {
                    return;
                }
                ViewBeneficiariesViewModel.BeneficiaryForm beneficiaryForm = this.fragment.getViewModel().form;
                // The first value must be a numeric string like those AddBeneficiaryClickListener
                // builds; other text makes Integer.parseInt throw NumberFormatException.
                beneficiaryForm.relationship = EmployeeRelationEnum.Companion.fromInt(Integer.parseInt((String) pair.getFirst()));
                beneficiaryForm.notifyPropertyChanged(12);
                return;
            default:
                Pair pair2 = (Pair) obj;
                if (pair2 == null) {
                    return;
                }
                Object obj2 = pair2.getSecond();
                // Only this exact text, trailing space included, clears the dependent; every other
                // second value is stored as the name suffix.
                if (Intrinsics.areEqual(obj2, "None ")) {
                    AddBeneficiaryFragment.populateDependent(this.fragment, null);
                    return;
                }
                AddBeneficiaryFragment addBeneficiaryFragment = this.fragment;
                int i2 = AddBeneficiaryFragment.UNSET_ID;
                ViewBeneficiariesViewModel.BeneficiaryForm form = addBeneficiaryFragment.getViewModel().form;
                form.nickname = (String) pair2.getFirst();
                form.notifyPropertyChanged(27);
                ViewBeneficiariesViewModel.BeneficiaryForm form2 = this.fragment.getViewModel().form;
                form2.nameSuffix = (String) obj2;
                form2.notifyPropertyChanged(28);
                ViewBeneficiariesViewModel viewModel = this.fragment.getViewModel();
                String nickname = this.fragment.getViewModel().form.nickname;
                // A null first value makes checkNotNull throw before the job is launched.
                Intrinsics.checkNotNull(nickname);
                CoroutineScope viewModelScope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                LoadDependentDetailsJob loadDependentDetailsJob = new LoadDependentDetailsJob(viewModel, nickname);
                viewModel.dependentDetails.launch(viewModelScope, loadDependentDetailsJob);
                return;
        }
    }
}
