/*
 * Feeds a RecyclerView with one AccountSummaryView per Account in the accounts list and wires each
 * row's click to one shared callback. Assigning accounts does not redraw anything by itself,
 * because getItemCount and binding read the field directly. onIndexChanged redraws a single row
 * when an index listener reports a change.
 */
package app.screens;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.IndexListener;
import app.profile.ui.AccountSummaryView;

import com.caldavel.fismobile.repository.model.account.Account;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccountsAdapter extends RecyclerView.Adapter<AccountsAdapter.AccountViewHolder> implements IndexListener {
    public final Function1<Account, Unit> onAccountClicked;
    /**
     * Starts empty, so getItemCount is 0 until a list is assigned. onBindViewHolder indexes it
     * directly by position.
     */
    public List<Account> accounts;

    @SuppressWarnings("unchecked")
    public AccountsAdapter(Function1<? super Account, Unit> onAccountClicked) {
        this.onAccountClicked = (Function1<Account, Unit>) onAccountClicked;
        this.accounts = CollectionsKt.emptyList();
    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");

        AccountSummaryView accountView = new AccountSummaryView(context);

        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height, so each row spans the list and
        // takes its content's height.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(-1, -2);

        accountView.setLayoutParams(layoutParams);
        return new AccountViewHolder(accountView);
    }

    @Override
    public void onBindViewHolder(AccountViewHolder holder, int position) {

        Account account = this.accounts.get(position);
        holder.view.setAccount(account);
        // Recycled views may last have shown another account, so the account and callback are set
        // on every bind. All rows share the same callback instance.
        holder.view.setOnAccountClicked(this.onAccountClicked);
    }

    @Override
    public void onIndexChanged(int index) {
        // Rebinds only the row at index, so onBindViewHolder reads that row's current account
        // again.
        this.notifyItemChanged(index);
    }

    @Override
    public int getItemCount() {
        return this.accounts.size();
    }

    /**
     * Account view holder model, consisting of its corresponding view.
     *
     * @property view the bound [AccountSummaryView].
     */
    public static final class AccountViewHolder extends RecyclerView.ViewHolder {

        public final AccountSummaryView view;

        public AccountViewHolder(AccountSummaryView view) {
            super(view);
            this.view = view;
        }
    }
}
