/*
 * Collects three numeric amounts through bindable fields and, on submit, sends them to one of two
 * service checks. The choice depends on whether an HSA contribution account was supplied. The
 * constructor builds the field holder and two observables. submit validates and parses the fields,
 * then loads the chosen call into one observable within the view model's scope.
 */
package app.profile;

import androidx.databinding.BaseObservable;
import androidx.lifecycle.ViewModelKt;

import com.caldavel.fismobile.repository.model.profile.HsaContributionAccount;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import analytics.AnalyticsTracker;
import app.common.FieldBindingHelper;
import app.common.NumberValidator;
import app.provider.EmployeeService;
import app.provider.HsaProvider;
import app.viewmodels.KoinViewModel;
import app.viewmodels.RepositoryFlow;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileSummaryViewModel extends KoinViewModel {
    public final AnalyticsTracker analyticsService;
    public final ChartSeries charts;
    public final EmployeeService employeeService;
    /**
     * Nullable, unlike the other dependencies. submit uses it to choose between the
     * contribution-account check and the direct-deposit check.
     */
    public final HsaContributionAccount hsaAccount;
    public final RepositoryFlow<String> employeeName;
    public final RepositoryFlow<Boolean> isLoading;
    public final HsaProvider participantHsaProvider;

    /**
     * Three bindable amount fields. Each gets its own fresh validator list holding one
     * NumberValidator, plus a null second argument, so the fields share no validator state.
     */
    public static final class ChartSeries extends BaseObservable {
        public final FieldBindingHelper<Double> primarySeries;
        public final FieldBindingHelper<Double> secondarySeries;
        public final FieldBindingHelper<Double> tertiarySeries;

        public ChartSeries() {
            ArrayList arrayList = new ArrayList();
            arrayList.add(new NumberValidator());
            this.primarySeries = new FieldBindingHelper<>(arrayList, null);
            ArrayList arrayList2 = new ArrayList();
            arrayList2.add(new NumberValidator());
            this.secondarySeries = new FieldBindingHelper<>(arrayList2, null);
            ArrayList arrayList3 = new ArrayList();
            arrayList3.add(new NumberValidator());
            this.tertiarySeries = new FieldBindingHelper<>(arrayList3, null);
        }
    }

    public ProfileSummaryViewModel(HsaContributionAccount hsaAccount, AnalyticsTracker analyticsService, EmployeeService employeeService,
            HsaProvider participantHsaProvider) {
        super();
        Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
        Intrinsics.checkNotNullParameter(employeeService, "employeeService");
        Intrinsics.checkNotNullParameter(participantHsaProvider, "participantHsaProvider");
        this.hsaAccount = hsaAccount;
        this.analyticsService = analyticsService;
        this.employeeService = employeeService;
        this.participantHsaProvider = participantHsaProvider;
        this.charts = new ChartSeries();
        this.employeeName = createObservable();
        this.isLoading = createObservable();
    }

    /**
     * Sends the three amounts once all are numbers: for an HSA contribution account its check
     * answers in isLoading, for the direct-deposit account the server's message comes in
     * employeeName.
     */
    public final void submit() {
        ChartSeries amounts = this.charts;
        // Returns with no service call when any field fails validation. Parsing is attempted only
        // after all three pass.
        if (!amounts.primarySeries.isValid() || !amounts.secondarySeries.isValid() || !amounts.tertiarySeries.isValid()) {
            return;
        }
        // The order is fixed as primary, secondary, tertiary. Inputs 1.5, 2 and 3 become [1.5,
        // 2.0, 3.0], which is handed unchanged to whichever service runs.
        List<Double> values = Arrays.asList(
                Double.parseDouble(amounts.primarySeries.valueOrDefault("")),
                Double.parseDouble(amounts.secondarySeries.valueOrDefault("")),
                Double.parseDouble(amounts.tertiarySeries.valueOrDefault("")));
        // The lambda captures this local, read once before the null check that picks the branch.
        HsaContributionAccount account = this.hsaAccount;
        if (account != null) {
            // Passes the user's pan, tpa id, employer id and employee id, then the account id and
            // the amounts. The result is loaded into isLoading.
            this.isLoading.load(ViewModelKt.getViewModelScope(this), (user, scope, continuation) ->
                    participantHsaProvider.validateAccount(user.getPan(), user.getTpaId(), user.getEmployerId(), user.getEmployeeId(), account.getAccountId(), values, continuation));
        } else {
            // Without an account, the amounts go to the direct-deposit check in the same
            // user-field order, minus the account id.
            this.employeeName.load(ViewModelKt.getViewModelScope(this), (user, scope, continuation) ->
                    employeeService.validateDirectDepositAccount(user.getPan(), user.getTpaId(), user.getEmployerId(), user.getEmployeeId(), values, continuation));
        }
    }
}
