package app.viewmodels;

import androidx.lifecycle.y_2;

import java.util.LinkedList;
import java.util.List;

import selection.SelectableItem;

import functions.Function1;

public final class LiveListHolder {
    /**
     * Starts with an empty LinkedList instead of no value.
     */
    public final y_2<List<Function1<SelectableItem, Object>>> pendingActions = new y_2<>(new LinkedList());
}
