/*
 * Loads the employee's contact details as soon as the view model is built and exposes them through
 * employeeContact.
 */
package app.viewmodel.contactus;

import com.caldavel.fismobile.repository.model.contactus.EmployeeContact;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import app.provider.EmployeeService;

import app.viewmodels.RepositoryState;
import app.viewmodels.KoinViewModel;

public final class ContactUsViewModel extends KoinViewModel {
    public final EmployeeService employeeProvider;
    public final RepositoryState<EmployeeContact> employeeContact;

    public ContactUsViewModel(EmployeeService provider) {
        Intrinsics.checkNotNullParameter(provider, "employeeProvider");
        this.employeeProvider = provider;
        this.employeeContact = createMutableState();

        // The state is created just before, so the coroutine finds it; running on the view model
        // scope, the load stops if the view model is cleared.
        this.employeeContact.load(ViewModelKt.getViewModelScope(this), new LoadEmployeeContactCoroutine(this));
    }
}
