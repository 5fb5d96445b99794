package app.accountactivity4;

import androidx.biometric.d0_2;

import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItem;

import kotlin.jvm.internal.Intrinsics;
import lg.j_2;

/**
 * Filters {@link AccountActivityItem}s by their provider name.
 */
public final class ProviderNameFilter extends d0_2 {
    public final String providerName;

    /**
     * Unlike the other filters, this constructor has no null check, so providerName may be null.
     */
    public ProviderNameFilter(String providerName) {
        this.providerName = providerName;
    }

    @Override
    public final boolean x(Object item) {
        // The cast precedes the null check, so wrong-type input fails with ClassCastException.
        AccountActivityItem accountActivityItem = (AccountActivityItem) item;
        Intrinsics.checkNotNullParameter(accountActivityItem, "item");
        return j_2.Q(accountActivityItem.getProviderName(), this.providerName, true);
    }
}
