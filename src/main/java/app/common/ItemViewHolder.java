package app.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import core.Identifiable;

/**
 * Base view holder which binds a value to its view.
 */
public abstract class ItemViewHolder<K, T extends Identifiable<K>> extends RecyclerView.ViewHolder {
    /**
     * RecyclerView.ViewHolder stores this view as itemView; K types the identifier of T.
     */
    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Perform data binding action.
     *
     * @param value
     * a value item to bind with.
     */
    public abstract void bind(T value);
}
