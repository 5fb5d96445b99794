/*
 * Supplies fragments and tab titles to a view pager in one of two fixed modes, chosen by the
 * constructor. Mode 0 creates an AccountsPageFragment per AccountsFilterType and titles each tab
 * from the type's string resource. Mode 1 returns two prebuilt savings fragments with no titles.
 * The context field holds a Context in mode 0 and the fragment list in mode 1, so each method
 * checks mode before casting it.
 */
package app.screens;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.savings.DependentSavingFragment;
import app.savings.SavingCardFragment;
import app.savings.SavingsPageFragment;

import com.caldavel.fismobile.fragment.account.AccountsPageFragment;
import com.caldavel.fismobile.repository.model.account.AccountsFilterType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pager adapter with two modes: mode `0` titles one page per [AccountsFilterType] using a context,
 * mode `1` holds a [DependentSavingFragment] and a [SavingCardFragment].
 */
public final class AccountsFilterPagerAdapter extends FragmentPagerAdapter {

    public final int mode;
    /**
     * Its runtime type depends on mode, and casting it under the wrong mode throws
     * ClassCastException.
     */
    public final Object context;

    public AccountsFilterPagerAdapter(Context context, FragmentManager manager) {
        // Only the visible page's fragment reaches the resumed state; the other pages stay capped
        // at started.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mode = 0;
        this.context = context;
    }

    @Override
    public int getCount() {
        int value;
        if (this.mode == 0) {
            value = AccountsFilterType.values().length;
        } else {
            value = 2;
        }
        return value;
    }

    @Override
    public Fragment getItem(int position) {
        if (this.mode == 0) {
            // Position follows the enum's declaration order, so position 0 is its first constant.
            // A new fragment is created on each call.
            return AccountsPageFragment.Companion.newInstance(AccountsFilterType.values()[position]);
        }
        // Position 0 gives the dependent saving fragment and position 1 the saving card fragment,
        // both created once in the constructor.
        return ((List<SavingsPageFragment>) context).get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (this.mode == 0) {
            AccountsFilterType filterType = AccountsFilterType.values()[position];
            String title = ((Context) context).getString(filterType.getResId());
            Intrinsics.checkNotNullExpressionValue(title, "context.getString(filterType.resId)");
            return title;
        } else {
            return null;
        }
    }

    public AccountsFilterPagerAdapter(FragmentManager manager) {
        // Uses the older behavior, in which pages learn of visibility through setUserVisibleHint
        // rather than lifecycle limits.
        super(manager, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.mode = 1;
        this.context = CollectionsKt.listOf(new SavingsPageFragment[]{new DependentSavingFragment(), new SavingCardFragment()});
    }
}
