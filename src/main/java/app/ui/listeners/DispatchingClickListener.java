/*
 * Routes a click to one of twenty-six behaviours, picked by an integer index fixed at
 * construction, applied to a target object whose expected type depends on that index. onClick
 * switches on the index, casts the target to the type that branch needs, and then does one of
 * several things: opens a selection dialog, navigates or swaps fragments, saves settings through a
 * view model, or forwards the click to a callback or child view. Indices 0 to 24 each have their
 * own branch, and every other value falls to the default branch, which treats the target as a
 * SignUpQuestion. Two branches read the static selectedAccount fields of StatementFragment and
 * TaxFormsFragment, which this listener does not set itself.
 */
package app.ui.listeners;

import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.common.NavigationHelper;

import kotlin.Pair;
import kotlin.Unit;

import androidx.core.os.BundleKt;

import callbacks.DispatchingRunnable;
import app.camera.pipeline.UiObserver;

import kotlin.collections.ArraysKt;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.fragment.pharmacy.PharmacySearchFragment;
import com.caldavel.fismobile.fragment.prescription.PrescriptionSavingsFragment;
import com.caldavel.fismobile.fragment.profile.EditDependentFragment;
import com.caldavel.fismobile.fragment.profile.EditProfileFragment;
import com.caldavel.fismobile.fragment.profile.ProfileWithdrawalAccountFragment;
import com.caldavel.fismobile.fragment.profile.ReimbursementMethodFragment;
import com.caldavel.fismobile.fragment.signup.SignUpFragment;
import com.caldavel.fismobile.fragment.signup.SignUpVerificationConfirmationFragment;
import com.caldavel.fismobile.fragment.statement.StatementFragment;
import com.caldavel.fismobile.fragment.statement.StatementDeliveryFragment;
import com.caldavel.fismobile.fragment.taxforms.TaxFormDeliveryFragment;
import com.caldavel.fismobile.fragment.taxforms.TaxFormsFragment;
import com.caldavel.fismobile.fragment.transactions.TransactionsFragment;
import com.caldavel.fismobile.repository.model.opportunity.PrescriptionPharmacy;
import com.caldavel.fismobile.view.AutoSizeFontSpinnerView;
import com.caldavel.fismobile.view.findCare.FindCareInsurancesView;
import com.caldavel.fismobile.view.findCare.FindCareMainTileView;
import com.caldavel.fismobile.view.menu.PillMenuView;
import com.caldavel.fismobile.view.signup.SignUpQuestion;

import databinding.FragmentSignUpBinding;
import databinding.FragmentTransactionsBinding;

import app.config.chain.DialogUtils;

import features.FeatureFlag;

import kotlin.jvm.functions.Function0;

import header.HeaderView;
import header.NextButtonView;
import header.PrevButtonView;

import java.util.ArrayList;
import java.util.List;


import observers.ResultObserver;

import prescriptions.PrescriptionSavingsViewState;

import questions.SignUpQuestionBase;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import common.ScreenHelpersKt;

import kotlin.text.StringsKt;

import transactions.TransactionsSearchAction;
import app.accountactivity4.TransactionsViewModel;

import app.profile.TwoFaViewModel;

import app.savings.SavingCardFragment;

import app.profile.ui.TwoFactorSelectionAction;

import navigation.FragmentNavigation;

import twofactor.TwoFaConfirmationFragment;

/**
 * Click listener that runs one of several click handlers, chosen by the action index, on the given target.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Fixed for the listener's lifetime; it alone decides which branch of onClick runs.
     */
    public final int action;
    /**
     * Untyped on purpose so one class can serve many screens; the branch chosen by action casts
     * it, so a mismatched type throws ClassCastException only when the view is clicked.
     */
    public final Object target;

    /**
     * No check pairs action with target here; a wrong combination is accepted and fails later in
     * onClick.
     */
    public DispatchingClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every branch ends in return, so no case falls through into the next one.
        switch (action) {
            case 0: {
                PharmacySearchFragment fragment = (PharmacySearchFragment) target;
                // Options come from the distance_list resource, and the preselected value is the
                // view model's current distance, or "10" when that observable holds null.
                List<String> distances = ArraysKt.toList(fragment.getResources().getStringArray(R.array.distance_list));
                String distance = fragment.getPharmacyViewModel().distance.get();
                // The dialog result is observed against the fragment's view lifecycle owner and
                // handed to UiObserver(6, fragment).
                DialogUtils.showSelectionDialog(fragment,
                        R.string.find_care_search_distance,
                        R.string.distance_template,
                        distances,
                        distance == null ? "10" : distance).getResult().observe(fragment.getViewLifecycleOwner(), new UiObserver(6, fragment));
                return;
            }
            case 1: {
                PrescriptionSavingsFragment fragment = (PrescriptionSavingsFragment) target;
                // viewState can be null before any value is posted; openPharmacy is then called
                // with a null pharmacy.
                PrescriptionSavingsViewState state = fragment.getSavingsViewModel().viewState.getValue();
                PrescriptionPharmacy pharmacy = state == null ? null : state.pharmacy;
                PrescriptionSavingsFragment.openPharmacy(fragment, pharmacy);
                return;
            }
            case 2: {
                EditDependentFragment fragment = (EditDependentFragment) target;
                String[] states = fragment.getResources().getStringArray(R.array.states);
                List<Pair<String, String>> statePairs = new ArrayList<>(states.length);
                for (String state : states) {
                    // Each states entry must hold a "|", or pair.get(1) fails. For example,
                    // "code|name" yields the pair (code, name).
                    List<String> pair = StringsKt.split(state, new String[]{"|"}, false, 0);
                    String code = pair.get(0);
                    String name = pair.get(1);
                    statePairs.add(new Pair<>(code, name));
                }
                // Pairs whose code part is empty are dropped, so an entry such as "|Select" never
                // appears in the dialog.
                List<Pair<String, String>> filteredPairs = new ArrayList<>();
                for (Pair<String, String> pair : statePairs) {
                    if (pair.getFirst().length() > 0) {
                        filteredPairs.add(pair);
                    }
                }
                // Preselects the first pair whose code equals the form's current state; selected
                // stays null when nothing matches, and a null form state cannot match because
                // every remaining code is non-empty.
                Pair<String, String> selected = null;
                for (Pair<String, String> pair : filteredPairs) {
                    if (Intrinsics.areEqual(pair.getFirst(), fragment.getEditModel().form.state)) {
                        selected = pair;
                        break;
                    }
                }
                DialogUtils.showPairSelectionDialog(fragment,
                        R.string.profile_state,
                        filteredPairs,
                        selected).getResult().observe(fragment.getViewLifecycleOwner(), new ResultObserver(6, fragment));
                return;
            }
            case 3: {
                EditProfileFragment fragment = (EditProfileFragment) target;
                // With the ParticipantTransaction feature off, the user is sent to the
                // unable-to-proceed screen; with it on, the two-factor flow is asked to update the
                // reimbursement graph.
                if (!fragment.getUserViewModel().getFeatures().isEnabled(FeatureFlag.ParticipantTransaction)) {
                    // Two bundle entries: the error message shown on the next screen, and a
                    // back-button action that closes that fragment.
                    Pair[] pages = new Pair[2];
                    pages[0] = new Pair<>("MESSAGE_KEY", fragment.getString(R.string.mfa_error_for_edit_your_reimbursement_method));
                    pages[1] = new Pair<>("BACK_BUTTON_ACTION", FragmentNavigation.BackButtonAction.CLOSE_FRAGMENT);
                    NavigationHelper.navigate(fragment, R.id.two_factor_unable_proceed_action, BundleKt.bundleOf(pages), TwoFactorSelectionAction.INSTANCE);
                } else {
                    // The lazy holder returns an untyped value, so it is cast to TwoFaViewModel
                    // before use.
                    TwoFaViewModel viewModel = (TwoFaViewModel) fragment.twoFaViewModelLazy.getValue();
                    viewModel.requestUpdate(R.id.edit_profile_reimbursement_graph);
                }
                return;
            }
            case 4: {
                ProfileWithdrawalAccountFragment fragment = (ProfileWithdrawalAccountFragment) target;
                // The onboarding view model decides where to navigate and uses the controller it
                // is given.
                fragment.getOnboardingViewModel().proceed(NavigationHelper.getNavController(fragment));
                return;
            }
            case 5: {
                ReimbursementMethodFragment fragment = (ReimbursementMethodFragment) target;
                fragment.getMethodViewModel().proceed(NavigationHelper.getNavController(fragment));
                return;
            }
            case 6: {
                NavigationHelper.navigateDefault((SavingCardFragment) target, R.id.goodbuy_saving_card_fragment);
                return;
            }
            case 7: {
                SignUpFragment fragment = (SignUpFragment) target;
                FragmentSignUpBinding binding = fragment.getBinding();
                // The binding and checkbox can be null once the view is gone; the toggle is then
                // skipped without error.
                if (binding != null) {
                    CompoundButton button = binding.optionCheckBox;
                    if (button != null) {
                        button.toggle();
                    }
                }
                return;
            }
            case 8: {
                ((SignUpVerificationConfirmationFragment) target).showUnableToRegisterScreen();
                return;
            }
            case 9: {
                StatementFragment fragment = (StatementFragment) target;
                FragmentManager fragmentManager = fragment.getParentFragmentManager();
                // Replaces the statement container in the parent's fragment manager and adds the
                // swap to the back stack, so Back returns to the statement list.
                FragmentTransaction s = fragmentManager.beginTransaction();
                StatementDeliveryFragment fragment2 = new StatementDeliveryFragment();
                s.replace(R.id.statementReplaceLayout, fragment2);
                s.addToBackStack(null);
                s.commit();
                return;
            }
            case 10: {
                StatementDeliveryFragment fragment = (StatementDeliveryFragment) target;
                // The account comes from the static field on StatementFragment, not from state
                // held by this delivery fragment.
                fragment.getStatementViewModel().saveStatementsDelivery(StatementFragment.selectedAccount);
                return;
            }
            case 11: {
                TaxFormDeliveryFragment fragment = (TaxFormDeliveryFragment) target;
                // The account comes from the static field on TaxFormsFragment.
                fragment.getTaxFormsViewModel().saveTaxFormsDelivery(TaxFormsFragment.selectedAccount);
                return;
            }
            case 12: {
                TaxFormsFragment fragment = (TaxFormsFragment) target;
                // Same pattern as the statement branch, using the tax forms container.
                FragmentManager fragmentManager = fragment.getParentFragmentManager();
                FragmentTransaction s = fragmentManager.beginTransaction();
                TaxFormDeliveryFragment fragment2 = new TaxFormDeliveryFragment();
                s.replace(R.id.taxformsReplaceLayout, fragment2);
                s.addToBackStack(null);
                s.commit();
                return;
            }
            case 13: {
                TransactionsFragment fragment = (TransactionsFragment) target;
                // Hides the keyboard and clears search focus before the query is read and applied.
                NavigationHelper.getHostActivity(fragment).hideKeyboard();
                FragmentTransactionsBinding binding = fragment.getBinding();
                if (binding != null) {
                    View input = binding.searchInput;
                    if (input != null) {
                        input.clearFocus();
                    }
                }
                // Every link is null-checked, so a missing binding, input or text leaves query
                // null, which becomes an empty filter string below.
                FragmentTransactionsBinding binding1 = fragment.getBinding();
                String query = null;
                if (binding1 != null) {
                    EditText input = binding1.searchInput;
                    if (input != null) {
                        Editable text = input.getText();
                        if (text != null) {
                            query = text.toString();
                        }
                    }
                }
                Object object = query;
                if (object == null) {
                    object = "";
                }
                TransactionsViewModel viewModel = fragment.getTransactionsViewModel();
                // When the view model is null the filter is skipped, but updateResults still runs.
                if (viewModel != null) {
                    viewModel.applyFilter(new TransactionsSearchAction(viewModel, (String) object));
                }
                fragment.updateResults();
                return;
            }
            case 14: {
                TwoFaConfirmationFragment fragment = (TwoFaConfirmationFragment) target;
                // Clears the code already entered before asking for a new one, so a stale code is
                // not kept alongside the resend.
                fragment.getViewModel().getForm().getCode().set("");
                fragment.getViewModel().resendCode();
                return;
            }
            case 15: {
                AutoSizeFontSpinnerView spinnerView = (AutoSizeFontSpinnerView) target;
                // Passes the click on to the inner spinner, so tapping the wrapper opens its
                // dropdown.
                spinnerView.binding.spinner.performClick();
                return;
            }
            case 16: {
                Fragment fragment = (Fragment) target;
                // The target may be any Fragment; the shared close helper handles it.
                ScreenHelpersKt.close(fragment);
                return;
            }
            case 17: {
                NextButtonView header = (NextButtonView) target;
                // The header callbacks here are invoked without a null check, unlike the optional
                // callbacks in branches 21, 22 and 24.
                header.getOnNextClick().invoke();
                return;
            }
            case 18: {
                PrevButtonView header = (PrevButtonView) target;
                header.getOnPrevClick().invoke();
                return;
            }
            case 19: {
                HeaderView header = (HeaderView) target;
                header.getOnHeaderClick().invoke();
                return;
            }
            case 20: {
                // Here the target is the callback itself; its return value is ignored.
                Function0<?> listener = (Function0<?>) target;
                listener.invoke();
                return;
            }
            case 21: {
                FindCareInsurancesView insurancesView = (FindCareInsurancesView) target;
                Function0<Unit> listener = insurancesView.getOnAddInsuranceClicked();
                // The add-insurance callback is optional; when it is unset the click does nothing.
                if (listener == null) {
                    return;
                }
                listener.invoke();
                return;
            }
            case 22: {
                FindCareMainTileView tileView = (FindCareMainTileView) target;
                // The see-all-locations callback is optional; when it is unset the click does
                // nothing.
                Function0<Unit> listener = tileView.getSeeAllLocationsClicked();
                if (listener == null) {
                    return;
                }
                listener.invoke();
                return;
            }
            case 23: {
                ((SignUpQuestionBase) target).button.performClick();
                return;
            }
            case 24: {
                PillMenuView menuView = (PillMenuView) target;
                Function0<Unit> closedCallback = menuView.getOnClose();
                // Closing is a no-op when no onClose callback is set.
                if (closedCallback == null) {
                    return;
                }
                closedCallback.invoke();
                return;
            }
            default: {
                // Catches every index outside 0 to 24, so any unexpected action value ends up
                // casting the target to SignUpQuestion.
                SignUpQuestion question = (SignUpQuestion) target;
                // The flag is set before the keyboard is hidden, and the question can read it from
                // then on.
                question.keyboardDismissed = true;
                NavigationHelper.findHostActivity(question).hideSoftwareKeyboard(question.getSignUpQuestionInput());
                // Posts DispatchingRunnable(18, question) to run about 100 ms later on the view's
                // message queue, after the keyboard hide has been requested.
                question.postDelayed(new DispatchingRunnable(18, question), 100L);
                return;
            }
        }
    }
}
