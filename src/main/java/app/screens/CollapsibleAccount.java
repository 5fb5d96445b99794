package app.screens;

import com.caldavel.fismobile.repository.model.account.Account;

import kotlin.jvm.internal.Intrinsics;

/**
 * Account wrapper class which holds the collapse/expand state of an underlying [Account] object in the
 * view hierarchy.
 *
 * @property collapsed the collapse/expand boolean for the associated [Account], initially collapsed.
 * @property account the wrapped [Account] object.
 */
public final class CollapsibleAccount {
    public boolean collapsed;
    public final Account account;

    public CollapsibleAccount(Account account) {
        Intrinsics.checkNotNullParameter(account, "account");
        this.account = account;
        // New wrappers start collapsed.
        this.collapsed = true;
    }

    /**
     * Both the account and the collapsed flag take part, so flipping collapsed changes equality
     * and the hash code.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CollapsibleAccount)) {
            return false;
        }
        CollapsibleAccount that = (CollapsibleAccount) other;
        if (!Intrinsics.areEqual(this.account, that.account)) {
            return false;
        }
        return this.collapsed == that.collapsed;
    }

    @Override
    public final int hashCode() {
        int collapsedHash = this.collapsed ? 1 : 0;
        // Example: an account hash of 10 gives 311 when collapsed and 310 when expanded.
        return this.account.hashCode() * 31 + collapsedHash;
    }

    @Override
    public final String toString() {
        return "CollapsibleAccount(account=" + this.account + ", collapsed=" + this.collapsed + ')';
    }
}
