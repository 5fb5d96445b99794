package app.profile.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.common.Selectable;

import com.caldavel.fismobile.repository.model.account.Account;

import databinding.ViewAddDependentAccountItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * View holder for an {@link Account} item with a selection check box.
 */
public final class AccountViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    public final ViewAddDependentAccountItemBinding binding;
    /**
     * Invoked with no arguments whenever a row's check state changes.
     */
    public final Function0<Unit> selectionChangedListener;

    /**
     * An object of {@link AccountViewHolder} that accepts the item binding.
     *
     * @param binding used for instantiation.
     */
    public AccountViewHolder(ViewAddDependentAccountItemBinding binding, Function0<Unit> selectionChangedListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.selectionChangedListener = selectionChangedListener;
    }

    public void bind(Selectable<Account> account) {
        // A row click toggles the check box, so the change goes through its listener and reaches
        // the selection callback.
        binding.accountItem.setOnClickListener(v -> binding.accountCheckBox.toggle());
        binding.accountCheckBox.setOnCheckedChangeListener(null);
        binding.accountCheckBox.setChecked(account.selected);
        binding.accountCheckBox.setOnCheckedChangeListener(new AccountCheckedListener(account, this));
        binding.setAccount(account);
        // Applies the bindings now, so a recycled row shows the new item at once instead of on the
        // next frame.
        binding.executePendingBindings();
    }

    /**
     * Package-private hook that AccountCheckedListener uses to reach the adapter callback.
     */
    void notifySelectionChanged() {
        selectionChangedListener.invoke();
    }

    public static final int DEFAULT_STATE = 0;
}
