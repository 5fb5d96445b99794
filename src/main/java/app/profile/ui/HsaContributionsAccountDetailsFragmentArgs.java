/*
 * Navigation arguments for the HSA contributions account details screen, holding one required
 * HsaContributionAccount under the "account" key. The constructor rejects null with
 * NullPointerException. fromBundle rejects a missing key or a null value with
 * IllegalArgumentException. Every instance therefore holds a non-null account, which is what lets
 * hashCode call account.hashCode without a check. toBundle writes the account back as a Parcelable
 * or a Serializable, whichever the class implements.
 */
package app.profile.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.caldavel.fismobile.repository.model.profile.HsaContributionAccount;

import java.io.Serializable;
import java.util.Objects;

/**
 * Arguments for the HSA contributions account details screen.
 */
public final class HsaContributionsAccountDetailsFragmentArgs implements NavArgs {

    /**
     * The {@link HsaContributionAccount} passed to the screen.
     */
    public final HsaContributionAccount account;

    public HsaContributionsAccountDetailsFragmentArgs(HsaContributionAccount account) {
        // A null argument throws NullPointerException with the message "account".
        Objects.requireNonNull(account, "account");
        this.account = account;
    }

    public static HsaContributionsAccountDetailsFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(HsaContributionsAccountDetailsFragmentArgs.class.getClassLoader());
        HsaContributionAccount account;
        if (bundle.containsKey("account")) {
            if (Parcelable.class.isAssignableFrom(HsaContributionAccount.class) || Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
                account = (HsaContributionAccount) bundle.get("account");
            } else {
                throw new UnsupportedOperationException(HsaContributionAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // This check runs before the constructor, so a null value gives this
            // IllegalArgumentException and not the constructor's NullPointerException.
            if (account == null) {
                throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue");
        }
        return new HsaContributionsAccountDetailsFragmentArgs(account);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Parcelable is tried first, so a class that implements both interfaces is written as a
        // Parcelable.
        if (Parcelable.class.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putParcelable("account", (Parcelable) account);
        } else if (Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putSerializable("account", (Serializable) (Object) account);
        } else {
            throw new UnsupportedOperationException(HsaContributionAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        return bundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof HsaContributionsAccountDetailsFragmentArgs)) return false;
        HsaContributionsAccountDetailsFragmentArgs that = (HsaContributionsAccountDetailsFragmentArgs) object;
        return Objects.equals(account, that.account);
    }

    @Override
    public int hashCode() {
        // Safe to call without a null check only because the constructor guarantees a non-null
        // account.
        return account.hashCode();
    }

    @Override
    public String toString() {
        return "HsaContributionsAccountDetailsFragmentArgs(" +
                "account=" + account +
                ')';
    }
}
