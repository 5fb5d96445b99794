/*
 * Single-value predicate built from one provider name, which may be null because the constructor
 * does not check it.
 */
package app.accountactivity4;

import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Filters {@link AccountActivityItem}s by their provider name.
 */
public final class ProviderNameFilter extends ItemFilter {
    public final String providerName;

    public ProviderNameFilter(String providerName) {
        this.providerName = providerName;
    }

    @Override
    public final boolean matches(Object item) {
        AccountActivityItem accountActivityItem = (AccountActivityItem) item;
        Intrinsics.checkNotNullParameter(accountActivityItem, "item");
        // Letter case is ignored, so "abc" matches "ABC". With StringsKt.equals, two null names
        // also count as equal.
        return StringsKt.equals(accountActivityItem.getProviderName(), this.providerName, true);
    }
}
