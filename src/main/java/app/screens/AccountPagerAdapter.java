/*
 * Builds the pages of an account screen, one per AccountAction in the given list. The constructor
 * prepares one template fragment per known action, most of them holding the account under
 * "ACCOUNT_KEY", and keeps them in fragmentsByAction. When the pager asks for a position,
 * createFragment goes from position to action to template and returns a fresh instance of the
 * template's class with a copy of its arguments. The actions list alone sets the page count, and
 * the template map is not changed after the constructor.
 */
package app.screens;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.caldavel.fismobile.fragment.account.AccountAction;
import com.caldavel.fismobile.fragment.highyield.HighYieldFragment;
import com.caldavel.fismobile.fragment.statement.StatementFragment;
import com.caldavel.fismobile.fragment.taxforms.TaxFormsFragment;
import com.caldavel.fismobile.fragment.transactions.TransactionsFragment;
import com.caldavel.fismobile.repository.model.account.Account;

import java.util.LinkedHashMap;
import java.util.List;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows one page per entry in actions, in that order. Every page fragment is built once here as a
 * template; each request for a position gets a new instance of its class with a copy of its arguments.
 */
public final class AccountPagerAdapter extends FragmentStateAdapter {
    /**
     * Page order and count; an action listed twice gives two pages built from the same template.
     */
    public final List<AccountAction> actions;
    /**
     * Filled once in the constructor; its insertion order has no effect on paging, which follows
     * actions.
     */
    public final LinkedHashMap<AccountAction, Fragment> fragmentsByAction;

    @Override
    public final int getItemCount() {
        return this.actions.size();
    }

    public AccountPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, Account account, List<? extends AccountAction> list) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(list, "actions");
        // The list is stored by reference, not copied.
        this.actions = (List<AccountAction>) list;
        // BACK gets a plain Fragment with no arguments, so its pages show no view and
        // createFragment skips the argument copy for them.
        Fragment backFragment = new Fragment();
        Fragment detailsFragment = new AccountDetailsFragment();
        detailsFragment.setArguments(BundleKt.bundleOf(new Pair("ACCOUNT_KEY", account)));
        Fragment contributionsFragment = new AccountContributionsFragment();
        contributionsFragment.setArguments(BundleKt.bundleOf(new Pair("ACCOUNT_KEY", account)));
        Fragment investmentsFragment = new AccountInvestmentsFragment();
        investmentsFragment.setArguments(BundleKt.bundleOf(new Pair("ACCOUNT_KEY", account)));
        Fragment hsaAdvanceFragment = new AccountHsaAdvanceFragment();
        hsaAdvanceFragment.setArguments(BundleKt.bundleOf(new Pair("ACCOUNT_KEY", account)));
        Fragment transactionsFragment = new TransactionsFragment();
        transactionsFragment.setArguments(BundleKt.bundleOf(new Pair("ACCOUNT_KEY", account)));
        Fragment preferencesFragment = new AccountPreferencesFragment();
        preferencesFragment.setArguments(BundleKt.bundleOf(new Pair("ACCOUNT_KEY", account)));
        // HIGH_YIELD_STATUS keeps the opt-in value read here, so a later change on the account
        // reaches high-yield pages only through a new adapter.
        boolean highYieldOptIn = account.getHighYieldOptIn();
        Fragment highYieldFragment = new HighYieldFragment();
        highYieldFragment.setArguments(BundleKt.bundleOf(new Pair("ACCOUNT_KEY", account), new Pair("HIGH_YIELD_STATUS", Boolean.valueOf(highYieldOptIn))));
        Fragment beneficiariesFragment = new ViewBeneficiariesFragment();
        beneficiariesFragment.setArguments(BundleKt.bundleOf(new Pair("ACCOUNT_KEY", account)));
        Fragment taxFormsFragment = new TaxFormsFragment();
        taxFormsFragment.setArguments(BundleKt.bundleOf(new Pair("ACCOUNT_KEY", account)));
        Fragment statementFragment = new StatementFragment();
        statementFragment.setArguments(BundleKt.bundleOf(new Pair("ACCOUNT_KEY", account)));
        this.fragmentsByAction = MapsKt.linkedMapOf(new Pair(AccountAction.BACK, backFragment), new Pair(AccountAction.DETAILS, detailsFragment), new Pair(AccountAction.CONTRIBUTIONS, contributionsFragment), new Pair(AccountAction.INVESTMENTS, investmentsFragment), new Pair(AccountAction.HSA_ADVANCE, hsaAdvanceFragment), new Pair(AccountAction.TRANSACTIONS, transactionsFragment), new Pair(AccountAction.PREFERENCES, preferencesFragment), new Pair(AccountAction.HIGH_YIELD, highYieldFragment), new Pair(AccountAction.VIEW_BENEFICIARIES, beneficiariesFragment), new Pair(AccountAction.TAX_FORM, taxFormsFragment), new Pair(AccountAction.HSA_STATEMENTS, statementFragment));
    }

    @Override
    public Fragment createFragment(int i) {
        // The position picks an action, and the action picks the prebuilt fragment, whose class and
        // arguments are used for a new instance. The null check throws when the action has no entry.
        Fragment prebuilt = this.fragmentsByAction.get(this.actions.get(i));
        Intrinsics.checkNotNull(prebuilt);
        Fragment fragment;
        try {
            // Uses the class's declared no-argument constructor, so every template class needs
            // one; a missing or inaccessible constructor surfaces as an IllegalStateException
            // wrapping the reflective error.
            fragment = prebuilt.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Bundle arguments = prebuilt.getArguments();
        if (arguments != null) {
            // Each page gets its own Bundle holding the template's entries, so a page adding or
            // removing entries leaves the template and other pages untouched; the values
            // themselves, such as the Account, are the same objects.
            fragment.setArguments(new Bundle(arguments));
        }
        return fragment;
    }
}
