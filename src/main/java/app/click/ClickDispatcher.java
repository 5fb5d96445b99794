/*
 * Routes a view click to one screen's handler. The constructor fixes an integer action code and a
 * target object, and onClick casts the target to the type that code expects and runs that screen's
 * step. The steps navigate, show dialogs, record analytics events or launch a coroutine object on
 * a view model's scope through one of its request or event holders. Codes 0 to 28 each expect a
 * fixed target type, and every other code falls to the verification-screen branch. A code paired
 * with a target of another type fails with a ClassCastException at the cast.
 */
package app.click;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.widget.c3_2;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.core.view.WindowCompat;

import analytics.AddPrescriptionAction;
import app.analytics.AnalyticsEventType;
import analytics.AnalyticsEvents;
import analytics.AnalyticsTracker;
import app.biometric.EnableBiometricDialog;
import app.cards.CardItemState;
import app.cards.ReportLostStolenCoroutine;
import app.cards.ReportLostStolenCardViewModel;
import app.common.AuthStorage;
import app.common.JsonSupport;
import app.common.NavigationHelper;
import app.contribution.MakeContributionArgs;
import databinding.FragmentAccountDetailsBinding;
import databinding.FragmentAccountsBinding;
import databinding.FragmentAccountPreferencesAutoPaymentBinding;
import databinding.FragmentAddDependentAccountsBinding;
import databinding.FragmentFindLocationBinding;
import base.DependentAccountsBaseFragment;
import app.dialog.MessageDialog;
import app.dialogs.OptionsDialogFragment;
import app.insurance.ConfirmInsuranceProviderCoroutine;
import viewmodel.CarrierSearchViewModel;
import app.investments.InvestmentsViewModel;
import app.investments.LoadInvestmentsCoroutine;
import app.location.AppLocationService;
import app.medicinecabinet.DeletePrescriptionCoroutine;
import app.medicine.MedicineCabinetViewModel;
import app.observe.ObserverDispatcher;
import app.onboarding.OnboardingGreetingFragment;
import app.norvelio.NorveLioViewModel;
import app.opportunities.AddEmailAddressCoroutine;
import app.opportunities.AddEmailAddressViewModel;
import payment.PaymentCallback;
import app.profile.DependentEditorViewModel;
import app.profile.SaveDependentAccountsCoroutine;
import app.profile.ui.AddDependentAccountAdapter;
import app.savings.SavingsOption;
import app.screens.AccountContributionsFragment;
import app.screens.AccountDetailViewModel;
import app.screens.AccountDetailsFragment;
import app.screens.AccountInvestmentsFragment;
import app.screens.AutoPaymentPreferencesFragment;
import app.screens.UpdateAutoPaymentCoroutine;
import app.signup.coroutines.EnrollCoroutine;
import app.signup.coroutines.SendVerificationCodeCoroutine;
import app.signup.coroutines.SignUpCoroutine;
import app.signup.coroutines.SignupViewModel;
import app.config.chain.DialogUtils;
import app.ui.listener.LanguageSwitchAction;
import app.viewmodels.FindLocationsCoroutine;
import app.viewmodels.ParticipantViewModel;
import viewmodel.signin.AuthViewModel;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.activity.ActivityOnboarding;
import com.caldavel.fismobile.activity.ActivityWebView;
import com.caldavel.fismobile.fragment.FindLocationFragment;
import com.caldavel.fismobile.fragment.account.AccountsFragment;
import com.caldavel.fismobile.fragment.cards.ReportLostStolenCardFragment;
import com.caldavel.fismobile.fragment.care.SearchFormFragment;
import com.caldavel.fismobile.fragment.contribution.MakeContributionFragment;
import com.caldavel.fismobile.fragment.expense.EligibleExpensesFragment;
import com.caldavel.fismobile.fragment.home.HomeFragment;
import com.caldavel.fismobile.fragment.login.LandingFragment;
import com.caldavel.fismobile.fragment.medicinecabinet.AddPrescriptionFragment;
import com.caldavel.fismobile.fragment.medicinecabinet.PrescriptionDetailsFragment;
import com.caldavel.fismobile.fragment.norvelio.NorveLioPayFragment;
import com.caldavel.fismobile.fragment.opportunities.AddEmailAddressFragment;
import com.caldavel.fismobile.fragment.opportunities.AddMobilePhoneFragment;
import com.caldavel.fismobile.fragment.opportunities.ConfirmInsuranceProviderFragment;
import com.caldavel.fismobile.fragment.prescription.PrescriptionSavingsFragment;
import com.caldavel.fismobile.fragment.profile.EditDependentFragment;
import com.caldavel.fismobile.fragment.providers.ProviderDetailsFragment;
import com.caldavel.fismobile.fragment.signup.SignUpConfirmationFragment;
import com.caldavel.fismobile.fragment.signup.SignUpEmployeeFragment;
import com.caldavel.fismobile.fragment.signup.SignUpVerificationConfirmationFragment;
import com.caldavel.fismobile.fragment.signup.SignUpVerificationFragment;
import com.caldavel.fismobile.fragment.signup.UnableToRegisterFragment;
import com.caldavel.fismobile.repository.model.InternalCredentials;
import com.caldavel.fismobile.repository.model.account.Account;
import com.caldavel.fismobile.repository.model.account.AutoPaymentType;
import com.caldavel.fismobile.repository.model.drugs.Drug;
import com.caldavel.fismobile.repository.model.drugs.Prescription;
import com.caldavel.fismobile.repository.model.opportunity.PrescriptionPharmacy;
import com.caldavel.fismobile.view.GridSelectableView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;

/**
 * Shared click listener; {@code action} selects which screen's handler runs on {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick; fixed at construction, so one instance always runs the
     * same handler.
     */
    private final int action;

    /**
     * The screen or dialog the handler acts on, held as Object and cast per branch; its runtime
     * type must match what the branch for action expects.
     */
    private final Object target;

    /**
     * Pairs a branch code with the object that branch will cast and act on; no check is made here,
     * so a mismatch only surfaces when the view is clicked.
     */
    public ClickDispatcher(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    /**
     * The clicked view v is not read by any branch; the result depends only on action and target.
     */
    @Override
    public final void onClick(View v) {
        // Each case reads its own target type and ends with break, so exactly one handler runs per
        // click.
        switch (action) {
            case 0:
                ((ActivityOnboarding) target).onBackPressed();
                break;
            case 1:
                ActivityWebView.onCloseClicked((ActivityWebView) target);
                break;
            // Example: permission granted but location service disabled and switch unchecked goes
            // to the permission request; permission granted with the switch checked skips it and
            // starts the search with isAboveZipcode true.
            case 2: {
                FindLocationFragment this$0 = (FindLocationFragment) target;
                boolean hasLocationPermissions = this$0.hasLocationPermission();
                Lazy<AppLocationService> locationService = this$0.locationService;
                // The permission request is only taken when location is unusable (no permission or
                // service disabled) and the switch is not checked; otherwise the search proceeds.
                if (!hasLocationPermissions || !locationService.getValue().isEnabled()) {
                    FragmentFindLocationBinding binding = this$0.getMBinding();
                    CompoundButton locationSwitch = binding == null ? null : binding.locationSwitch;
                    if (!(locationSwitch != null && locationSwitch.isChecked())) {
                        base.BaseActivity activity = NavigationHelper.requireBaseActivity(this$0);
                        activity.getClass();
                        // The request code 802 is what the activity's permission result callback
                        // receives, so that callback, not this branch, continues after the user
                        // answers; the branch stops here without searching.
                        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 802);
                        break;
                    }
                }
                // The location service is started before the search so a location can be available
                // to the coroutine.
                locationService.getValue().start();
                ParticipantViewModel participantViewModel = this$0.viewModel.getValue();
                FragmentFindLocationBinding binding = this$0.getMBinding();
                CompoundButton locationSwitch = binding == null ? null : binding.locationSwitch;
                // True when the switch is unchecked or permission is held; false only for a
                // checked switch without permission, e.g. permission denied and switch on gives
                // false.
                boolean isAboveZipcode = !(locationSwitch != null && locationSwitch.isChecked()) || this$0.hasLocationPermission();
                participantViewModel.getClass();
                CoroutineScope scope = ViewModelKt.getViewModelScope(participantViewModel);
                FindLocationsCoroutine coroutine = new FindLocationsCoroutine(isAboveZipcode, participantViewModel);
                participantViewModel.searchRequest.launch(scope, coroutine);
                break;
            }
            // Sends the auto-payment choice shown by the switch; a missing binding or switch reads
            // as unchecked and sends OPT_OUT.
            case 3: {
                AutoPaymentPreferencesFragment this$0 = (AutoPaymentPreferencesFragment) target;
                Account account = this$0.getViewModel().account;

                AccountDetailViewModel viewModel = this$0.getViewModel();
                FragmentAccountPreferencesAutoPaymentBinding binding = this$0.binding;
                CompoundButton autoPaymentSwitch = binding == null ? null : binding.autoPaymentSwitch;
                boolean optIn = autoPaymentSwitch != null && autoPaymentSwitch.isChecked();
                AutoPaymentType type = optIn ? AutoPaymentType.OPT_IN : AutoPaymentType.OPT_OUT;
                viewModel.getClass();
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                UpdateAutoPaymentCoroutine coroutine = new UpdateAutoPaymentCoroutine(viewModel, account, type);
                // The coroutine is launched through the view model's autoPaymentRequest holder on
                // the view model scope, so it is cancelled when the view model is cleared, not
                // when the fragment view goes.
                viewModel.autoPaymentRequest.launch(scope, coroutine);
                break;
            }
            // Records the analytics event before navigating, so the event is logged even when
            // account turns out to be unset.
            case 4: {
                AccountContributionsFragment this$0 = (AccountContributionsFragment) target;
                AnalyticsTracker tracker = NavigationHelper.requireBaseActivity(this$0).getAnalyticsTracker();
                AnalyticsEventType analyticsEvent = AnalyticsEvents.MAKE_CONTRIBUTION;
                AnalyticsTracker.track(tracker, analyticsEvent);
                Account account = this$0.account;
                if (account != null) {
                    // The account is handed to the contribution graph as a bundle built by
                    // MakeContributionArgs.
                    NavigationHelper.navigate(this$0, R.id.make_contribution_graph, new MakeContributionArgs(account).toBundle());
                    break;
                } else {
                    // An unset account ends the click with UninitializedPropertyAccessException
                    // naming the property, and no navigation happens.
                    Intrinsics.throwUninitializedPropertyAccessException("account");
                    throw null;
                }
            }
            // Toggles the transactions list, then sets the expand icon from the new state: visible
            // after toggling shows ic_arrow_down, hidden shows ic_arrow_up.
            case 5: {
                AccountDetailsFragment this$0 = (AccountDetailsFragment) target;
                FragmentAccountDetailsBinding binding = this$0.getBinding();
                View transactionsList = binding == null ? null : binding.transactionsList;
                if (transactionsList != null) {
                    boolean visible = false;
                    View view = binding.transactionsList;
                    // A visibility of 0 is View.VISIBLE; any other value counts as hidden, so a
                    // GONE list becomes visible on click.
                    if (view != null && view.getVisibility() == 0)
                        visible = true;
                    NavigationHelper.setVisible(transactionsList, !visible);
                }
                // The binding is read again after the toggle so the icon reflects the updated
                // visibility rather than the earlier one.
                FragmentAccountDetailsBinding currentBinding = this$0.getBinding();
                ImageView imageView = currentBinding == null ? null : currentBinding.expandIcon;
                if (imageView != null) {
                    View view = currentBinding.transactionsList;
                    boolean isVisible = view != null && view.getVisibility() == 0;
                    int imageRes = isVisible ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up;
                    imageView.setImageResource(imageRes);
                }
                break;
            }
            // Reloads investments for the fragment's account via the view model's load request on
            // the view model scope.
            case 6: {
                AccountInvestmentsFragment this$0 = (AccountInvestmentsFragment) target;
                InvestmentsViewModel viewModel = this$0.getViewModel().getValue();
                Account account = this$0.getAccount().getValue();
                viewModel.getClass();
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                LoadInvestmentsCoroutine coroutine = new LoadInvestmentsCoroutine(viewModel, account);
                viewModel.getLoadRequest().launch(scope, (kotlin.jvm.functions.Function3) coroutine);
                break;
            }
            // Refreshes the accounts screen and adjusts the shared HomeFragment flags first so the
            // floating buttons are handled on the next reveal.
            case 7: {
                AccountsFragment this$0 = (AccountsFragment) target;
                FragmentAccountsBinding b = this$0.getBinding();
                View view = (b == null ? null : b.header) == null ? null : b.header.actionButton;
                // Only an INVISIBLE action button clears fabVisible; VISIBLE or GONE leave it
                // unchanged, and a missing binding or header also leaves it.
                if (view != null && view.getVisibility() == View.INVISIBLE) {
                    HomeFragment.fabVisible = false;
                }
                // canRevealFabs is set on every click regardless of the button state, before
                // reload runs.
                HomeFragment.canRevealFabs = true;
                this$0.reload();
                break;
            }
            // Saves the username and password, then either asks for the biometric permission or
            // runs the granted callback, and dismisses the dialog in both cases.
            case 8: {
                EnableBiometricDialog this$0 = (EnableBiometricDialog) target;
                // The password is read from the shared auth view model's observable field at click
                // time.
                String password = this$0.authViewModel.getValue().getPassword().get();
                InternalCredentials credentials = new InternalCredentials(password != null ? password : "");
                // Credentials are saved before the permission check, so they are stored whether or
                // not permission is then granted. A null password is stored as "".
                AuthStorage.store(this$0.requireContext(), JsonSupport.trimmedText(this$0.authViewModel.getValue().getUsername()), credentials, true);
                // On API 28 and up the permission checked is USE_BIOMETRIC, on 23 to 27
                // USE_FINGERPRINT; the same choice is repeated for the request below.
                if (ContextCompat.checkSelfPermission(NavigationHelper.requireBaseActivity(this$0), Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? "android.permission.USE_BIOMETRIC" : Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? "android.permission.USE_FINGERPRINT" : "") != PackageManager.PERMISSION_GRANTED) {
                    String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? "android.permission.USE_BIOMETRIC" : Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? "android.permission.USE_FINGERPRINT" : "";
                    // Request code 801 routes the user's answer to the activity's permission
                    // result callback; onPermissionGranted is not called on this path.
                    ActivityCompat.requestPermissions(NavigationHelper.requireBaseActivity(this$0), new String[]{permission}, 801);
                } else {
                    Function0<Unit> onPermissionGranted = this$0.onPermissionGranted;
                    // The callback is optional; when it is null, nothing runs beyond the
                    // dismissal.
                    if (onPermissionGranted != null)
                        onPermissionGranted.invoke();
                }
                // Dismissal happens after the request is started, so the permission prompt appears
                // once the dialog is gone.
                this$0.dismiss();
                break;
            }
            // Reports the card as lost or stolen using the first selected grid item, whose data
            // must be a Boolean.
            case 9: {
                ReportLostStolenCardFragment this$0 = (ReportLostStolenCardFragment) target;
                AnalyticsTracker tracker = NavigationHelper.requireBaseActivity(this$0).getAnalyticsTracker();
                AnalyticsEventType analyticsEvent = AnalyticsEvents.REPORT_LOST_STOLEN_CARD;
                AnalyticsTracker.track(tracker, analyticsEvent);
                ReportLostStolenCardViewModel value = this$0.viewModel.getValue();
                CardItemState cardItemState = this$0.cardItem.getValue();
                // first throws NoSuchElementException when no card is selected, and only the first
                // selection is used when there are several.
                GridSelectableView.Item selectedItem = (GridSelectableView.Item) CollectionsKt.first((List) this$0.selectedCards.getValue());
                // Unboxing the item's data fails with NullPointerException if the data is null.
                boolean selectedValue = (Boolean) selectedItem.getData();
                value.getClass();
                // A null card item state stops here with an exception naming cardItemViewModel,
                // before any coroutine is launched.
                Intrinsics.checkNotNullParameter(cardItemState, "cardItemViewModel");
                CoroutineScope scope = ViewModelKt.getViewModelScope(value);
                ReportLostStolenCoroutine coroutine = new ReportLostStolenCoroutine(cardItemState, value, selectedValue);
                value.reportRequest.launch(scope, coroutine);
                break;
            }
            // Opens a distance picker filled from the care_distance_list resource with the current
            // radius preselected.
            case 10: {
                SearchFormFragment this$0 = (SearchFormFragment) target;
                String[] strings = this$0.getResources().getStringArray(R.array.care_distance_list);
                Intrinsics.checkNotNullExpressionValue(strings, "resources.getStringArray…array.care_distance_list)");
                List list = kotlin.collections.ArraysKt.toList(strings);
                String selectedDistance = this$0.getViewModel().getRadius().get();
                // The result is observed with the view lifecycle owner, so delivery stops when the
                // fragment's view is destroyed; ObserverDispatcher code 2 with this fragment
                // handles the chosen value.
                DialogUtils.showSelectionDialog(this$0, R.string.find_care_search_distance, R.string.distance_template, list, selectedDistance).getResult().observe(this$0.getViewLifecycleOwner(), new ObserverDispatcher(2, this$0));
                break;
            }
            // Logs the contribution-date event, then moves to the contribution date screen.
            case 11: {
                MakeContributionFragment this$0 = (MakeContributionFragment) target;
                AnalyticsTracker tracker = NavigationHelper.requireBaseActivity(this$0).getAnalyticsTracker();
                AnalyticsEventType analyticsEvent = AnalyticsEvents.CONTRIBUTION_DATE;
                AnalyticsTracker.track(tracker, analyticsEvent);
                NavigationHelper.navigate(this$0, R.id.contribution_date_fragment);
                break;
            }
            // Saves the dependent's selected accounts along with a flag that is true only when the
            // last-four layout is visible and its switch is checked.
            case 12: {
                DependentAccountsBaseFragment this$0 = (DependentAccountsBaseFragment) target;
                FragmentAddDependentAccountsBinding b = this$0.getBinding();
                boolean visible = false;
                View lastFourLayout = b == null ? null : b.lastFourLayout;
                // A hidden last-four layout forces the flag to false even if its switch was left
                // checked.
                if (lastFourLayout != null && lastFourLayout.getVisibility() == View.VISIBLE) {
                    FragmentAddDependentAccountsBinding currentBinding = this$0.getBinding();
                    CompoundButton lastFourSwitch = currentBinding == null ? null : currentBinding.lastFourSwitch;
                    visible = lastFourSwitch != null && lastFourSwitch.isChecked();
                }
                DependentEditorViewModel dependentEditorViewModel = this$0.getViewModel();
                AddDependentAccountAdapter adapter = this$0.getAdapter();
                List availableAccounts = adapter != null ? adapter.getSelectedAccounts() : null;
                // A missing adapter yields an empty list, so the save still runs with no accounts
                // rather than with null.
                if (availableAccounts == null) {
                    availableAccounts = CollectionsKt.emptyList();
                }
                dependentEditorViewModel.getClass();
                CoroutineScope scope = ViewModelKt.getViewModelScope(dependentEditorViewModel);
                dependentEditorViewModel.saveRequest.launch(scope, new SaveDependentAccountsCoroutine(dependentEditorViewModel, availableAccounts, visible));
                break;
            }
            case 13: {
                MessageDialog this$0 = (MessageDialog) target;
                this$0.dismiss();
                break;
            }
            // The step is posted to the main handler instead of run inline, so it happens on a
            // later pass of the main looper after this click returns.
            case 14: {
                EligibleExpensesFragment this$0 = (EligibleExpensesFragment) target;
                NavigationHelper.mainHandler.post(new c3_2(11, this$0));
                break;
            }
            // Prepares the window's status bar and edge-to-edge layout, then shows a vertical list
            // of three language choices handled by LanguageSwitchAction.
            case 15: {
                LandingFragment this$0 = (LandingFragment) target;
                Window window = this$0.requireActivity().getWindow();
                // The window can be null, in which case only the window changes are skipped and
                // the dialog is still shown.
                if (window != null) {
                    window.setStatusBarColor(-1);
                    // Passing false lets content draw behind the system bars instead of being
                    // inset by them.
                    WindowCompat.setDecorFitsSystemWindows(window, false);
                }
                base.BaseActivity activity = NavigationHelper.requireBaseActivity(this$0);
                String[] languages = {this$0.getString(R.string.language_en), this$0.getString(R.string.language_es), this$0.getString(R.string.language_fr)};
                OptionsDialogFragment languageDialog = OptionsDialogFragment.Factory.create(null, null, languages, true, false, OptionsDialogFragment.Orientation.VERTICAL, new LanguageSwitchAction(this$0));
                activity.showDialog(languageDialog, true);
                break;
            }
            // Records the add-prescription event with the form's identifier, drug code and
            // expiration date, then returns to the medicine cabinet.
            case 16: {
                AddPrescriptionFragment this$0 = (AddPrescriptionFragment) target;
                AnalyticsTracker tracker = NavigationHelper.requireBaseActivity(this$0).getAnalyticsTracker();
                AnalyticsEventType analyticsEvent = AnalyticsEvents.ADD_PRESCRIPTION;
                String value = this$0.getViewModel().getForm().getDetails().getIdentifier();
                Drug selectedDrug = this$0.getViewModel().getForm().getDrug().get();
                // With no drug chosen the drug code is sent as null rather than skipping the
                // event.
                String ndc = selectedDrug != null ? selectedDrug.getNdc() : null;
                String value2 = this$0.getViewModel().getForm().getExpirationDate().get();
                AddPrescriptionAction addPrescriptionAction = new AddPrescriptionAction(value, ndc, value2);
                tracker.trackWithDetails(analyticsEvent, addPrescriptionAction);
                NavigationHelper.navigate(this$0, R.id.medicine_cabinet_fragment);
                break;
            }
            // Deletes the prescription currently held by the medicine cabinet view model; with no
            // prescription or no id the click does nothing.
            case 17: {
                PrescriptionDetailsFragment this$0 = (PrescriptionDetailsFragment) target;
                MedicineCabinetViewModel medicineCabinetViewModel = this$0.getViewModel();
                String id;
                Prescription prescription = medicineCabinetViewModel.getPrescription();
                // The assignment inside the condition captures the id only when the prescription
                // is present, so the coroutine never receives a null id.
                if (prescription != null && (id = prescription.getId()) != null) {
                    CoroutineScope scope = ViewModelKt.getViewModelScope(medicineCabinetViewModel);
                    DeletePrescriptionCoroutine coroutine = new DeletePrescriptionCoroutine(medicineCabinetViewModel, id, null);
                    medicineCabinetViewModel.deleteRequest.launch(scope, coroutine);
                }
                break;
            }
            // Goes back one entry on the navigation back stack from the greeting screen.
            case 18: {
                OnboardingGreetingFragment this$0 = (OnboardingGreetingFragment) target;
                NavigationHelper.findNavController(this$0).popBackStack();
                break;
            }
            // Pays the full amount through the pay option form, with PaymentCallback reporting the
            // outcome back to this fragment.
            case 19: {
                NorveLioPayFragment this$0 = (NorveLioPayFragment) target;
                NorveLioViewModel.PayForm payFormState = this$0.getViewModel().getPayForm();
                NorveLioViewModel.PayOption fullOption = NorveLioViewModel.PayOption.FULL;
                payFormState.getClass();
                Intrinsics.checkNotNullParameter(fullOption, "<set-?>");
                // The pay option is forced to FULL before it is read back, so pay always
                // receives FULL and the whole balance due from this button.
                payFormState.setPayOption(fullOption);
                NorveLioViewModel.PayOption type = this$0.getViewModel().getPayForm().getPayOption();
                // The amount is computed by the form after the option change, so it reflects the
                // FULL option.
                double amount = this$0.getViewModel().getPayForm().amount();
                this$0.pay(type, amount, new PaymentCallback(this$0));
                break;
            }
            // Submits the entered email address through the view model's add-email request on its
            // scope.
            case 20: {
                AddEmailAddressFragment this$0 = (AddEmailAddressFragment) target;
                AddEmailAddressViewModel viewModel = this$0.getViewModel();
                viewModel.getClass();
                CoroutineScope p = ViewModelKt.getViewModelScope(viewModel);
                AddEmailAddressCoroutine coroutine = new AddEmailAddressCoroutine(viewModel);
                viewModel.getAddEmailRequest().launch(p, coroutine);
                break;
            }
            // Hands the nav controller to the view model so the submit step can navigate on its
            // own.
            case 21: {
                AddMobilePhoneFragment this$0 = (AddMobilePhoneFragment) target;
                this$0.getViewModel().submit(NavigationHelper.findNavController(this$0));
                break;
            }
            // Confirms the chosen insurance carrier via the view model's confirm request on its
            // scope.
            case 22: {
                ConfirmInsuranceProviderFragment this$0 = (ConfirmInsuranceProviderFragment) target;
                CarrierSearchViewModel viewModel = this$0.getViewModel();
                viewModel.getClass();
                CoroutineScope p = ViewModelKt.getViewModelScope(viewModel);
                ConfirmInsuranceProviderCoroutine coroutine = new ConfirmInsuranceProviderCoroutine(viewModel, null);
                viewModel.confirmRequest.launch(p, coroutine);
                break;
            }
            // Opens the pharmacy of the selected savings option; with no option selected
            // openPharmacy receives null.
            case 23: {
                PrescriptionSavingsFragment this$0 = (PrescriptionSavingsFragment) target;
                PrescriptionPharmacy pharmacy = null;
                SavingsOption option = this$0.getViewModel().selectedOption.get();
                if (option != null)
                    pharmacy = option.pharmacy;
                PrescriptionSavingsFragment.openPharmacy(this$0, pharmacy);
                break;
            }
            // Builds the state list from the states resource and shows a picker with the
            // dependent's current state preselected.
            case 24: {
                EditDependentFragment this$0 = (EditDependentFragment) target;
                String[] statesZones = this$0.getResources().getStringArray(R.array.states);
                Intrinsics.checkNotNullExpressionValue(statesZones, "resources.getStringArray(R.array.states)");
                List<Pair<String, String>> states = new ArrayList<>(statesZones.length);
                for (String s : statesZones) {
                    Intrinsics.checkNotNullExpressionValue(s, "it");
                    // Each entry is split on the pipe, and the first two parts become a pair; e.g.
                    // "A|B" gives Pair("A","B"), while an entry without a pipe throws
                    // IndexOutOfBoundsException at get(1).
                    List<String> stateList = StringsKt.split(s, new String[]{"|"}, false, 0);
                    Pair<String, String> stateData = new Pair<>(stateList.get(0), stateList.get(1));
                    states.add(stateData);
                }
                List<Pair<String, String>> taxStates = new ArrayList<>();
                for (Pair<String, String> it : states) {
                    // Pairs with an empty first part are dropped, so "|B" never reaches the
                    // picker.
                    if (((CharSequence) it.getFirst()).length() > 0) {
                        taxStates.add(it);
                    }
                }
                Integer titleRes = R.string.profile_state;
                Pair<String, String> defaultState = null;
                for (Pair<String, String> it : taxStates) {
                    // The first pair whose first part equals the dependent's state becomes the
                    // default; if none match, the picker opens with no default.
                    if (Intrinsics.areEqual(it.getFirst(), this$0.getEditModel().dependent.getState())) {
                        defaultState = it;
                        break;
                    }
                }
                // ObserverDispatcher code 9 receives the chosen pair, observed only while the
                // fragment's view lifecycle is active.
                DialogUtils.showPairSelectionDialog(this$0, titleRes, taxStates, defaultState).getResult().observe(this$0.getViewLifecycleOwner(), new ObserverDispatcher(9, this$0));
                break;
            }
            // Returns to the home screen from the provider details.
            case 25: {
                ProviderDetailsFragment this$0 = (ProviderDetailsFragment) target;
                NavigationHelper.navigate(this$0, R.id.home_fragment);
                break;
            }
            // A non-null MFA flow type runs enrollment through submitEvents; a null one runs
            // sign-up through confirmationEvents, so each path reports to its own holder.
            case 26: {
                SignUpConfirmationFragment this$0 = (SignUpConfirmationFragment) target;
                AuthViewModel.MfaFlowType mfaFlowType = this$0.getChallengeViewModel().getMfaFlowType();
                SignupViewModel signupViewModel = this$0.getRegistrationViewModel();
                signupViewModel.getClass();
                if (mfaFlowType != null) {
                    CoroutineScope p = ViewModelKt.getViewModelScope(signupViewModel);
                    EnrollCoroutine coroutine = new EnrollCoroutine(signupViewModel, null);
                    signupViewModel.submitEvents.load(p, coroutine);
                } else {
                    CoroutineScope p = ViewModelKt.getViewModelScope(signupViewModel);
                    SignUpCoroutine coroutine = new SignUpCoroutine(signupViewModel, null);
                    signupViewModel.confirmationEvents.load(p, coroutine);
                }
                break;
            }
            // Delegates to the fragment's own form submission.
            case 27: {
                SignUpEmployeeFragment this$0 = (SignUpEmployeeFragment) target;
                this$0.submitForm();
                break;
            }
            // Clears the entered code before requesting a new one, so a stale code is not left in
            // the field when the new one is sent.
            case 28: {
                SignUpVerificationConfirmationFragment this$0 = (SignUpVerificationConfirmationFragment) target;
                this$0.getViewModel().credentialsForm.getVerificationState().codeValue.set("");
                SignupViewModel signupViewModel = this$0.getViewModel();
                signupViewModel.getClass();
                CoroutineScope p = ViewModelKt.getViewModelScope(signupViewModel);
                SendVerificationCodeCoroutine coroutine = new SendVerificationCodeCoroutine(signupViewModel, null);
                signupViewModel.sendCodeResponse.load(p, coroutine);
                break;
            }
            // Every code outside 0 to 28 lands here and expects a verification fragment as the
            // target.
            default: {
                SignUpVerificationFragment this$0 = (SignUpVerificationFragment) target;
                // The credentials form is cleared before leaving, so returning to sign-up starts
                // empty.
                this$0.getViewModel().credentialsForm.clear();
                String string = this$0.getString(R.string.unable_proceed_default_message);
                UnableToRegisterFragment.UnableToRegisterAction backAction = UnableToRegisterFragment.UnableToRegisterAction.SIGN_UP_FRAGMENT;
                // The unable-to-register screen reads its message and back-button action from the
                // MESSAGE_KEY and BACK_BUTTON_ACTION bundle entries.
                NavigationHelper.navigate(this$0, R.id.unable_to_register_fragment, BundleKt.bundleOf(new Pair<>("MESSAGE_KEY", string), new Pair<>("BACK_BUTTON_ACTION", backAction)));
                break;
            }
        }
    }
}
