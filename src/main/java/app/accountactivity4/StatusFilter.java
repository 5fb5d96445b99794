/*
 * Matches by status in two modes set by the constructor. Kind 0 compares an account activity
 * item's status description with a String. Kind 1 compares a transaction's status, as
 * TransactionStatusHelper derives it, with a TransactionStatus. The argument to matches must be
 * the item type of the chosen kind, or the cast fails.
 */
package app.accountactivity4;

import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.caldavel.fismobile.repository.model.transaction.Transaction;

import app.accountactivity3.TransactionStatusHelper;
import app.transaction.TransactionStatus;
import kotlin.jvm.internal.Intrinsics;

public final class StatusFilter extends ItemFilter {
    public final int kind;
    public final Object value;

    public StatusFilter(String status) {
        super();
        Intrinsics.checkNotNullParameter(status, "status");
        this.kind = 0;
        this.value = status;
    }

    public StatusFilter(TransactionStatus transactionStatus) {
        super();
        Intrinsics.checkNotNullParameter(transactionStatus, "status");
        this.kind = 1;
        this.value = transactionStatus;
    }

    @Override
    public final boolean matches(Object obj) {
        Object status = this.value;
        switch (this.kind) {
            case 0:
                AccountActivityItem item = (AccountActivityItem) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                // Exact, case-sensitive text comparison. Intrinsics.areEqual treats two nulls as
                // equal.
                return Intrinsics.areEqual(item.getStatusDescription(), (String) status);
            default:
                Transaction item2 = (Transaction) obj;
                Intrinsics.checkNotNullParameter(item2, "item");
                // Reference comparison between the stored status and the derived one.
                return (TransactionStatus) status == TransactionStatusHelper.getStatus(item2);

        }
    }

}
