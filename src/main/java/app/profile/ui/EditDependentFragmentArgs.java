/*
 * Navigation arguments for the edit dependent screen, holding one required DependentDetails read
 * from the "dependent" key of a Bundle. fromBundle throws IllegalArgumentException when the key is
 * missing or holds null. Any instance it returns therefore has a non-null dependent.
 */
package app.profile.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.caldavel.fismobile.repository.model.profile.DependentDetails;

import java.io.Serializable;
import java.util.Objects;

/**
 * An object of argument as input for the Fragment.
 */
public final class EditDependentFragmentArgs implements NavArgs {

    /**
     * An object that contains details of the Dependent.
     */
    public final DependentDetails dependent;

    /**
     * Callers building the args directly must pass a non-null dependent, because hashCode
     * dereferences it.
     */
    public EditDependentFragmentArgs(DependentDetails dependent) {
        this.dependent = dependent;
    }

    public static EditDependentFragmentArgs fromBundle(Bundle bundle) {
        // Sets the class loader so the bundle can unmarshal the DependentDetails class.
        bundle.setClassLoader(EditDependentFragmentArgs.class.getClassLoader());
        DependentDetails dependent;
        if (bundle.containsKey("dependent")) {
            if (Parcelable.class.isAssignableFrom(DependentDetails.class) || Serializable.class.isAssignableFrom(DependentDetails.class)) {
                dependent = (DependentDetails) bundle.get("dependent");
            } else {
                throw new UnsupportedOperationException(DependentDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A present key holding null is rejected just like an absent key, but with its own
            // message.
            if (dependent == null) {
                throw new IllegalArgumentException("Argument \"dependent\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"dependent\" is missing and does not have an android:defaultValue");
        }
        return new EditDependentFragmentArgs(dependent);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof EditDependentFragmentArgs)) return false;
        EditDependentFragmentArgs that = (EditDependentFragmentArgs) object;
        // Objects.equals is used here although a value read from a bundle is never null.
        return Objects.equals(dependent, that.dependent);
    }

    @Override
    public int hashCode() {
        return dependent.hashCode();
    }

    @Override
    public String toString() {
        return "EditDependentFragmentArgs(" +
                "dependent=" + dependent +
                ')';
    }
}
