/*
 * Holds registration user info and an optional transition in final fields and compares them by
 * value: equals and hashCode both use the two fields.
 */
package app.profile;

import com.caldavel.fismobile.repository.model.signup.RegUserInfo;

import kotlin.jvm.internal.Intrinsics;

public final class TwoFaUserInfoResult {
    public final RegUserInfo userInfo;
    public final Integer outTransition;

    public TwoFaUserInfoResult(RegUserInfo userInfo, Integer outTransition) {
        this.userInfo = userInfo;
        this.outTransition = outTransition;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TwoFaUserInfoResult)) {
            return false;
        }
        TwoFaUserInfoResult info = (TwoFaUserInfoResult) other;
        if (!Intrinsics.areEqual(this.userInfo, info.userInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.outTransition, info.outTransition);
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as the userInfo hash times 31 plus the transition's hash, using 0
        // when outTransition is null. For example, hashes 5 and 2 give 157.
        int hash = this.userInfo.hashCode();
        return (hash * 31) + (this.outTransition == null ? 0 : this.outTransition.hashCode());
    }

    @Override
    public final String toString() {
        return "TwoFaUserinfoResponseInfo(userinfo=" + this.userInfo + ", outTransition=" + this.outTransition + ")";
    }
}
