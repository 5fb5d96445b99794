/*
 * Splits account activity items by whether the view status that
 * AccountActivityDetails.getViewStatus derives is ACTION_REQUIRED.
 */
package app.accountactivity4;

import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityViewStatus;

import app.accountactivity3.AccountActivityDetails;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRequiredFilter extends ItemFilter {
    public final boolean actionRequired;

    public ActionRequiredFilter(boolean actionRequired) {
        this.actionRequired = actionRequired;
    }

    @Override
    public final boolean matches(Object item) {
        AccountActivityItem accountActivityItem = (AccountActivityItem) item;
        Intrinsics.checkNotNullParameter(accountActivityItem, "item");
        AccountActivityViewStatus viewStatus = AccountActivityDetails.getViewStatus(accountActivityItem);
        // true keeps only ACTION_REQUIRED items. false keeps every other status, including a null
        // one, so the two settings split any list into two disjoint parts that together cover it.
        return actionRequired ? viewStatus == AccountActivityViewStatus.ACTION_REQUIRED : viewStatus != AccountActivityViewStatus.ACTION_REQUIRED;
    }
}
