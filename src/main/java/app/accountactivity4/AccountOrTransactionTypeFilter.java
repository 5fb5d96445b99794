/*
 * The constructor picks one of two item kinds for the filter. The String constructor sets kind 0
 * and matches account activity items by account name. The TransactionType constructor sets kind 1
 * and matches transactions. matches casts its argument according to kind, so passing the other
 * item type throws ClassCastException.
 */
package app.accountactivity4;

import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItemAccount;
import com.caldavel.fismobile.repository.model.transaction.Transaction;
import com.caldavel.fismobile.repository.model.transaction.TransactionType;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;

/**
 * Filters {@link AccountActivityItem}s by an account name, or {@link Transaction}s by their
 * {@link TransactionType}.
 */
public final class AccountOrTransactionTypeFilter extends ItemFilter {
    /**
     * 0 means an account name and any other value means a transaction type. It decides how matches
     * casts its argument and how it reads value.
     */
    public final int kind;
    /**
     * Holds the account name String for kind 0, or the TransactionType for kind 1.
     */
    public final Object value;

    public AccountOrTransactionTypeFilter(TransactionType transactionType) {
        super();
        this.kind = 1;
        this.value = transactionType;
    }

    @Override
    public final boolean matches(Object obj) {
        Object type = this.value;
        boolean z = false;
        switch (this.kind) {
            case 0:
                AccountActivityItem item = (AccountActivityItem) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                Iterable<AccountActivityItemAccount> accounts = (Iterable) item.getAccounts();
                // An empty accounts collection skips the scan and yields false. An iterable that
                // is not a Collection is always scanned.
                if (!(accounts instanceof Collection) || !((Collection) accounts).isEmpty()) {
                    Iterator<AccountActivityItemAccount> iterator = accounts.iterator();
                    // Stops at the first account whose name exactly equals the stored name,
                    // case-sensitive, and then returns true. Running out of accounts returns
                    // false.
                    do {
                        if (!iterator.hasNext()) {
                            return z;
                        }
                    } while (!Intrinsics.areEqual(iterator.next().getName(), (String) type));
                    z = true;
                }
                return z;
            default:
                Transaction item2 = (Transaction) obj;
                Intrinsics.checkNotNullParameter(item2, "item");
                // Reference comparison: an item matches only when its type is the same object as
                // the stored TransactionType.
                return type == item2.getTransactionType();
        }
    }

    public AccountOrTransactionTypeFilter(String name) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        this.kind = 0;
        this.value = name;
    }

}
