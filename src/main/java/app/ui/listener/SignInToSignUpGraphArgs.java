/*
 * Navigation directions from sign-in to the sign-up graph that carry a user id, a password and an
 * analyze status. getArguments packs the three values into a new Bundle under the keys "userId",
 * "password" and "analyzeStatus", and getActionId returns the fixed action. Equality, hash and
 * text form use the three values but not the action id, which is the same for every instance.
 */
package app.ui.listener;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.repository.model.user.AnalyzeRequestStatus;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SignInToSignUpGraphArgs implements NavDirections {
    public final int actionId;
    /**
     * The strings may be null, but hashCode dereferences the status, so a null status makes
     * hashCode throw NullPointerException.
     */
    public final AnalyzeRequestStatus analyzeStatus;
    public final String password;
    public final String userId;

    public SignInToSignUpGraphArgs(String str, String str2, AnalyzeRequestStatus analyzeRequestStatus) {
        this.userId = str;
        this.password = str2;
        this.analyzeStatus = analyzeRequestStatus;
        // Set from one resource id, so every instance navigates with the same action.
        this.actionId = R.id.action_sign_in_fragment_to_sign_up_graph;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("userId", this.userId);
        bundle.putString("password", this.password);
        // The branch is chosen from the declared class, not the runtime value, so every call takes
        // the same branch. A Java enum passes the Serializable check. A type that is neither
        // Parcelable nor Serializable throws UnsupportedOperationException on every call.
        if (Parcelable.class.isAssignableFrom(AnalyzeRequestStatus.class)) {
            bundle.putParcelable("analyzeStatus", (Parcelable) (Object) this.analyzeStatus);
        } else if (Serializable.class.isAssignableFrom(AnalyzeRequestStatus.class)) {
            bundle.putSerializable("analyzeStatus", this.analyzeStatus);
        } else {
            throw new UnsupportedOperationException(AnalyzeRequestStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignInToSignUpGraphArgs)) {
            return false;
        }
        SignInToSignUpGraphArgs signInToSignUpGraphArgs = (SignInToSignUpGraphArgs) other;
        // The strings are compared with null-aware equals, but the status is compared by
        // reference, so two distinct status objects with equal contents make the directions
        // unequal.
        if (!Intrinsics.areEqual(this.userId, signInToSignUpGraphArgs.userId) || !Intrinsics.areEqual(this.password, signInToSignUpGraphArgs.password) || this.analyzeStatus != signInToSignUpGraphArgs.analyzeStatus) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.userId;
        // The hash is (hash(userId)*31 + hash(password))*31 + hash(status), with null strings
        // counting as 0. With both strings null, it reduces to the status hash alone.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.password;
        return this.analyzeStatus.hashCode() + ((iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public String toString() {
        return "ActionSignInFragmentToSignUpGraph(userId=" + this.userId + ", password=" + this.password + ", analyzeStatus=" + this.analyzeStatus + ")";
    }
}
