/*
 * Carries the add beneficiary screen's arguments through a navigation Bundle. toBundle writes the
 * account, the beneficiary and the origin route under fixed keys, and fromBundle reads them back.
 * Any value may be null, and a key missing from the bundle becomes null. equals and hashCode cover
 * all three values, so two instances are equal only when each value matches.
 */
package app.screens;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.caldavel.fismobile.repository.model.account.Account;
import com.caldavel.fismobile.repository.model.account.ViewBeneficiaries;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments for the add beneficiary screen.
 *
 * @param account the (`nullable`) account argument.
 * @param viewBeneficiaries the (`nullable`) beneficiary argument.
 */
public final class AddBeneficiaryFragmentArgs implements NavArgs {
    public final Account account;
    public final ViewBeneficiaries viewBeneficiaries;
    /** The registration step that opened the screen, when it was opened from one. */
    public final String originRegisterRoute;

    /**
     * Same as passing null for all three arguments.
     */
    public AddBeneficiaryFragmentArgs() {
        this(null, null);
    }

    public static final AddBeneficiaryFragmentArgs fromBundle(Bundle bundle) {
        Account _account;
        ViewBeneficiaries _viewBeneficiaries;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set so that parcelable values in the bundle can be unmarshalled into
        // this app's model classes.
        bundle.setClassLoader(AddBeneficiaryFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("account")) {
            // The check runs on the class, not on the stored value, so its outcome is the same for
            // every bundle.
            if (!Parcelable.class.isAssignableFrom(Account.class) && !Serializable.class.isAssignableFrom(Account.class)) {
                throw new UnsupportedOperationException(Account.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key present with a null value also gives null here.
            _account = (Account) bundle.get("account");
        } else {
            _account = null;
        }
        if (bundle.containsKey("viewBeneficiaries")) {
            if (!Parcelable.class.isAssignableFrom(ViewBeneficiaries.class) && !Serializable.class.isAssignableFrom(ViewBeneficiaries.class)) {
                throw new UnsupportedOperationException(ViewBeneficiaries.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            _viewBeneficiaries = (ViewBeneficiaries) bundle.get("viewBeneficiaries");
        } else {
            _viewBeneficiaries = null;
        }
        // getString returns null when the key is missing, so the route needs no containsKey check.
        return new AddBeneficiaryFragmentArgs(_account, _viewBeneficiaries, bundle.getString("originRegisterRoute"));
    }

    public AddBeneficiaryFragmentArgs(Account account) {
        this(account, null);
    }

    public AddBeneficiaryFragmentArgs(Account account, ViewBeneficiaries viewBeneficiaries) {
        this(account, viewBeneficiaries, null);
    }

    public AddBeneficiaryFragmentArgs(Account account, ViewBeneficiaries viewBeneficiaries, String originRegisterRoute) {
        this.account = account;
        this.viewBeneficiaries = viewBeneficiaries;
        this.originRegisterRoute = originRegisterRoute;
    }

    public final Bundle toBundle() {
        Bundle result = new Bundle();
        // Parcelable wins when the model implements both interfaces. The key is written even for a
        // null value, so fromBundle later finds it present.
        if (Parcelable.class.isAssignableFrom(Account.class)) {
            result.putParcelable("account", account);
        } else if (Serializable.class.isAssignableFrom(Account.class)) {
            result.putSerializable("account", (Serializable) (Object) account);
        }
        if (Parcelable.class.isAssignableFrom(ViewBeneficiaries.class)) {
            result.putParcelable("viewBeneficiaries", (Parcelable) (Object) viewBeneficiaries);
        } else if (Serializable.class.isAssignableFrom(ViewBeneficiaries.class)) {
            result.putSerializable("viewBeneficiaries", (Serializable) (Object) viewBeneficiaries);
        }
        // The route is always written, so a round trip through fromBundle keeps it.
        result.putString("originRegisterRoute", originRegisterRoute);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddBeneficiaryFragmentArgs)) {
            return false;
        }
        AddBeneficiaryFragmentArgs that = (AddBeneficiaryFragmentArgs) other;
        // areEqual treats two nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(account, that.account)) {
            return false;
        }
        if (!Intrinsics.areEqual(viewBeneficiaries, that.viewBeneficiaries)) {
            return false;
        }
        if (!Intrinsics.areEqual(originRegisterRoute, that.originRegisterRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a null account gives 0, so the result combines only the beneficiary's and the
        // route's hashes; all null gives 0.
        int result = account == null ? 0 : account.hashCode();
        result = 31 * result;
        // The result is 31*(31*a + b) + c, where a, b and c are the hashes of account, beneficiary
        // and route. For example, hashes 1, 2 and 3 give 31*33 + 3 = 1026.
        return 31 * (result + (viewBeneficiaries != null ? viewBeneficiaries.hashCode() : 0)) + (originRegisterRoute != null ? originRegisterRoute.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AddBeneficiaryFragmentArgs(account=" + account + ", viewBeneficiaries=" + viewBeneficiaries + ')';
    }
}
