/*
 * Keeps a shown list and a pending list for a RecyclerView adapter. Each change runs the caller's
 * mutation, then asks the subclass to rebuild the shown list through createItems. DiffUtil then
 * dispatches the difference between a copy of the old list and the new one.
 */
package app.common;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.accountactivity2.ItemDiffCallback;
import core.Identifiable;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseListAdapter<K, T extends Identifiable<K>, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public List<? extends T> pendingItems = EmptyList.INSTANCE;
    /**
     * Both lists start as the same empty list, so the adapter reports zero items until the first
     * update.
     */
    public List<? extends T> items = this.pendingItems;

    public abstract List<T> createItems();

    public final void updateWithDiff(Function0<Unit> function0) {
        // Copied before the mutation runs, so the diff still compares the previous contents even
        // if the list is changed in place.
        List oldItems = CollectionsKt.toList(this.items);
        function0.invoke();
        List<T> createItems = createItems();
        this.items = createItems;
        DiffUtil.calculateDiff(new ItemDiffCallback(oldItems, createItems)).dispatchUpdatesTo(this);
    }

    public final void submitItems(final List<? extends T> list) {
        updateWithDiff(new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                Intrinsics.checkNotNullParameter(list, "<set-?>");
                pendingItems = list;
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(VH vh, int i) {
        Object item = items.get(i);
        if (vh instanceof ItemViewHolder) {
            ((ItemViewHolder) vh).bind((Identifiable) item);
        }
    }
}
