package app.screens;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import app.repository.continuations.AccountsRepository;
import app.viewmodels.KoinAndroidViewModel;
import app.viewmodels.RepositoryFlow;

import com.caldavel.fismobile.api.model.ApiIntervalTrackerInfo;
import com.caldavel.fismobile.repository.model.account.Account;
import com.caldavel.fismobile.repository.model.contribution.Contribution;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one account for a detail screen, plus the observables the screen listens to for reloads,
 * errors and account updates.
 */
public final class AccountDetailViewModel extends KoinAndroidViewModel {
    public final AccountsRepository accountsRepository;
    /**
     * Not final, so the account shown can be replaced after construction.
     */
    public Account account;
    public final RepositoryFlow<Account> accountEvent;
    public final RepositoryFlow<Unit> errorEvent;
    public final RepositoryFlow<Unit> reloadEvent;
    /** Runs the auto payment change, whose outcome the auto payment page watches as reloadEvent. */
    public final RepositoryFlow<Unit> autoPaymentRequest;
    /** Runs the auto reimbursement change, whose outcome its page watches as errorEvent. */
    public final RepositoryFlow<Unit> flow;
    /** The account's contributions, for the contributions page. */
    public final RepositoryFlow<List<Contribution>> contributions;
    /** The account's interval trackers, for the details page. */
    public final RepositoryFlow<List<ApiIntervalTrackerInfo>> trackers;

    public AccountDetailViewModel(Application application, AccountsRepository repository, Account account) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
        Intrinsics.checkNotNullParameter(repository, "accountsRepository");
        Intrinsics.checkNotNullParameter(account, "account");
        // The three non-null checks run before anything is assigned, so a null argument fails
        // construction.
        this.accountsRepository = repository;
        this.account = account;
        this.reloadEvent = createObservable();
        this.errorEvent = createObservable();
        this.accountEvent = createObservable();
        this.autoPaymentRequest = this.reloadEvent;
        this.flow = this.errorEvent;
        this.contributions = createObservable();
        this.trackers = createObservable();
    }

    /** Reloads the account; the result arrives as accountEvent. */
    public final void loadAccountDetails(Account account) {
        Intrinsics.checkNotNullParameter(account, "account");
        this.accountEvent.execute(ViewModelKt.getViewModelScope(this), new LoadAccountDetailsCoroutine(this, account));
    }
}
