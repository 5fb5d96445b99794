/*
 * Handles a click on a collapsible account row. It logs an expand or collapse analytics event,
 * flips the item's collapsed flag, asks the adapter to redraw that row, then passes the row
 * position to the collapse handler. The account argument is ignored; state comes from the holder
 * and item captured at bind time.
 */
package app.screens;

import analytics.AnalyticsEvents;
import analytics.AnalyticsTracker;
import app.common.NavigationHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CollapseToggleHandler extends Lambda implements Function1 {
    public final CollapsibleAccountViewHolder holder;
    public final CollapsibleAccount collapsible;

    public CollapseToggleHandler(CollapsibleAccountViewHolder holder, CollapsibleAccount collapsible) {
        super(1);
        this.holder = holder;
        this.collapsible = collapsible;
    }

    @Override
    public final Object invoke(Object account) {
        CollapsibleAccountViewHolder holder = this.holder;
        AnalyticsTracker analytics = NavigationHelper.findBaseActivity(holder.view).getAnalyticsTracker();
        CollapsibleAccount collapsible = this.collapsible;
        // A collapsed item is being expanded, and vice versa.
        AnalyticsTracker.track(analytics, collapsible.collapsed ? AnalyticsEvents.EXPAND_ACCOUNT : AnalyticsEvents.COLLAPSE_ACCOUNT);
        collapsible.collapsed ^= true;
        int position = holder.getAbsoluteAdapterPosition();
        // The flag must change before this redraw, because the rebind reads collapsed to set the
        // view's state.
        holder.notifier.onIndexChanged(position);
        Integer collapsePosition = holder.getAbsoluteAdapterPosition();
        // notifyItemChanged moves no rows, so this is the position just redrawn. It is NO_POSITION
        // (-1) when the holder is not bound.
        holder.collapseHandler.invoke(collapsePosition);
        return Unit.INSTANCE;
    }
}
