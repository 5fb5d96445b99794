/*
 * Displays CollapsibleAccount items in a RecyclerView, each as a CollapsibleAccountView built with
 * the shared view model and action handler. Binding copies the wrapped account and its collapsed
 * flag into the view and installs a CollapseToggleHandler for that holder and item. That handler
 * flips the flag, calls back into onIndexChanged to redraw the row, then reports the position to
 * collapseHandler. Collapse state lives in the list items rather than the views, so a recycled
 * view shows the correct state once rebound.
 */
package app.screens;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.IndexListener;
import app.profile.DependentsViewModel;
import app.profile.ui.CollapsibleAccountView;

import com.caldavel.fismobile.fragment.account.AccountAction;
import com.caldavel.fismobile.repository.model.account.Account;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * RecyclerView.Adapter which displays collapsible account items.
 *
 * @property profileViewModel the [DependentsViewModel] passed to each account view.
 * @property collapseHandler the handler of a collapse/expand event, invoked with the adapter position
 * of the toggled item.
 * @property onAccountClicked the action handler set on each account view.
 * @property accounts the list of [CollapsibleAccount] elements to be displayed in this adapter.
 */
public final class CollapsibleAccountAdapter extends RecyclerView.Adapter implements IndexListener {
    public final DependentsViewModel profileViewModel;
    public final Function2<Account, AccountAction, Unit> onAccountClicked;
    public final Function1<Integer, Unit> collapseHandler;
    /**
     * Assigning a new list does not notify the adapter; getItemCount and binding read it directly.
     */
    public List<CollapsibleAccount> accounts;

    public CollapsibleAccountAdapter(DependentsViewModel profileViewModel, Function2<Account, AccountAction, Unit> onAccountClicked, Function1<Integer, Unit> collapseHandler) {
        super();
        Intrinsics.checkNotNullParameter(profileViewModel, "profileViewModel");
        this.profileViewModel = profileViewModel;
        this.onAccountClicked = onAccountClicked;
        this.collapseHandler = collapseHandler;
        this.accounts = CollectionsKt.emptyList();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder here only returns
        // CollapsibleAccountViewHolder.
        CollapsibleAccountViewHolder holder = (CollapsibleAccountViewHolder) viewHolder;

        CollapsibleAccount account = this.accounts.get(position);
        Intrinsics.checkNotNullParameter(account, "account");
        CollapsibleAccountView view = holder.view;
        view.setAccount(account.account);
        view.setCollapsed(account.collapsed);
        // A new handler is made on each bind so it captures this holder's current item. An older
        // handler would toggle the item the view showed before it was recycled.
        view.setOnAccountClicked(new CollapseToggleHandler(holder, account));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        CollapsibleAccountView accountView = new CollapsibleAccountView(context, this.profileViewModel);
        accountView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        // Set once at creation because it is the same for every row, unlike the click toggle,
        // which depends on the bound item.
        accountView.setOnActionHandler(this.onAccountClicked);
        // The adapter passes itself as the holder's IndexListener, so a toggle ends in
        // notifyItemChanged on this adapter.
        return new CollapsibleAccountViewHolder(accountView, this, this.collapseHandler);
    }

    @Override
    public void onIndexChanged(int index) {
        // The rebind reads the item's updated collapsed flag and applies it to the view.
        this.notifyItemChanged(index);
    }

    @Override
    public int getItemCount() {
        return this.accounts.size();
    }
}
