/*
 * Holds live data whose value starts as an empty linked list of pending functions that take a
 * Selectable.
 */
package app.viewmodels;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedList;
import java.util.List;

import app.common.Selectable;

import kotlin.jvm.functions.Function1;

public final class LiveListHolder {
    public final MutableLiveData<List<Function1<Selectable, Object>>> pendingActions = new MutableLiveData<>(new LinkedList());
}
