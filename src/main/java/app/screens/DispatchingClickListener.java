/*
 * Routes a click to one of about thirty screen actions, chosen by an integer kind fixed at
 * construction, with two untyped objects that each branch casts to the types it expects. Most
 * branches look up the navigation controller from the clicked view or from a fragment, record an
 * analytics event, and then navigate, update a view model or invoke a callback held by the target.
 * Because the casts happen only inside onClick, a kind paired with objects of the wrong types
 * shows up as a ClassCastException on the first click rather than at construction. Any kind
 * without its own case, including 29, falls into the default branch, which handles the Directions
 * button.
 */
package app.screens;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import app.accountactivity.AccountActivityAdapter;
import app.accountactivity2.AccountActivityFragment;
import screens.MarkAsPaidArgs;
import app.analytics.AnalyticsEventType;
import analytics.AnalyticsEvents;
import analytics.AnalyticsTracker;
import app.analytics.CommunicationEvent;
import analytics.FilterSummary;
import app.analytics.IntOption;
import analytics.MessageEvent;
import base.BaseActivity;
import app.common.AuthStorage;
import app.common.Closeable;
import app.common.ConsumableLiveData;
import app.common.NavigationHelper;
import app.config.chain.DialogUtils;
import databinding.FragmentClearUsernameBinding;
import databinding.FaqItemBinding;
import databinding.SelectableCurrencyEditItemBinding;
import databinding.ViewPhoneNumberEditTextBinding;
import app.editor.ValueEditor;
import app.filter.FilterAdapter;
import app.filter.FilterItem;
import findcare.FindCareViewModel;
import app.navigation.NavigationStyle;
import messages.CommunicationDetailsFragmentArgs;
import app.notifications.MessageListFragment;
import app.notifications.MessageListItemHandler;
import app.notifications.MessageListPresenter;
import com.caldavel.fismobile.fragment.opportunities.OpportunitiesFragment;
import app.profile.DeleteMobileNumberCoroutine;
import app.profile.FormValidityState;
import app.profile.NotificationMethodViewModel;
import app.profile.ui.HsaContributionAccountAdapter;
import app.receipts.ReceiptDetailsFragment;
import activitylist.AccountActivityRow;
import app.selection.SelectionFragment;
import settings.SettingsViewModel;
import app.signup.coroutines.ContactVerificationState;
import app.support.FragmentNavigation;
import twofactor.TwoFaConfirmationFragment;
import navigation.NavigationController;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.fragment.account.AccountAction;
import com.caldavel.fismobile.fragment.account.AddBeneficiaryFragment;
import com.caldavel.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;
import com.caldavel.fismobile.fragment.care.FindCareFragment;
import com.caldavel.fismobile.fragment.dependent.DependentDetailsFragment;
import com.caldavel.fismobile.fragment.faq.FaqFragment;
import com.caldavel.fismobile.fragment.fundingCalculator.FundingCalculatorFragment;
import com.caldavel.fismobile.fragment.goodbuy.GoodBuySavingCardFragment;
import com.caldavel.fismobile.fragment.messages.MessageSettingsEditMobileNumberFragment;
import com.caldavel.fismobile.fragment.messages.MessageSettingsFragment;
import com.caldavel.fismobile.fragment.notifications.NotificationCenterFragment;
import com.caldavel.fismobile.fragment.opportunities.InsuranceProviderSuccessFragment;
import com.caldavel.fismobile.fragment.settings.ClearUsernameFragment;
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItems;
import com.caldavel.fismobile.repository.model.communications.CommunicationItem;
import com.caldavel.fismobile.repository.model.drugs.DrugParticipant;
import com.caldavel.fismobile.repository.model.notification.MobilePhone;
import com.caldavel.fismobile.repository.model.notification.NotificationMethod;
import com.caldavel.fismobile.repository.model.opportunity.MaxOutAccountInfo;
import com.caldavel.fismobile.repository.model.opportunity.Opportunity;
import com.caldavel.fismobile.repository.model.opportunity.OpportunityType;
import com.caldavel.fismobile.repository.model.profile.Dependent;
import com.caldavel.fismobile.repository.model.profile.DependentDetails;
import com.caldavel.fismobile.repository.model.profile.HsaContributionAccount;
import com.caldavel.fismobile.repository.model.provider.Location;
import com.caldavel.fismobile.repository.model.receipt.ReceiptItem;
import com.caldavel.fismobile.view.CurrencyEditTextView;
import com.caldavel.fismobile.view.GridSelectableView;
import com.caldavel.fismobile.view.bottommenu.BottomMenuView;
import com.caldavel.fismobile.view.expense.EligibleExpenseFilterView;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.AutoResolvableVoidResult;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.CreateWalletObjectsRequest;
import com.google.android.gms.wallet.LoyaltyWalletObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/** Click listener shared by many screens; {@code kind} selects the action. */
public final class DispatchingClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values 0 to 28 have their own cases and every other value
     * runs the default branch.
     */
    public final int kind;
    /**
     * First argument of the chosen action, usually the fragment, adapter or callback that owns the
     * click; each branch casts it to its own type.
     */
    public final Object target;
    /**
     * Second argument of the chosen action, usually the data item behind the clicked row; each
     * branch casts it to its own type.
     */
    public final Object payload;

    /**
     * Keeps the three values as given; none are checked here, so a mismatch between kind and the
     * object types only surfaces when the view is clicked.
     */
    public DispatchingClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /** Convenience ctor used by the Directions button (kind 29). */
    public DispatchingClickListener(Location location, Function1<? super Location, ?> onDirectionClicked) {
        // Kind 29 has no case of its own, so these clicks run the default branch, which expects
        // the callback as target and the Location as payload, the order used here.
        this(29, onDirectionClicked, location);
    }

    /**
     * Runs the action for kind once per click; all work happens on the calling thread, and case 14
     * is the only one that hands work to a coroutine.
     */
    @Override
    public void onClick(View v) {
        switch (kind) {
            default: {
                // Reached for kind 29 and for any kind not listed below; a null location skips the
                // callback, but a payload of another type still fails the cast.
                Location location = (Location) payload;
                @SuppressWarnings("unchecked")
                Function1<Location, ?> cb = (Function1<Location, ?>) target;
                if (location != null) {
                    cb.invoke(location);
                }
                break;
            }

            case 28: {
                View.OnClickListener wrapped = (View.OnClickListener) target;
                EligibleExpenseFilterView view = (EligibleExpenseFilterView) payload;
                // The wrapped listener is optional and runs first; the expand toggle is clicked in
                // either case, so the filter view reacts even when no listener was given.
                if (wrapped != null) wrapped.onClick(v);

                View outside = view.expandToggle;
                outside.performClick();
                break;
            }

            case 27: {
                FilterItem item = (FilterItem) target;
                FilterAdapter adapter = (FilterAdapter) payload;

                // The keyboard is hidden only when the item is about to open, that is when
                // expanded is still false before the flip below; a closing item leaves the
                // keyboard as it is.
                if (!item.expanded) {
                    NavigationHelper.findController(adapter).hideSoftwareKeyboard(v);
                }

                item.expanded = !item.expanded;

                // After the flag changes, the adapter's listener is closed if one is set; a null
                // listener is skipped.
                Closeable close = adapter.listener;
                if (close != null) {
                    close.close();
                }
                break;
            }

            case 26: {
                android.view.MenuItem menuItem = (android.view.MenuItem) target;
                BottomMenuView menu = (BottomMenuView) payload;
                AnalyticsEventType event;
                // Only the four tab ids below map to an analytics event; any other menu item id
                // leaves event null, so it is not tracked but is still navigated to.
                switch (menuItem.getItemId()) {
                    case R.id.account_activity_graph: event = AnalyticsEvents.TAB_ACCOUNT_ACTIVITY; break;
                    case R.id.accounts_graph:         event = AnalyticsEvents.TAB_ACCOUNTS; break;
                    case R.id.find_care_graph:        event = AnalyticsEvents.TAB_FIND_CARE; break;
                    case R.id.funding_calculator_graph: event = AnalyticsEvents.TAB_FUNDING_CALCULATOR; break;
                    default: event = null; break;
                }
                if (event != null) {
                    AnalyticsTracker.track(NavigationHelper.findController(menu).getTracker(), event);
                }
                // Navigation runs for every menu item, tracked or not, and uses the tab style with
                // no arguments.
                NavigationHelper.findController(menu).navigate(menuItem.getItemId(), null, NavigationStyle.TAB);
                break;
            }

            case 25: {
                GridSelectableView.ViewHolder holder = (GridSelectableView.ViewHolder) target;
                GridSelectableView.Adapter adapter = (GridSelectableView.Adapter) payload;
                SelectableCurrencyEditItemBinding binding = (SelectableCurrencyEditItemBinding) holder.binding;

                // focus the value editor and show the keyboard for it
                binding.editSelectableValue.requestFocus();
                // The controller is found from the clicked view so that it can open the keyboard
                // for the editor that has just taken focus.
                BaseActivity fragment = NavigationHelper.findController(v);
                CurrencyEditTextView valueEditor = binding.editSelectableValue;
                fragment.showSoftwareKeyboard(valueEditor);

                // forward the click to the adapter's listener
                View.OnClickListener userListener = adapter.onValueClick;
                if (userListener != null) {
                    userListener.onClick(v);
                }
                break;
            }

            case 24: {
                ConsumableLiveData liveEvent = (ConsumableLiveData) target;
                Function0<?> eventParamProducer = (Function0<?>) payload;
                Handler handler = NavigationHelper.handler;
                // The producer is called on each click, so every click posts a freshly built value
                // to the live event rather than a cached one.
                liveEvent.setValue(eventParamProducer.invoke());
                break;
            }

            case 23: {
                ContactVerificationState form = (ContactVerificationState) target;
                TwoFaConfirmationFragment twofa = (TwoFaConfirmationFragment) payload;
                androidx.databinding.ObservableInt type = form.inputMode;
                // An input mode of 0 means one code field: a non-blank code marks the form state
                // as not multi-part and is verified whole, and the branch then ends.
                if (type.get() == 0) {
                    androidx.databinding.ObservableField<String> code = form.codeValue;
                    CharSequence codeValue = code.get();
                    if (codeValue != null && !StringsKt.isBlank(codeValue)) {
                        FormValidityState state = twofa.getViewModel().formState.getValue();
                        if (state != null) {
                            state.multiPart = false;
                            // The argument 5 is passed unchanged to the state's property-change
                            // notification after its multi-part flag is set.
                            state.notifyPropertyChanged(5);
                        }
                        String value = code.get();
                        // The code was checked just above, but it is read again here, so a null
                        // that appears in between becomes an empty string rather than reaching
                        // verifyCode.
                        if (value == null) value = "";
                        twofa.getViewModel().verifyCode(value);
                        break;
                    }
                }
                // Also reached when mode 0 had a blank code, but then the mode is not greater than
                // 0, so nothing is verified; a negative mode does nothing either.
                if (type.get() > 0) {
                    List<String> validity = form.codeParts.get();
                    // true when at least one code part is filled in
                    boolean res = false;
                    // A null list of parts leaves res false; for example, parts ["", "4", ""] set
                    // res to true at the second element and stop the scan.
                    if (validity != null) {
                        for (String element : validity) {
                            if (!StringsKt.isBlank(element)) {
                                res = true;
                                break;
                            }
                        }
                    }

                    if (res) {
                        FormValidityState state = twofa.getViewModel().formState.getValue();
                        if (state != null) {
                            state.multiPart = true;
                            state.notifyPropertyChanged(5);
                        }
                        // The joined code, not the separate parts, is sent to verification; a null
                        // joined value is sent as an empty string.
                        String value = form.joinedCode.get();
                        if (value == null) value = "";
                        twofa.getViewModel().verifyMultipartCode(value);
                    }
                }
                break;
            }

            case 22: {
                ClearUsernameFragment frag = (ClearUsernameFragment) target;
                Object obj = payload;

                // The event is tracked before the username is read, so it is recorded even when no
                // username is stored.
                AnalyticsTracker.track(NavigationHelper.findFragmentController(frag).getTracker(), AnalyticsEvents.CLEAR_USERNAME);

                String name = frag.getViewModel().getUsername().getValue();
                // A null username skips forgetting, but the confirmation message is still shown
                // and the button still disabled.
                if (name != null) {
                    AuthStorage.forgetUsername(name);
                }

                int string = R.string.username_cleared;
                DialogUtils.showMessage(frag, frag.getString(string), null, null);

                FragmentClearUsernameBinding clearusername = (FragmentClearUsernameBinding) obj;
                // The confirm button is disabled after clearing, so further clicks on it do
                // nothing until something enables it again.
                clearusername.btnConfirm.setEnabled(false);
                break;
            }

            case 21: {
                HsaContributionAccountAdapter hsa = (HsaContributionAccountAdapter) target;
                HsaContributionAccount account = (HsaContributionAccount) payload;
                // Calls the adapter's item callback directly with the account bound to this row.
                hsa.onItemClick.invoke(account);
                break;
            }

            case 20: {
                Opportunity op = (Opportunity) target;
                // Starts as an empty string, so an opportunity with a null type (mapped to -1) or
                // an unmatched card number is tracked with an empty label.
                String card = "";
                OpportunitiesFragment opp = (OpportunitiesFragment) payload;
                OpportunityType opType = op.getType();
                // cardOf turns the opportunity type into a card number from 1 to 16, and that
                // number picks the label sent with the analytics event.
                switch (opType == null ? -1 : OpportunitiesFragment.cardOf(opType)) {
                    case 1:
                        card = "High Yield Opportunity";
                        break;
                    case 2:
                        card = "Use calculator";
                        break;
                    case 3:
                        card = "Prescription drug savings";
                        break;
                    case 4:
                        card = "Add direct deposit";
                        break;
                    case 5: {
                        MaxOutAccountInfo max = op.getMaxOutAccountInfo();
                        Boolean isCurrentYear;
                        if (max != null) {
                            isCurrentYear = max.isCurrentYear();
                        } else {
                            isCurrentYear = null;
                        }
                        // A missing max-out info, or one whose current-year flag is null, counts
                        // as current year; only an explicit false gives the prior-year label.
                        if (Boolean.TRUE.equals(isCurrentYear) || isCurrentYear == null) {
                            card = "Current year HSA";
                            break;
                        }
                        if (!Boolean.FALSE.equals(isCurrentYear)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        card = "Prior year HSA";
                        break;
                    }
                    case 6:
                        card = "Electronic statements";
                        break;
                    case 7:
                        card = "Add insurance";
                        break;
                    case 8:
                        card = "Add phone number";
                        break;
                    case 9:
                        card = "Sign up for alerts";
                        break;
                    case 10:
                        card = "Electronic tax forms";
                        break;
                    case 11:
                        card = "Add email";
                        break;
                    case 12:
                        card = "Add geolocation";
                        break;
                    case 13:
                        card = "Add receipt";
                        break;
                    case 14:
                        card = "Set up medicine cabinet";
                        break;
                    case 15:
                        card = "Search providers";
                        break;
                    case 16:
                        card = "Spend FSA Balance";
                        break;
                    default:
                        break;
                }
                AnalyticsTracker tracker = NavigationHelper.findController(v).getTracker();
                AnalyticsEventType event = AnalyticsEvents.OPPORTUNITY_CLICKED;
                IntOption.Companion companion = IntOption.Companion;
                NavigationController controller = opp.getViewModel();
                // The opportunity's position is wrapped in an IntOption and sent with the card
                // label in one filter summary, for example label "Add email" with the position of
                // the clicked card.
                Integer number = NavigationController.positionOf(op);
                IntOption option = companion.of(number);
                tracker.trackWithFilter(event, new FilterSummary(card, option));
                // The view model's click handler runs after tracking, so the event is recorded
                // even if the handler then navigates away.
                controller.onOpportunityClicked(op);
                break;
            }

            case 19: {
                View viewInsurance = (View) target;
                InsuranceProviderSuccessFragment obj = (InsuranceProviderSuccessFragment) payload;
                // The tracker is found from the view passed as target, not from the clicked view;
                // navigation to home follows with no arguments.
                AnalyticsTracker.track(NavigationHelper.findController(viewInsurance).getTracker(), AnalyticsEvents.INSURANCE_SUCCESS_HOME);
                NavigationHelper.navigate(obj, R.id.home_fragment, null);
                break;
            }

            case 18: {
                AccountActivityAdapter adapter = (AccountActivityAdapter) target;
                AccountActivityRow row = (AccountActivityRow) payload;
                // A null item callback on the adapter makes the click do nothing; otherwise it
                // receives the account of the clicked row.
                Function1 onItemClick = adapter.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(row.getAccount());
                }
                break;
            }

            case 17: {
                MessageListItemHandler handler = (MessageListItemHandler) target;
                CommunicationItem message = (CommunicationItem) payload;
                // Passes the clicked message on to the handler's listener, which is not
                // null-checked here.
                handler.listener.onMessageClicked(message);
                break;
            }

            case 16: {
                MessageListFragment frag = (MessageListFragment) target;
                CommunicationItem message = (CommunicationItem) payload;
                MessageListPresenter presenter = frag.presenter;
                NotificationCenterFragment center = presenter.fragment;
                // The message is marked read before tracking and navigation, through the
                // notification center's view model reached via the presenter.
                center.getViewModel().markRead(message, true);
                AnalyticsTracker tracker = NavigationHelper.findFragmentController(center).getTracker();
                String communicationRequestKey = message.getCommunicationRequestKey();
                String subject = message.getSubject();
                // The analytics event carries the message's request key and subject, taken from
                // the same item that is then passed on.
                tracker.trackCommunication(AnalyticsEvents.MESSAGE_OPENED, new CommunicationEvent(communicationRequestKey, subject));
                // The message itself goes to the details screen inside the arguments bundle built
                // from CommunicationDetailsFragmentArgs.
                NavigationHelper.navigate(center, R.id.message_fragment, new CommunicationDetailsFragmentArgs(message).toBundle());
                break;
            }

            case 15: {
                NotificationMethod method = (NotificationMethod) target;
                MessageSettingsFragment.Adapter adapter = (MessageSettingsFragment.Adapter) payload;
                AnalyticsTracker tracker = NavigationHelper.findController(v).getTracker();
                AnalyticsEventType event = AnalyticsEvents.NOTIFICATION_METHOD_SELECTED;
                String methodName = method.getName();
                MessageEvent messageEvent = new MessageEvent(methodName);
                tracker.trackWithPayload(event, messageEvent);
                // The chosen method is stored on the adapter's view model before navigating, and
                // the navigation itself passes a null bundle.
                adapter.viewModel.selectedNotificationMethod = method;
                NavigationHelper.findController(v).navigateTo(
                        R.id.message_setting_item_fragment, (Bundle) null);
                break;
            }

            case 14: {
                MessageSettingsEditMobileNumberFragment frag = (MessageSettingsEditMobileNumberFragment) target;
                MobilePhone mobile = (MobilePhone) payload;
                // The view model comes from the fragment's lazy holder, so it is created on first
                // access if it does not exist yet.
                NotificationMethodViewModel viewModel = (NotificationMethodViewModel) frag.viewModel.getValue();
                String number = mobile.getNumber();
                kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                DeleteMobileNumberCoroutine block = new DeleteMobileNumberCoroutine(viewModel, number);
                // The delete runs in the view model's scope through its request runner, so onClick
                // returns at once; viewModelScope is cancelled when the view model is cleared.
                viewModel.requestRunner.launch(scope, block);
                break;
            }

            case 13: {
                GoodBuySavingCardFragment obj = (GoodBuySavingCardFragment) target;
                DrugParticipant participant = (DrugParticipant) payload;
                int string = R.string.goodbuyrxcard_bin;
                // The barcode value shown on the card is a string resource, the same for every
                // participant; only id and accountId depend on the participant.
                String card = obj.getString(string);
                LoyaltyWalletObject card1 = new LoyaltyWalletObject();
                card1.classId = "YOUR_ISSUER_ID.GoodBuyRxClass";
                // The object id is the class id followed by a dot and the participant's card id,
                // so each participant gets a distinct wallet object.
                card1.id = "YOUR_ISSUER_ID.GoodBuyRxClass." + participant.getRxCardId();
                card1.state = 1;
                card1.accountId = String.valueOf(participant.getRxCardId());
                card1.issuerName = "GoodbuyRX";
                card1.programName = "Prescription Drug Saving Card";
                card1.barcodeType = "textOnly";
                card1.barcodeValue = card;
                // The builder checks that the request holds exactly one wallet object.
                CreateWalletObjectsRequest cardrequest = CreateWalletObjectsRequest.newBuilder().setLoyaltyWalletObject(card1).build();

                // save the card to the wallet and let the resolver fragment handle the result
                Task<AutoResolvableVoidResult> cb1 = obj.getWalletClient().createWalletObjects(cardrequest);
                Activity act = NavigationHelper.requireActivity(obj);
                // The result comes back to the activity under request code 600.
                AutoResolveHelper.resolveTask(cb1, act, 600);
                // Tracking happens right after the wallet task is handed to the resolver, without
                // waiting for the user to finish adding the card.
                AnalyticsTracker.track(NavigationHelper.findFragmentController(obj).getTracker(), AnalyticsEvents.ADD_TO_WALLET);
                break;
            }

            case 12: {
                FundingCalculatorFragment frag = (FundingCalculatorFragment) target;
                Dependent obj = (Dependent) payload;
                // Tracks the edit, then opens the conditions editor with the clicked dependent in
                // the bundle under the key "dependent".
                AnalyticsTracker.track(NavigationHelper.findFragmentController(frag).getTracker(), AnalyticsEvents.EDIT_CONDITIONS);
                NavigationHelper.navigate(frag, R.id.edit_conditions_fragment, androidx.core.os.BundleKt.bundleOf(new Pair<>("dependent", obj)));
                break;
            }

            case 11: {
                FaqFragment.FaqItem frag = (FaqFragment.FaqItem) target;
                FaqFragment.FaqViewHolder obj = (FaqFragment.FaqViewHolder) payload;

                // The open event is tracked only when a collapsed item is about to open, with the
                // item's info name as payload; closing is not tracked.
                if (frag.collapsed) {
                    NavigationHelper.findController(v).getTracker().trackWithPayload(AnalyticsEvents.FAQ_ITEM_OPENED, new MessageEvent(frag.info.getInfoName()));
                }

                FaqItemBinding object = obj.binding;
                boolean bool;
                if (frag.collapsed) {
                    // The arrow turns 180 degrees in both branches, so two clicks bring it back to
                    // where it started.
                    object.arrow.animate().rotationBy(180.0F).start();
                    // 0 is View.VISIBLE and shows the answer; the other branch uses 8, View.GONE,
                    // which hides it and frees its space in the layout.
                    object.answer.setVisibility(0);
                    bool = false;

                } else {
                    object.arrow.animate().rotationBy(180.0F).start();
                    object.answer.setVisibility(8);
                    bool = true;
                }

                // The flag is flipped only after the view changes, so the tracking check above
                // sees the state from before this click.
                frag.collapsed = bool;
                break;
            }

            case 10: {
                ValueEditor frag = (ValueEditor) target;
                Pair val = (Pair) payload;
                Function1 obj = frag.onValueSelected;
                // The pair bound to this row goes to the editor's selection callback, which is not
                // null-checked.
                obj.invoke(val);
                break;
            }

            case 9: {
                SelectionFragment frag = (SelectionFragment) target;
                SelectionFragment.SelectionAdapter adapter = (SelectionFragment.SelectionAdapter) payload;
                androidx.lifecycle.MutableLiveData<Pair<String, String>> result = frag.getSelection();
                List<Pair<String, String>> selection = adapter.items;
                // getOrNull posts null instead of throwing when selectedPosition is out of range,
                // for example -1 with no row chosen; the dialog is dismissed in both cases.
                result.setValue(CollectionsKt.getOrNull(selection, adapter.selectedPosition));
                frag.dismiss();
                break;
            }

            case 8: {
                DependentDetailsFragment frag = (DependentDetailsFragment) target;
                DependentDetails dependent = (DependentDetails) payload;
                // Tracks the edit and then navigates through the fragment's controller, passing
                // the dependent's details under the key "dependent".
                AnalyticsTracker.track(NavigationHelper.findFragmentController(frag).getTracker(), AnalyticsEvents.EDIT_DEPENDENT);
                Pair<String, DependentDetails> argument = new Pair<>("dependent", dependent);
                NavigationHelper.findFragmentController(frag).navigateTo(
                        R.id.action_edit_dependent_fragment,
                        androidx.core.os.BundleKt.bundleOf(argument));
                break;
            }

            case 7: {
                FragmentNavigation obj = (FragmentNavigation) this.target;
                View view = (View) this.payload;
                ViewPhoneNumberEditTextBinding binding = obj.binding;
                TextView phoneView;
                CharSequence text;
                // A missing binding or phone view is treated the same as blank text, so the click
                // does nothing.
                if (binding != null && (phoneView = binding.phoneNumber) != null) {
                    text = phoneView.getText();
                } else {
                    text = null;
                }

                if (text != null && !StringsKt.isBlank(text)) {
                    // ACTION_DIAL opens the dialer with the number already filled in and leaves
                    // placing the call to the user.
                    Intent intent = new Intent("android.intent.action.DIAL");
                    NavigationHelper.findController(view).getTracker()
                            .trackWithMessage(AnalyticsEvents.CALL_PHONE_NUMBER, new MessageEvent(text.toString()));
                    // The number is used exactly as typed after the "tel:" prefix, with no
                    // reformatting or encoding here.
                    intent.setData(Uri.parse("tel:" + text));
                    obj.startActivity(intent);
                }
                break;
            }

            case 6: {
                ReceiptDetailsFragment frag = (ReceiptDetailsFragment) target;
                ReceiptItem item = (ReceiptItem) payload;
                // Passes the clicked receipt to the fragment's receipt callback, which is not
                // null-checked.
                frag.onReceiptClick.invoke(item);
                break;
            }

            case 5: {
                FindCareFragment frag = (FindCareFragment) target;
                Pair val = (Pair) payload;
                FindCareViewModel viewModel = frag.getViewModel();
                FindCareFragment.Mode mode = viewModel.mode.get();
                int numMode;
                if (mode == null) {
                    numMode = -1;
                } else {
                    // The ordinal is shifted by one so that the first mode gives 1 and the primary
                    // search event, and the second gives 2 and the secondary event; a null mode
                    // gives -1 and any later mode tracks nothing.
                    numMode = mode.ordinal() + 1;
                }
                if (numMode != 1) {
                    if (numMode == 2) {
                        AnalyticsTracker tracker = NavigationHelper.findController(v).getTracker();
                        AnalyticsTracker.track(tracker, AnalyticsEvents.FIND_CARE_SEARCH_SECONDARY);
                    }
                } else {
                    AnalyticsTracker tracker = NavigationHelper.findController(v).getTracker();
                    AnalyticsTracker.track(tracker, AnalyticsEvents.FIND_CARE_SEARCH_PRIMARY);
                }

                // The search value is set and the search screen opened in every mode, including
                // the untracked ones.
                viewModel.searchValue.set(val);
                NavigationHelper.findController(v).navigateTo(R.id.find_care_search_fragment, (Bundle) null);
                break;
            }

            case 4: {
                AccountActivityFragment frag = (AccountActivityFragment) target;
                AccountActivityAdapter adapter = (AccountActivityAdapter) payload;
                AccountActivityItems items = new AccountActivityItems();
                // The selection is copied into a new list before it is added, so the items passed
                // on do not change if the adapter's selection later does.
                Collection list = new ArrayList<>(adapter.getSelectedItems());
                items.addAll(list);
                // With nothing selected no navigation happens, so the mark-as-paid screen always
                // gets at least one item.
                if (!items.isEmpty()) {
                    MarkAsPaidArgs tmp = new MarkAsPaidArgs(items);
                    Bundle directions = tmp.toBundle();
                    NavigationHelper.navigate(frag, R.id.mark_as_paid_fragment, directions);
                }
                break;
            }

            case 3: {
                AccountActivityDetailsFragment frag = (AccountActivityDetailsFragment) target;
                AccountActivityItem item = (AccountActivityItem) payload;

                AnalyticsTracker.track(NavigationHelper.findFragmentController(frag).getTracker(),
                        AnalyticsEvents.VIEW_ACCOUNT_ACTIVITY_SUMMARY);
                Bundle args = new Bundle();
                // The check looks at the declared class, not at the item, so every click takes the
                // same branch; Parcelable is tried first and Serializable second.
                if (Parcelable.class.isAssignableFrom(AccountActivityItem.class)) {
                    args.putParcelable("accountActivityItem", item);
                } else {
                    // A class that is neither Parcelable nor Serializable cannot go into a Bundle,
                    // so the click throws instead of navigating.
                    if (!Serializable.class.isAssignableFrom(AccountActivityItem.class)) {
                        String message = AccountActivityItem.class.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.";
                        throw new UnsupportedOperationException(message);
                    }

                    Serializable serializable = (Serializable) ((Object) item);

                    args.putSerializable("accountActivityItem", serializable);
                }

                NavigationHelper.navigate(frag,
                        R.id.account_activity_summary_fragment, args);
                break;
            }

            case 2: {
                AddBeneficiaryFragment argument = (AddBeneficiaryFragment) target;
                ArrayList dependents = (ArrayList) payload;
                Integer title = R.string.choose_dependent;

                // collectionSizeOrDefault sets the initial capacity to the list's size, since the
                // payload is a collection; 10 would only apply to other iterables.
                List<Pair<String, String>> dependents_02 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dependents, 10));
                for (Object item : dependents) {
                    Dependent dependent = (Dependent) item;
                    String fullName = dependent.getFirstName() + " " + dependent.getLastName();
                    // Each option pairs the dependent id with "first last", for example id "d1"
                    // with "Ann Lee"; the id is what identifies the choice.
                    dependents_02.add(new Pair<>(dependent.getDependentId(), fullName));
                }

                Pair<String, String> selected = null;
                Dependent dependent = argument.getViewModel().form.selectedDependent.get();
                if (dependent != null) {
                    String id = dependent.getDependentId();
                    // The current dependent is rebuilt in the same id and name format, so the
                    // picker can match it to one of the options and preselect it.
                    selected = new Pair<>(id, dependent.getFirstName() + " " + dependent.getLastName());
                }

                // The selection is observed with the fragment's view lifecycle owner, so the
                // observer stops when the fragment's view is destroyed.
                DialogUtils.showDependentPicker(argument, title, dependents_02, selected)
                        .getSelection().observe(argument.getViewLifecycleOwner(), new BeneficiarySelectionObserver(argument, 1));
                break;
            }

            case 1: {
                AddBeneficiaryFragment argument = (AddBeneficiaryFragment) target;
                DatePickerDialog.OnDateSetListener date = (DatePickerDialog.OnDateSetListener) payload;
                Context context = argument.requireContext();
                Calendar calendar = argument.calendar;
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; the month is
                // zero-based, which is what DatePickerDialog expects.
                int year = calendar.get(1);
                int month = calendar.get(2);
                int day = calendar.get(5);
                DatePickerDialog dialog = new DatePickerDialog(context, date, year, month, day);
                DatePicker datePicker = dialog.getDatePicker();
                // The maximum date is the current time, so no future date can be picked.
                long maxDate = System.currentTimeMillis();
                datePicker.setMaxDate(maxDate);
                dialog.show();
                break;
            }

            case 0: {
                Function1 onItemClicked = (Function1) target;
                AccountAction action = (AccountAction) payload;
                // Passes the account action bound to this view to the item callback, which is not
                // null-checked.
                onItemClicked.invoke(action);
                break;
            }
        }
    }
}
