/*
 * One click listener shared by many screens. The int mode picks the behaviour, and target and
 * payload are cast to the types that mode expects. Modes cover tracker and activity rows,
 * recurring payment rows, account, value and option pickers, dial buttons, prescription and
 * message rows, account check boxes, profile actions, list selections, find-care directions and
 * menu items. Several modes forward to a callback held by an adapter or fragment and skip the call
 * when it is null. The caller must pair each mode with matching objects, because a wrong pairing
 * fails at the cast.
 */
package app.screens;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import app.accountactivity.AccountActivityAdapter;
import activitylist.AccountActivityRow;
import app.accountactivity2.ActivityAction;
import app.accounts.AccountRules;
import analytics.AnalyticsEvents;
import analytics.AnalyticsTracker;
import analytics.MessageEvent;
import app.common.NavigationHelper;
import app.common.Selectable;
import app.config.chain.DialogUtils;
import app.contribution.AccountSelectionObserver;
import databinding.FragmentLoginProblemsBinding;
import databinding.FragmentRegisterUnableToRegisterBinding;
import app.menu.MenuOptionsAdapter;
import app.messages.MessageAdapter;
import app.messages.MessageClickHandler;
import androidx.lifecycle.ViewModelKt;
import viewmodel.NavigationController;
import app.notifications.OpenMessageJob;
import app.options.OptionAdapter;
import app.payments.FutureRecurringPaymentAdapter;
import app.picker.ValuePickerDialog;
import app.profile.ui.AccountViewHolder;
import app.selection.ItemSelectionHandler;
import app.selection.ListItem;
import app.options.OptionsSelectionDialog.OptionItem;
import app.selection.OptionListAdapter;
import app.viewmodels.LocationTileModel;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.api.model.ApiIntervalTrackerInfo;
import com.caldavel.fismobile.fragment.contribution.MakeContributionFragment;
import com.caldavel.fismobile.fragment.login.LoginProblemsFragment;
import com.caldavel.fismobile.fragment.medicinecabinet.MedicineCabinetFragment;
import com.caldavel.fismobile.fragment.notifications.NotificationCenterFragment;
import com.caldavel.fismobile.fragment.profile.Profile2Fragment;
import com.caldavel.fismobile.fragment.signup.UnableToRegisterFragment;
import com.caldavel.fismobile.repository.model.MakeContribution;
import com.caldavel.fismobile.repository.model.account.Account;
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.caldavel.fismobile.repository.model.communications.CommunicationItem;
import com.caldavel.fismobile.repository.model.drugs.Prescription;
import com.caldavel.fismobile.repository.model.payment.FutureRecurringPayment;
import com.caldavel.fismobile.repository.model.provider.Location;
import com.caldavel.fismobile.view.findCare.FindCareMainTileView;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class ClickActionListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object payload;

    public ClickActionListener(int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        // blankFlag is used only by mode 11, where it is the value meaning the phone text is
        // blank.
        int blankFlag = 1;
        // pair stays null unless mode 3 finds a current account to preselect.
        Pair pair = null;
        Object payload = this.payload;
        Object target = this.target;
        switch (mode) {
            case 0:
                {
                    // Mode 0 passes the tracker info to the adapter's listener, and with no
                    // listener set the click is ignored.
                    AccountDetailsFragment.TrackerAdapter adapter = (AccountDetailsFragment.TrackerAdapter) target;
                    ApiIntervalTrackerInfo info = (ApiIntervalTrackerInfo) payload;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    IntervalTrackerListener listener = adapter.trackerListener;
                    if (listener != null) {
                        listener.onTrackerInfoSelected(info);
                    }
                    return;
                }
            case 1:
                {
                    AccountActivityAdapter adapter = (AccountActivityAdapter) target;
                    AccountActivityRow row = (AccountActivityRow) payload;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(row, "$item");
                    // A selected action takes priority: when one is set, the click goes to
                    // onActionClick with that action and the row's item, and otherwise to
                    // onItemClick with the item alone.
                    ActivityAction action = adapter.getSelectedAction();
                    // The row wraps an AccountActivityItem, and only that item, not the row,
                    // reaches the callbacks.
                    AccountActivityItem item = row.getAccount();
                    if (action != null) {
                        Function2 onActionClick = adapter.getOnActionClick();
                        if (onActionClick != null) {
                            onActionClick.invoke(action, item);
                        }
                    } else {
                        Function1 onItemClick = adapter.onItemClick;
                        if (onItemClick != null) {
                            onItemClick.invoke(item);
                        }
                    }
                    return;
                }
            case 2:
                {
                    FutureRecurringPaymentAdapter adapter = (FutureRecurringPaymentAdapter) target;
                    FutureRecurringPayment payment = (FutureRecurringPayment) payload;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(payment, "$billItem");
                    Function1 callback;
                    // In edit mode the payment goes to onEditClick, which may be absent; outside
                    // edit mode it goes to onPaymentClick.
                    if (adapter.editMode) {
                        callback = adapter.onEditClick;
                        if (callback == null) {
                            return;
                        }
                    } else {
                        callback = adapter.onPaymentClick;
                    }
                    callback.invoke(payment);
                    return;
                }
            case 3:
                {
                    MakeContributionFragment fragment = (MakeContributionFragment) target;
                    MakeContribution contribution = (MakeContribution) payload;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(contribution, "$contribution");
                    Integer title = R.string.bill_pay_choose_account;
                    int state = MakeContributionFragment.DEFAULT_STATE;
                    // Each account becomes a pair of flex account id and display header, which is
                    // the form the selection dialog lists and matches on.
                    Iterable<Account> accounts = (Iterable) fragment.getViewModel().getAccounts();
                    // The list is pre-sized from the accounts' collection size, falling back to 10
                    // when the size is unknown.
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));
                    for (Account account : accounts) {
                        String flexAccountId = account.getFlexAccountId();
                        String displayHeader = account.getDisplayHeader();
                        list.add(new Pair(flexAccountId, displayHeader));
                    }
                    // The contribution's current account, if any, is turned into the same kind of
                    // pair so the dialog can preselect it.
                    Account account = (Account) contribution.getAccount().get();
                    if (account != null) {
                        String flexAccountId = account.getFlexAccountId();
                        String displayHeader = account.getDisplayHeader();
                        pair = new Pair<>(flexAccountId, displayHeader);
                    }
                    // The chosen account is handed to an AccountSelectionObserver for this
                    // contribution, observed only while the fragment's view exists.
                    DialogUtils.showSelectionDialog(fragment, title, list, pair).getSelection()
                            .observe(fragment.getViewLifecycleOwner(), new AccountSelectionObserver(fragment, contribution));
                    return;
                }
            case 4:
                {
                    ValuePickerDialog.ValueAdapter adapter = (ValuePickerDialog.ValueAdapter) target;
                    String value = (String) payload;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(value, "$value");
                    // Records the tapped value in the adapter's selection before dismissing the
                    // dialog, so the choice is stored by the time the dialog closes.
                    adapter.selection.select(value);
                    adapter.dialog.dismiss();
                    return;
                }
            case 5:
                {
                    // Mode 5 passes only the second element of the option pair to the adapter's
                    // onOptionSelected.
                    OptionAdapter adapter = (OptionAdapter) target;
                    Pair option = (Pair) payload;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(option, "$value");
                    ((Function1) adapter.onOptionSelected).invoke(option.getSecond());
                    return;
                }
            case 6:
                {
                    LoginProblemsFragment fragment = (LoginProblemsFragment) target;
                    View rootView = (View) payload;
                    int state = LoginProblemsFragment.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(rootView, "$view");
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Builds a dial intent from the text shown in the phone field, after logging a
                    // CALL_PHONE analytics event carrying the same text. The DIAL action opens the
                    // dialer with the number filled in rather than placing the call.
                    Intent intent = new Intent("android.intent.action.DIAL");
                    FragmentLoginProblemsBinding binding = fragment.binding;
                    TextView phoneView;
                    CharSequence text;
                    // A missing binding or phone view leaves text null.
                    if (binding != null && (phoneView = binding.phoneText) != null) {
                        text = phoneView.getText();
                    } else {
                        text = null;
                    }
                    // The host is found from the root view passed as payload, so the event goes
                    // through the hosting screen's tracker.
                    NavigationHelper.hostOf(rootView).getAnalyticsTracker()
                            .track(AnalyticsEvents.CALL_PHONE, new MessageEvent(String.valueOf(text)));
                    // The number gets the tel: scheme prefix; for example, a shown text of
                    // 555-0100 becomes the URI tel:555-0100.
                    intent.setData(Uri.parse("tel:" + text));
                    // Fragment.startActivity requires the fragment to be attached to an activity.
                    fragment.startActivity(intent);
                    return;
                }
            case 7:
                {
                    MedicineCabinetFragment.PrescriptionsAdapter adapter = (MedicineCabinetFragment.PrescriptionsAdapter) target;
                    Prescription prescription = (Prescription) payload;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(prescription, "$prescription");
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    // Logs a VIEW_PRESCRIPTION event through the host of the clicked view before
                    // recording the selection.
                    AnalyticsTracker.track(NavigationHelper.hostOf(view).getAnalyticsTracker(), AnalyticsEvents.VIEW_PRESCRIPTION);
                    // The prescription is stored in the cabinet's view model before navigating, so the
                    // details screen can read the selection when it opens.
                    adapter.fragment.getViewModel().getSelectedPrescription().set(prescription);
                    NavigationHelper.hostOf(view).navigateTo(R.id.prescription_details_fragment, (android.os.Bundle) null);
                    return;
                }
            case 8:
                {
                    MessageAdapter adapter = (MessageAdapter) target;
                    CommunicationItem item = (CommunicationItem) payload;
                    int state = MessageAdapter.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(item, "$message");
                    // Opens the message by launching an OpenMessageJob for this item in the
                    // notification center's view model scope. The view model is reached through
                    // the adapter's click handler and that handler's fragment.
                    MessageClickHandler handler = adapter.clickHandler;
                    // Each getClass call throws at once if its reference is null, before the
                    // reference is used.
                    handler.getClass();
                    NotificationCenterFragment fragment = handler.fragment;
                    fragment.getClass();
                    NavigationController viewModel = fragment.getViewModel();
                    viewModel.getClass();
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    OpenMessageJob job = new OpenMessageJob(viewModel, item, null);
                    // Running in the view model scope means the job is cancelled when that view
                    // model is cleared.
                    viewModel.getLauncher().launch(scope, job);
                    return;
                }
            case 9:
                {
                    Selectable accountRef = (Selectable) target;
                    // In this mode the order is reversed: target is the account wrapper and
                    // payload is the view holder.
                    AccountViewHolder holder = (AccountViewHolder) payload;
                    int state = AccountViewHolder.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(accountRef, "$account");
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    // The check box toggles only for accounts that AccountRules accepts as
                    // selectable, and other rows ignore the click.
                    if (AccountRules.isSelectable((Account) accountRef.item)) {
                        holder.binding.accountCheckBox.toggle();
                    }
                    return;
                }
            case 10:
                {
                    Profile2Fragment fragment = (Profile2Fragment) target;
                    Profile2Fragment.ProfileAction action = (Profile2Fragment.ProfileAction) payload;
                    int adapterState = Profile2Fragment.ActionAdapter.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(fragment, "$parentFragment");
                    Intrinsics.checkNotNullParameter(action, "$action");
                    int fragmentState = Profile2Fragment.DEFAULT_STATE;
                    int graphId;
                    // Maps each profile action to its navigation graph; any other action returns
                    // without navigating.
                    switch (action) {
                        case CARDS:
                            graphId = R.id.cards_graph;
                            break;
                        case COMMUNICATION_SETTINGS:
                            graphId = R.id.message_settings_graph;
                            break;
                        case LOGIN_SETTINGS:
                            graphId = R.id.app_settings_graph;
                            break;
                        case PERSONAL_INFORMATION:
                            graphId = R.id.profile_graph;
                            break;
                        default:
                            return;
                    }
                    // Navigation goes to the whole graph and passes no arguments.
                    NavigationHelper.navigateTo(fragment, graphId, null);
                    return;
                }
            case 11:
                {
                    UnableToRegisterFragment fragment = (UnableToRegisterFragment) target;
                    View rootView = (View) payload;
                    int state = UnableToRegisterFragment.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(rootView, "$view");
                    // Mode 11 reads the phone field as mode 6 does, but the dial intent and the
                    // CALL_PHONE event happen only when the text is non-null and not blank.
                    // blankFlag marks the skip case, so a blank field makes the click do nothing.
                    FragmentRegisterUnableToRegisterBinding binding = fragment.binding;
                    TextView phoneView;
                    CharSequence text;
                    if (binding != null && (phoneView = binding.phoneText) != null) {
                        text = phoneView.getText();
                    } else {
                        text = null;
                    }
                    // Dial only when a phone number is shown.
                    if ((text != null && !StringsKt.isBlank(text) ? 0 : blankFlag) == 0) {
                        Intent intent = new Intent("android.intent.action.DIAL");
                        NavigationHelper.hostOf(rootView).getAnalyticsTracker()
                                .track(AnalyticsEvents.CALL_PHONE, new MessageEvent(text.toString()));
                        intent.setData(Uri.parse("tel:" + text));
                        fragment.startActivity(intent);
                    }
                    return;
                }
            case 12:
                {
                    ItemSelectionHandler handler = (ItemSelectionHandler) target;
                    ListItem item = (ListItem) payload;
                    int state = ItemSelectionHandler.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(handler, "this$0");
                    Intrinsics.checkNotNullParameter(item, "$item");
                    // Forwards the tapped list item unchanged to the handler's onItemSelected.
                    handler.onItemSelected(item);
                    return;
                }
            case 13:
                {
                    Function1 callback = (Function1) target;
                    OptionItem item = (OptionItem) payload;
                    int state = OptionListAdapter.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(callback, "$this_run");
                    Intrinsics.checkNotNullParameter(item, "$item");
                    // Here the target is the callback itself, invoked with the tapped option item.
                    callback.invoke(item);
                    return;
                }
            case 14:
                {
                    LocationTileModel model = (LocationTileModel) target;
                    FindCareMainTileView tileView = (FindCareMainTileView) payload;
                    Intrinsics.checkNotNullParameter(tileView, "$view");
                    // Directions are requested only when the tile's model holds a location and the
                    // tile view has a getDirectionsClicked callback.
                    Location location = model.location.get();
                    if (location != null) {
                        Function1<Location, Unit> getDirectionsClicked = tileView.getGetDirectionsClicked();
                        if (getDirectionsClicked != null) {
                            getDirectionsClicked.invoke(location);
                        }
                    }
                    return;
                }
            default:
                {
                    // Every mode above 14, and any negative mode, lands here. It treats target as
                    // a menu item and payload as the menu adapter, and passes the item's id, its
                    // title as text and the adapter's listener to a helper.
                    MenuItem item = (MenuItem) target;
                    MenuOptionsAdapter adapter = (MenuOptionsAdapter) payload;
                    int state = MenuOptionsAdapter.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(item, "$item");
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    com.google.gson.internal.g_2.b(item.getItemId(), String.valueOf(item.getTitle()), adapter.listener);
                    return;
                }
        }
    }
}
