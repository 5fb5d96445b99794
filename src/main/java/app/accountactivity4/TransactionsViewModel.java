/*
 * Keeps the last search query for the transactions list. It also holds a transactions provider and
 * a hasTransactions observable created at construction.
 */
package app.accountactivity4;

import app.provider.TransactionsProvider;
import app.viewmodels.KoinViewModel;
import app.viewmodels.RepositoryFlow;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionsViewModel extends KoinViewModel {
    public final TransactionsProvider transactionsProvider;
    public final RepositoryFlow<Boolean> hasTransactions;

    public TransactionsViewModel(TransactionsProvider transactionsProvider) {
        super();
        Intrinsics.checkNotNullParameter(transactionsProvider, "transactionsProvider");
        this.transactionsProvider = transactionsProvider;
        this.hasTransactions = createObservable();
    }

    /** The words the transactions were last searched for; "" for none. */
    public String searchQuery = "";

    /**
     * Only records action.query. Nothing is reloaded here, so code that reads searchQuery sees the
     * new text on its next read.
     */
    public void applyFilter(transactions.TransactionsSearchAction action) {
        searchQuery = action.query;
    }
}
