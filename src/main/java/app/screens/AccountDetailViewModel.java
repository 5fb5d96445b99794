package app.screens;

import android.app.Application;

import app.repository.continuations.AccountsRepository;
import app.viewmodels.KoinAndroidViewModel;
import app.viewmodels.ObservableState;

import com.caldavel.fismobile.repository.model.account.Account;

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
    public final ObservableState<Account> accountEvent;
    public final ObservableState<Unit> errorEvent;
    public final ObservableState<Unit> reloadEvent;

    public AccountDetailViewModel(Application application, AccountsRepository repository, Account account) {
        Intrinsics.checkNotNullParameter(application, "app");
        Intrinsics.checkNotNullParameter(repository, "accountsRepository");
        Intrinsics.checkNotNullParameter(account, "account");
        // The three non-null checks run before anything is assigned, so a null argument fails
        // construction.
        super(application);
        this.accountsRepository = repository;
        this.account = account;
        this.reloadEvent = createObservable();
        this.errorEvent = createObservable();
        this.accountEvent = createObservable();
    }
}
