/*
 * Click handler bound to one grid element; when invoked, it selects that element as the
 * reimbursement method through the fragment's static selectMethod.
 */
package com.caldavel.fismobile.fragment.profile;

import com.caldavel.fismobile.view.GridSelectableView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReimbursementMethodSelectionAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ReimbursementMethodFragment fragment;
    public final GridSelectableView.Element item;

    public ReimbursementMethodSelectionAction(ReimbursementMethodFragment reimbursementMethodFragment, GridSelectableView.Element item) {
        super(1);
        this.fragment = reimbursementMethodFragment;
        this.item = item;
    }

    @Override
    public final Unit invoke(Integer o) {
        ((Number) o).intValue();
        // The selection depends only on the element captured at construction, not on the integer
        // passed in.
        ReimbursementMethodFragment.selectMethod(this.fragment, this.item);
        return Unit.INSTANCE;
    }
}
