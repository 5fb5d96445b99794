/*
 * Navigation arguments for the HSA contributions account form, with two optional values: an
 * HsaContributionAccount under "account" and a custodian Account under "hsaCustodian". Both
 * default to null, either through the no-argument constructor or when fromBundle finds a key
 * absent. The form can therefore be opened with neither value, one of them, or both. toBundle
 * writes both keys back, nulls included. equals and hashCode use both fields and treat a null as
 * hash 0.
 */
package app.profile.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.caldavel.fismobile.repository.model.account.Account;
import com.caldavel.fismobile.repository.model.profile.HsaContributionAccount;

import java.io.Serializable;
import java.util.Objects;

/**
 * Arguments for the HSA contributions account form screen.
 */
public final class HsaContributionsAccountFormFragmentArgs implements NavArgs {

    /**
     * The {@link HsaContributionAccount} passed to the screen, if any.
     */
    public final HsaContributionAccount account;

    /**
     * The HSA custodian account passed to the screen, if any.
     */
    public final Account hsaCustodian;

    public HsaContributionsAccountFormFragmentArgs() {
        this(null, null);
    }

    public HsaContributionsAccountFormFragmentArgs(HsaContributionAccount account, Account hsaCustodian) {
        this.account = account;
        this.hsaCustodian = hsaCustodian;
    }

    /**
     * The two keys are read independently, so a problem with one doesn't depend on the other.
     */
    public static HsaContributionsAccountFormFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(HsaContributionsAccountFormFragmentArgs.class.getClassLoader());
        HsaContributionAccount account = null;
        // Either key being absent leaves its field null.
        if (bundle.containsKey("account")) {
            if (Parcelable.class.isAssignableFrom(HsaContributionAccount.class) || Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
                account = (HsaContributionAccount) bundle.get("account");
            } else {
                throw new UnsupportedOperationException(HsaContributionAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        Account hsaCustodian = null;
        // A present key holding null also gives null here, with no error, unlike the required
        // arguments of the details screen.
        if (bundle.containsKey("hsaCustodian")) {
            if (Parcelable.class.isAssignableFrom(Account.class) || Serializable.class.isAssignableFrom(Account.class)) {
                hsaCustodian = (Account) bundle.get("hsaCustodian");
            } else {
                throw new UnsupportedOperationException(Account.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        return new HsaContributionsAccountFormFragmentArgs(account, hsaCustodian);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The interface checks run on the declared classes; if neither matches, the key is not
        // written at all.
        if (Parcelable.class.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putParcelable("account", (Parcelable) account);
        } else if (Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putSerializable("account", (Serializable) (Object) account);
        }

        // Like "account", the "hsaCustodian" key is written even when hsaCustodian is null.
        if (Parcelable.class.isAssignableFrom(Account.class)) {
            bundle.putParcelable("hsaCustodian", (Parcelable) hsaCustodian);
        } else if (Serializable.class.isAssignableFrom(Account.class)) {
            bundle.putSerializable("hsaCustodian", (Serializable) (Object) hsaCustodian);
        }

        return bundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof HsaContributionsAccountFormFragmentArgs)) return false;
        HsaContributionsAccountFormFragmentArgs that = (HsaContributionsAccountFormFragmentArgs) object;
        return Objects.equals(account, that.account) && Objects.equals(hsaCustodian, that.hsaCustodian);
    }

    @Override
    public int hashCode() {
        // For example, a null account and a custodian whose hash is h give 31 * 0 + h = h, and two
        // nulls give 0.
        int result = (account != null ? account.hashCode() : 0);
        result = 31 * result + (hsaCustodian != null ? hsaCustodian.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HsaContributionsAccountFormFragmentArgs(" +
                "account=" + account +
                ", hsaCustodian=" + hsaCustodian +
                ')';
    }
}
