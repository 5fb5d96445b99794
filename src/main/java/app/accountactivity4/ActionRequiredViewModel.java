/*
 * Account activity list view model that passes true as the base class's third argument, where
 * AllActivityViewModel passes false. Nothing else differs.
 */
package app.accountactivity4;

import app.repository.continuations.AccountActivityRepository;
import app.repository.continuations.AccountsRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRequiredViewModel extends AccountActivityListViewModel {
    public ActionRequiredViewModel(AccountActivityRepository accountActivityRepository, AccountsRepository accountsRepository) {
        super(accountActivityRepository, accountsRepository, true);
        // These checks run only after super has already received the arguments.
        Intrinsics.checkNotNullParameter(accountActivityRepository, "accountActivityRepository");
        Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
    }
}
