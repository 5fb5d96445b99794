package app.profile.ui;

import android.widget.CompoundButton;

import app.common.Selectable;

import com.caldavel.fismobile.repository.model.account.Account;

/**
 * Stores the checked state on the account and tells the holder that the selection changed.
 */
public final class AccountCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final Selectable<Account> account;
    public final AccountViewHolder holder;

    public AccountCheckedListener(Selectable<Account> account, AccountViewHolder holder) {
        this.account = account;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Stored first so the callback sees the new state.
        account.selected = isChecked;
        // Posted so the callback runs after the current check change has finished, not during it.
        buttonView.post(holder::notifySelectionChanged);
    }
}
