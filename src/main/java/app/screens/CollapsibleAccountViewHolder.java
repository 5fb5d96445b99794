package app.screens;

import androidx.recyclerview.widget.RecyclerView;

import app.common.IndexListener;
import app.profile.ui.CollapsibleAccountView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * View holder class which delegates to an underlying [CollapsibleAccountView] from the
 * [CollapsibleAccountAdapter].
 *
 * @property view the delegate [CollapsibleAccountView] contained in this recycler view.
 */
public final class CollapsibleAccountViewHolder extends RecyclerView.ViewHolder {
    public final CollapsibleAccountView view;
    public final IndexListener notifier;
    public final Function1<Integer, Unit> collapseHandler;

    @SuppressWarnings("unchecked")
    public CollapsibleAccountViewHolder(CollapsibleAccountView view, IndexListener notifier, Function1<? super Integer, Unit> collapseHandler) {
        super(view);
        Intrinsics.checkNotNullParameter(notifier, "notifier");
        Intrinsics.checkNotNullParameter(collapseHandler, "collapseHandler");
        this.view = view;
        this.notifier = notifier;
        // The cast holds because a handler accepting any supertype of Integer accepts Integer.
        this.collapseHandler = (Function1<Integer, Unit>) collapseHandler;
    }
}
