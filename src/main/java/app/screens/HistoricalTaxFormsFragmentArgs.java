/*
 * Holds the historical tax forms screen's navigation arguments and rebuilds them from a Bundle. A
 * missing account id becomes null and a missing spinner position becomes 0. equals, hashCode and
 * toString cover both values, so instances compare by content.
 */
package app.screens;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments for the historical tax forms screen.
 *
 * @property flexAccountId the (`nullable`) account id.
 * @property spinnerPosition the selected spinner position, `0` by default.
 */
public final class HistoricalTaxFormsFragmentArgs implements NavArgs {
    public final String flexAccountId;
    public final int spinnerPosition;

    public HistoricalTaxFormsFragmentArgs() {
        this(null, 0);
    }

    public static final HistoricalTaxFormsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(HistoricalTaxFormsFragmentArgs.class.getClassLoader());
        String _flexAccountId = bundle.containsKey("flexAccountId") ? bundle.getString("flexAccountId") : null;
        // A missing key gives 0, the same value the no-argument constructor uses.
        int _spinnerPosition = bundle.containsKey("spinnerPosition") ? bundle.getInt("spinnerPosition") : 0;
        return new HistoricalTaxFormsFragmentArgs(_flexAccountId, _spinnerPosition);
    }

    public HistoricalTaxFormsFragmentArgs(String flexAccountId, int spinnerPosition) {
        this.flexAccountId = flexAccountId;
        this.spinnerPosition = spinnerPosition;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoricalTaxFormsFragmentArgs)) {
            return false;
        }
        HistoricalTaxFormsFragmentArgs that = (HistoricalTaxFormsFragmentArgs) other;
        if (!Intrinsics.areEqual(this.flexAccountId, that.flexAccountId)) {
            return false;
        }
        // Ids compare with areEqual, so two null ids match; positions compare by value.
        return this.spinnerPosition == that.spinnerPosition;
    }

    @Override
    public final int hashCode() {
        String accountId = this.flexAccountId;
        // For example, id "a" (hash 97) with position 2 gives 97*31 + 2 = 3009, and a null id with
        // position 2 gives 2.
        return (accountId == null ? 0 : accountId.hashCode()) * 31 + this.spinnerPosition;
    }

    @Override
    public final String toString() {
        return "HistoricalTaxFormsFragmentArgs(flexAccountId=" + this.flexAccountId + ", spinnerPosition=" + this.spinnerPosition + ')';
    }
}
