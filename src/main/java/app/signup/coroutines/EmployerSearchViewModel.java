/*
 * Backs employer search during sign-up. On creation it starts loading the employer list into
 * employers on the view model scope. searchEmployeeResponse and employerNotes are created empty
 * here. The repository and registration API are kept as public fields, and the loading coroutine,
 * which receives this view model, can read them.
 */
package app.signup.coroutines;

import androidx.lifecycle.ViewModel;

import app.common.ResultLiveData;
import app.common.SingleLoadable;

import com.caldavel.fismobile.api.model.ApiEmployerNotesResponse;
import com.caldavel.fismobile.repository.model.signup.EmployersModel;
import com.caldavel.fismobile.repository.model.signup.SearchEmployeeResponse;

import kotlin.jvm.internal.Intrinsics;

import app.provider.RegistrationApi;

import repository.AppRepository;

public final class EmployerSearchViewModel extends ViewModel {
    public final AppRepository parametersProvider;
    public final RegistrationApi provider;
    public final ResultLiveData<EmployersModel> employers;
    public final SingleLoadable<SearchEmployeeResponse> searchEmployeeResponse;
    public final SingleLoadable<ApiEmployerNotesResponse> employerNotes;

    public EmployerSearchViewModel(AppRepository parametersProvider, RegistrationApi provider) {
        Intrinsics.checkNotNullParameter(parametersProvider, "parametersProvider");
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.parametersProvider = parametersProvider;
        this.provider = provider;
        this.employers = new ResultLiveData();
        this.searchEmployeeResponse = new SingleLoadable();
        this.employerNotes = new SingleLoadable();

        // Runs last because the coroutine is handed this instance and may read the fields set
        // above. It starts once per view model and is cancelled with the view model scope when the
        // view model is cleared.
        this.employers.load(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new LoadEmployersCoroutine(this, null));
    }
}
