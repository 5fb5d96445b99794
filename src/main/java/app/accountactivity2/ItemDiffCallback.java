/*
 * Tells DiffUtil how two lists of Identifiable items line up. DiffUtil calls areItemsTheSame to
 * pair rows and, only for paired rows, areContentsTheSame to decide whether to redraw them.
 */
package app.accountactivity2;

import androidx.recyclerview.widget.DiffUtil;

import core.Identifiable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Items are the same when their ids are equal, and their contents when the items are equal.
 */
public final class ItemDiffCallback extends DiffUtil.Callback {
    public final List<? extends Identifiable<?>> oldItems;
    public final List<? extends Identifiable<?>> newItems;

    public ItemDiffCallback(List<? extends Identifiable<?>> oldItems, List<? extends Identifiable<?>> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Intrinsics.areEqual treats two null ids as equal, so two items without ids pair up.
        return Intrinsics.areEqual(oldItems.get(oldItemPosition).getId(), newItems.get(newItemPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Uses the items' equals; if that is identity, a rebuilt but unchanged item still counts
        // as changed.
        return Intrinsics.areEqual(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }
}
