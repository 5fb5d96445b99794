/*
 * Navigation arguments for the account validation screen, carried in a Bundle under the keys
 * "popInclusive" and "account". fromBundle reads each key only when it is present and otherwise
 * falls back to false and null. An empty bundle therefore gives the same value as the no-argument
 * constructor. toBundle writes both keys back, and equals and hashCode compare both fields.
 */
package app.profile.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.caldavel.fismobile.repository.model.profile.HsaContributionAccount;

import java.io.Serializable;
import java.util.Objects;

/**
 * Arguments for the account validation screen.
 */
public final class AccountValidationArgs implements NavArgs {

    /**
     * Whether one more screen is popped off the back stack when leaving.
     */
    public final boolean popInclusive;

    /**
     * The HSA contribution account passed to the screen, if any.
     */
    public final HsaContributionAccount account;

    public AccountValidationArgs() {
        this(false, null);
    }

    public AccountValidationArgs(boolean popInclusive, HsaContributionAccount account) {
        this.popInclusive = popInclusive;
        this.account = account;
    }

    public static AccountValidationArgs fromBundle(Bundle bundle) {
        // The class loader lets the bundle unmarshal the account's own class when it reads the
        // parcelled value.
        bundle.setClassLoader(AccountValidationArgs.class.getClassLoader());
        boolean popInclusive = false;
        if (bundle.containsKey("popInclusive")) {
            popInclusive = bundle.getBoolean("popInclusive");
        }
        HsaContributionAccount account = null;
        if (bundle.containsKey("account")) {
            // The check is made on the declared class, not on the stored value, so a null stored
            // under "account" comes back as null here.
            if (Parcelable.class.isAssignableFrom(HsaContributionAccount.class) || Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
                account = (HsaContributionAccount) bundle.get("account");
            } else {
                throw new UnsupportedOperationException(HsaContributionAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return new AccountValidationArgs(popInclusive, account);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("popInclusive", popInclusive);
        // The "account" key is written even when account is null, so a round trip gives null again
        // rather than an absent key.
        if (Parcelable.class.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putParcelable("account", (Parcelable) account);
        } else if (Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putSerializable("account", (Serializable) (Object) account);
        }
        return bundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof AccountValidationArgs)) return false;
        AccountValidationArgs that = (AccountValidationArgs) object;
        return popInclusive == that.popInclusive && Objects.equals(account, that.account);
    }

    @Override
    public int hashCode() {
        // For example, popInclusive true with a null account hashes to 31 * 1 + 0 = 31.
        int result = (popInclusive ? 1 : 0);
        result = 31 * result + (account != null ? account.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AccountValidationFragmentArgs(" +
                "popInclusive=" + popInclusive +
                ", account=" + account +
                ')';
    }
}
