/*
 * No-argument action for the funding calculator that navigates up, then removes every observer
 * that the fragment's view lifecycle owner has on the dependents result.
 */
package app.funding.ui;

import androidx.lifecycle.LifecycleOwner;

import app.common.NavigationHelper;
import app.common.ResultLiveData;

import app.profile.DependentsViewModel;

import com.caldavel.fismobile.fragment.fundingCalculator.FundingCalculatorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemoveObserversAction extends Lambda implements Function0 {

    public final FundingCalculatorFragment fragment;

    public RemoveObserversAction(FundingCalculatorFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        FundingCalculatorFragment fragment = this.fragment;
        // The screen is left before the observers are detached.
        NavigationHelper.findFragmentController(fragment).navigateUp();
        // Reading dependentsViewModelLazy here initializes the DependentsViewModel through its
        // Lazy if that has not happened yet.
        ResultLiveData dependentsResult = ((DependentsViewModel) fragment.dependentsViewModelLazy.getValue()).dependentsResult;
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
        // this action must run while the fragment's view exists.
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        dependentsResult.removeObservers(viewLifecycleOwner);
        return Unit.INSTANCE;
    }
}
