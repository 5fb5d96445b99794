/*
 * Bindable state for an account activity screen: the chosen action and the filter items. The items
 * list starts as Kotlin's shared empty list, not null.
 */
package app.accountactivity4;

import androidx.databinding.BaseObservable;

import java.util.List;

import app.accountactivity2.ActivityAction;
import app.filter.FilterItem;
import kotlin.collections.EmptyList;

public final class AccountActivityState extends BaseObservable {
    public ActivityAction binding;
    public List<FilterItem> items = EmptyList.INSTANCE;
}
