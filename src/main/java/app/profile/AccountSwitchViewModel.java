/*
 * Holds an account-switching screen's state as data-binding observables: the account list, the
 * chosen account, loading and ready flags, and a not-blank account id input. canSwitchAccount is
 * not stored. It is computed from accounts and isLoading and is registered on both, so bound views
 * re-read it whenever either changes.
 */
package app.profile;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.viewmodels.KoinViewModel;
import app.common.FieldBindingHelper;
import app.common.ValidationRules;

import com.caldavel.fismobile.repository.model.account.Account;
import com.caldavel.fismobile.repository.model.profile.ProfileUser;

import kotlin.collections.EmptyList;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AccountSwitchViewModel extends KoinViewModel {

	/**
	 * Starts as an empty list rather than null, so the count read by canSwitchAccount starts at 0.
	 */
	@NotNull
	public final ObservableField<List<Account>> accounts = new ObservableField(EmptyList.INSTANCE);

	@NotNull
	public final ObservableField<Account> selectedAccount = new ObservableField();

	@NotNull
	public final ObservableBoolean isLoading = new ObservableBoolean(false);

	@NotNull
	public final ObservableBoolean isReady = new ObservableBoolean(true);

	@Nullable
	public ProfileUser profileUser;

	@NotNull
	public final FieldBindingHelper<String> accountIdInput = ValidationRules.notBlankRules();
	@NotNull
	public final ObservableBoolean canSwitchAccount;

	public AccountSwitchViewModel() {
		super();
		Observable[] dependencies = new Observable[2];
		dependencies[0] = this.accounts;
		dependencies[1] = this.isLoading;
		// The dependency constructor makes this field notify whenever accounts or isLoading
		// notifies. Its own stored value is never used, because get is overridden.
		this.canSwitchAccount = new ObservableBoolean(dependencies) {


			public boolean get() {
				int accountCount = 0;
				List<Account> accountList = AccountSwitchViewModel.this.accounts.get();
				if (accountList != null) {
					accountCount = accountList.size();
				}

				// True only with two or more accounts and no load running. For example, 3 accounts
				// while loading gives false, and 1 account when idle gives false.
				return accountCount > 1 && !AccountSwitchViewModel.this.isLoading.get();
			}
		};
	}
}
