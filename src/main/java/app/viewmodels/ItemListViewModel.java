/*
 * Base class for view models that keep a list of filter items. Subclasses supply the current list
 * and decide how to apply a new one. mergeItems copies each option's selected flag from the
 * current list onto an incoming list, matching items by id and options by key. It then hands the
 * incoming list to applyItems. Cost grows with items times current items, and with options times
 * current options.
 */
package app.viewmodels;

import java.util.Iterator;
import java.util.List;

import app.filter.FilterItem;
import app.filter.FilterOption;

import kotlin.jvm.internal.Intrinsics;

public abstract class ItemListViewModel extends KoinViewModel {
    public abstract List<FilterItem> currentItems();

    public abstract void applyItems(List<FilterItem> list);

    /** Copies the selection of matching options from the current items onto the new ones, then applies them. */
    public final void mergeItems(List<FilterItem> list) {
        List<FilterItem> currentItems = currentItems();
        for (FilterItem item : list) {
            FilterItem currentItem = null;
            Iterator<FilterItem> it = currentItems.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                FilterItem next = it.next();
                // Ids are compared with ==, and the first current item with that id wins, so later
                // duplicates are ignored.
                if (next.getId() == item.getId()) {
                    currentItem = next;
                    break;
                }
            }
            FilterItem filterItem = currentItem;
            // An incoming item with no current counterpart keeps the selections it arrived with.
            if (filterItem != null) {
                for (FilterOption filterOption : item.getOptions()) {
                    Iterator<FilterOption> it2 = (Iterator) filterItem.getOptions().iterator();
                    FilterOption filterOption2 = null;
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        FilterOption next2 = it2.next();
                        // areEqual compares keys null-safely, so two null keys count as a match.
                        if (Intrinsics.areEqual(next2.getKey(), filterOption.getKey())) {
                            filterOption2 = next2;
                            break;
                        }
                    }
                    FilterOption filterOption3 = filterOption2;
                    if (filterOption3 != null) {
                        // For example, if current item 3 has option A selected and the incoming
                        // item 3 has A unselected, A becomes selected. An incoming option B with
                        // no match in the current item keeps its own flag.
                        filterOption.setSelected(filterOption3.isSelected());
                    }
                }
            }
        }
        // Called even when nothing matched, so the incoming list always replaces the current one.
        applyItems(list);
    }
}
