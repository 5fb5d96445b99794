/*
 * Account activity list view model that passes false as the base class's third argument, where
 * ActionRequiredViewModel passes true.
 */
package app.accountactivity4;

import app.repository.continuations.AccountActivityRepository;
import app.repository.continuations.AccountsRepository;
import kotlin.jvm.internal.Intrinsics;

public final class AllActivityViewModel extends AccountActivityListViewModel {
    public AllActivityViewModel(AccountActivityRepository accountActivityRepository, AccountsRepository accountsRepository) {
        super(accountActivityRepository, accountsRepository, false);
        // These checks run only after the arguments have already gone to super.
        Intrinsics.checkNotNullParameter(accountActivityRepository, "accountActivityRepository");
        Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
    }
}
