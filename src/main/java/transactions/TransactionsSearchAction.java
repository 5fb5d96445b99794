package transactions;

import app.accountactivity4.TransactionsViewModel;

/** A search of the account's transactions by the words typed, as the view model keeps it. */
public final class TransactionsSearchAction {
    public final TransactionsViewModel viewModel;
    public final String query;

    public TransactionsSearchAction(TransactionsViewModel viewModel, String query) {
        this.viewModel = viewModel;
        this.query = query;
    }
}
