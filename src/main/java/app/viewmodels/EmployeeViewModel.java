/*
 * Defers repository access until it is needed. employeeFirstName reads the repository's employee
 * and returns its first name only on the first getValue call, and the Lazy caches that result
 * afterwards. observableValue starts empty, with no initial value.
 */
package app.viewmodels;

import androidx.databinding.ObservableField;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EmployeeViewModel extends KoinViewModel {
    public final Lazy<String> employeeFirstName;
    public final ObservableField<Object> observableValue;

    public EmployeeViewModel() {
        // Runs only when employeeFirstName is first read. At that point getRepository itself
        // resolves the repository through Koin if it has not done so already.
        final class FirstNameLookup extends Lambda implements Function0 {
            public FirstNameLookup() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return EmployeeViewModel.this.getRepository().getEmployee().getEmployeeFirstName();
            }
        }
        FirstNameLookup firstNameLookup = new FirstNameLookup();
        // LazyKt.lazy defaults to synchronized mode, so invoke runs at most once even when the
        // value is read from several threads.
        this.employeeFirstName = LazyKt.lazy(firstNameLookup);
        final class EmployeeLookup extends Lambda implements Function0 {
            public EmployeeLookup() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return EmployeeViewModel.this.getRepository().getEmployee();
            }
        }
        EmployeeLookup employeeLookup = new EmployeeLookup();
        // Built but never stored.
        LazyKt.lazy(employeeLookup);
        this.observableValue = new ObservableField<>();
    }
}
