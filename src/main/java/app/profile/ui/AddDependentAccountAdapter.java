package app.profile.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.Selectable;

import com.caldavel.fismobile.repository.model.account.Account;

import databinding.ViewAddDependentAccountItemBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An adapter that contains a list of {@link Account} objects.
 * Each item also contains a tick box (checked or unchecked) where User can choose an account from the list.
 */
public final class AddDependentAccountAdapter extends RecyclerView.Adapter<AccountViewHolder> {

    public final Function0<Unit> onSelectionChanged;

    /**
     * Starts as an empty immutable list, so assign a new list rather than adding to this one.
     */
    public List<Selectable<Account>> accounts;

    /**
     * An object of {@link AddDependentAccountAdapter} that contains a list of {@link Account} objects.
     *
     * @param onSelectionChanged invoked when the selection of an account changes.
     */
    public AddDependentAccountAdapter(Function0<Unit> onSelectionChanged) {
        this.onSelectionChanged = onSelectionChanged;
        accounts = Collections.emptyList();
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    @Override
    public void onBindViewHolder(AccountViewHolder holder, int position) {
        holder.bind(accounts.get(position));
    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder shares the same selection callback.
        return new AccountViewHolder(ViewAddDependentAccountItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), onSelectionChanged);
    }

    /**
     * Returns a new list of the selected items in list order, empty when nothing is selected.
     * Changing it does not touch the adapter.
     */
    public ArrayList<Account> getSelectedAccounts() {
        return accounts.stream()
                .filter(a -> a.selected)
                .map(a -> a.item)
                .collect(Collectors.toCollection(ArrayList::new));
    }
}
