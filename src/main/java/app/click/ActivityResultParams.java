/*
 * Holds a result value together with an OK flag as an immutable pair, with equality, hash and text
 * form all built from both fields. Two instances are equal only when their flags match and their
 * results are equal or both null.
 */
package app.click;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultParams<T> {
    public final boolean isOk;
    public final T result;

    public ActivityResultParams(T result, boolean isOk) {
        this.isOk = isOk;
        this.result = result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityResultParams)) {
            return false;
        }
        if (this.isOk != ((ActivityResultParams) obj).isOk) {
            return false;
        }
        return Intrinsics.areEqual(this.result, ((ActivityResultParams) obj).result);
    }

    @Override
    public final int hashCode() {
        // A true flag contributes 31 and a false flag contributes 0, so isOk=true with a null
        // result hashes to 31.
        int iHashCode = (this.isOk ? 1 : 0) * 31;
        T t = this.result;
        return iHashCode + (t == null ? 0 : t.hashCode());
    }

    @Override
    public final String toString() {
        return "ActivityResultParams(isOk=" + this.isOk + ", result=" + this.result + ")";
    }
}
