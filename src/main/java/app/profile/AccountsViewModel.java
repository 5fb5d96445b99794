/*
 * Loads accounts as soon as the view model is built. The constructor creates a mutable state and
 * launches the repository call in the view model's scope, which ties the call's lifetime to this
 * view model.
 */
package app.profile;

import androidx.lifecycle.ViewModelKt;

import com.caldavel.fismobile.repository.model.account.Account;

import java.util.List;

import app.repository.continuations.AccountsRepository;
import app.viewmodels.RepositoryState;
import app.viewmodels.KoinViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class AccountsViewModel extends KoinViewModel {
    public final AccountsRepository accountsRepository;

    public final RepositoryState<List<Account>> accounts;

    public AccountsViewModel(AccountsRepository accountsRepository) {
        super();
        Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
        this.accountsRepository = accountsRepository;
        this.accounts = createMutableState();
        // accounts must be assigned before launch runs. The lambda ignores its scope argument and
        // passes only the user and continuation to getAccounts.
        this.accounts.launch(ViewModelKt.getViewModelScope(this), (user, scope, continuation) -> this.accountsRepository.getAccounts(user, continuation));
    }
}
