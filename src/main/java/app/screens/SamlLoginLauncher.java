/*
 * Handles a dialog choice on the account details screen: option 1 opens a fixed sign-on link
 * through LinkLauncher using the fragment's activity, and other options do nothing.
 */
package app.screens;

import androidx.fragment.app.FragmentActivity;

import app.common.LinkLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SamlLoginLauncher extends Lambda implements Function1 {
    public final AccountDetailsFragment fragment;

    public SamlLoginLauncher(AccountDetailsFragment accountDetailsFragment) {
        super(1);
        this.fragment = accountDetailsFragment;
    }

    @Override
    public final Object invoke(Object option) {
        if (((Number) option).intValue() == 1) {
            // requireActivity throws if the fragment is not attached, so this must run while the
            // fragment is attached to an activity.
            FragmentActivity requireActivity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            LinkLauncher.openLink(requireActivity, "https://auth.example/adfs/ls/IdpInitiatedSignOn.aspx?loginToRp=https://sp.example/saml2/provider/metadata");
        }
        return Unit.INSTANCE;
    }
}
