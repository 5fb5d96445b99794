/*
 * One LiveData observer class serves many screens. The kind value, fixed at construction, picks
 * which branch of onChanged runs, what type target is cast to and what type each emitted value is
 * cast to. The branches update an alert or notification count, show or hide a loading indicator,
 * or copy a selected search radius into a view model and a participant record. Others scroll an
 * edit form to its first reported field error, or show a fixed delivery error message. Nothing is
 * kept between calls: each emission reads the target's current binding and view model again, so
 * views that are gone by then are simply skipped.
 */
package app.camera.pipeline;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.activity.ActivityMain;
import com.caldavel.fismobile.fragment.account.AccountMenuFragment;
import com.caldavel.fismobile.fragment.home.HomeFragment;
import com.caldavel.fismobile.fragment.medicinecabinet.MedicineCabinetFragment;
import com.caldavel.fismobile.fragment.notifications.NotificationCenterFragment;
import com.caldavel.fismobile.fragment.pharmacy.PharmacySearchFragment;
import com.caldavel.fismobile.fragment.profile.EditDependentFragment;
import com.caldavel.fismobile.fragment.profile.EditProfileFragment;
import com.caldavel.fismobile.fragment.statement.StatementDeliveryFragment;
import com.caldavel.fismobile.fragment.taxforms.TaxFormDeliveryFragment;
import com.caldavel.fismobile.repository.model.drugs.DrugParticipant;
import com.caldavel.fismobile.view.UserAlertsCountView;

import java.util.Collection;
import java.util.List;

import base.BaseActivity;
import app.common.NavigationHelper;
import databinding.EditProfileBinding;
import databinding.FragmentEditDependentBinding;
import databinding.FragmentNotificationCenterBinding;
import app.home.StateObserver;
import app.medicine.MedicineCabinetViewModel;
import kotlin.Pair;
import com.caldavel.fismobile.repository.model.opportunity.OpportunitySummary;
import app.profile.DependentFieldError;
import app.profile.FormError;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlinx.coroutines.CoroutineScope;

public final class UiObserver implements androidx.lifecycle.Observer {
    /**
     * The activity, fragment or listener this observer acts on. Its required type depends on kind,
     * and a mismatch only shows as a ClassCastException when the first value arrives.
     */
    public final Object target;
    /**
     * Branch selector for onChanged. Values 0 to 9 each have their own branch, and any other value
     * falls to the default branch, which treats target as a TaxFormDeliveryFragment.
     */
    public final int kind;

    /** Branch of kind 8 for each FormError, by ordinal: the form field to scroll to; 0 scrolls nowhere. */
    private static final int[] PROFILE_ERROR_CASES = {5, 6, 7, 9, 10, 8, 11, 0, 0, 0, 0};

    /** Branch of kind 7 for each DependentFieldError, by ordinal; 0 scrolls nowhere. */
    private static final int[] DEPENDENT_ERROR_CASES = {1, 1, 1, 2, 2, 4, 5, 5, 3, 7, 7, 8, 8, 9, 11, 11, 6, 6, 6, 6, 10, 6, 6, 0};

    /**
     * Nothing is checked here. Note that the argument order is kind, then target, and that any
     * pairing of kind and target is accepted until onChanged casts them.
     */
    public UiObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The variable i has two uses. In kinds 1 and 5 it is the count shown, which stays 0 when
        // the summary is null. In kind 3 it is passed, still 0, as the first StateObserver
        // constructor argument.
        int i = 0;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                ((CallbackHolder.Listener) obj2).onValue(obj);
                return;
            case 1:
                ActivityMain activityMain = (ActivityMain) obj2;
                OpportunitySummary summary = (OpportunitySummary) obj;
                // findViewById returns null when the current layout has no header alert icon, and
                // the new count is then dropped without error.
                UserAlertsCountView userAlertsCountView = (UserAlertsCountView) activityMain.findViewById(R.id.header_alert_icon);
                if (userAlertsCountView != null) {
                    if (summary != null) {
                        int count = summary.getCount();
                        // Counts above 999 are capped, so 1500 displays as 999 and 42 displays as
                        // 42. A null summary displays 0.
                        i = count > 999 ? 999 : count;
                    }
                    userAlertsCountView.setCount(i);
                    return;
                }
                return;
            case 2:
                AccountMenuFragment accountMenuFragment = (AccountMenuFragment) obj2;
                Boolean bool = (Boolean) obj;
                // A null emission is not handled on this path, because unboxing a null Boolean
                // throws NullPointerException.
                boolean booleanValue = bool.booleanValue();
                // baseOf gives the hosting BaseActivity. true shows its loading indicator and
                // false hides it.
                BaseActivity baseOf = NavigationHelper.baseOf(accountMenuFragment);
                if (booleanValue) {
                    baseOf.showLoading();
                    return;
                } else {
                    baseOf.hideLoading();
                    return;
                }
            case 3:
                HomeFragment homeFragment = (HomeFragment) obj2;
                OpportunitySummary summary2 = (OpportunitySummary) obj;
                // Every new summary adds a fresh StateObserver that carries that summary. It is
                // tied to the fragment's view lifecycle, so LiveData removes it once that
                // lifecycle is destroyed.
                homeFragment.getBalanceAlertLiveData().observe(homeFragment.getViewLifecycleOwner(), new StateObserver(i, homeFragment, summary2));
                return;
            case 4:
                MedicineCabinetFragment medicineCabinetFragment = (MedicineCabinetFragment) obj2;
                Pair pair = (Pair) obj;
                // The pair's second element is the radius as text. A null pair sets the selected
                // radius to null.
                medicineCabinetFragment.getViewModel().getSelectedRadius().set(pair != null ? (String) pair.getSecond() : null);
                DrugParticipant drugParticipant = medicineCabinetFragment.getViewModel().getParticipant().get();
                if (drugParticipant != null) {
                    String str;
                    // Falls back to 10 when the pair or its second element is null. A second
                    // element of "25" gives 25, and text that is not an integer makes parseInt
                    // throw NumberFormatException.
                    int parseInt = (pair == null || (str = (String) pair.getSecond()) == null) ? 10 : Integer.parseInt(str);
                    Integer radius = drugParticipant.getRadius();
                    // The participant is changed and handed to updateParticipant on the view
                    // model's coroutine scope only when its radius is unset or differs. Emitting
                    // the same radius again triggers no update.
                    if (radius == null || parseInt != radius.intValue()) {
                        drugParticipant.setRadius(parseInt);
                        MedicineCabinetViewModel viewModel = medicineCabinetFragment.getViewModel();
                        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                        viewModel.updateParticipant(scope, drugParticipant);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                NotificationCenterFragment notificationCenterFragment = (NotificationCenterFragment) obj2;
                OpportunitySummary summary3 = (OpportunitySummary) obj;
                FragmentNotificationCenterBinding fragmentNotificationCenterBinding = notificationCenterFragment.binding;
                View headerView;
                // The binding or its header view may be null, and either case leaves textView null
                // so nothing is written.
                TextView textView = (fragmentNotificationCenterBinding == null || (headerView = fragmentNotificationCenterBinding.headerView) == null) ? null : (TextView) headerView.findViewById(R.id.notifications_number);
                if (textView != null) {
                    if (summary3 != null) {
                        // Unlike kind 1, this count is shown without a cap, so 1500 displays as
                        // 1500. A null summary displays 0.
                        i = summary3.getCount();
                    }
                    textView.setText(String.valueOf(i));
                    return;
                }
                return;
            case 6:
                PharmacySearchFragment pharmacySearchFragment = (PharmacySearchFragment) obj2;
                Pair pair2 = (Pair) obj;
                // Only the selected radius is stored. Unlike kind 4, no participant record is
                // touched.
                pharmacySearchFragment.getViewModel().getSelectedRadius().set(pair2 != null ? (String) pair2.getSecond() : null);
                return;
            case 7:
                EditDependentFragment editDependentFragment = (EditDependentFragment) obj2;
                List list = (List) obj;
                // Only the first error in the list drives scrolling. An empty list gives null,
                // which maps to -1, hits the default branch and returns without scrolling.
                DependentFieldError dependentFieldError = (DependentFieldError) CollectionsKt.firstOrNull(list);
                ScrollView scrollView;
                float y;
                // The error's ordinal is translated through DEPENDENT_ERROR_CASES, and table
                // entries of 0 also reach the default branch. For example, ordinal 3 maps to 2 and
                // scrolls to the last name input, while ordinal 23 maps to 0 and does nothing.
                switch (dependentFieldError != null ? DEPENDENT_ERROR_CASES[dependentFieldError.ordinal()] : -1) {
                    case 1:
                        FragmentEditDependentBinding fragmentEditDependentBinding = editDependentFragment.binding;
                        // Each branch stops if the binding or its scroll view is null. A null
                        // target field does not stop it; its y becomes 0 and the form scrolls to
                        // the top.
                        if (fragmentEditDependentBinding == null || (scrollView = fragmentEditDependentBinding.scrollView) == null) {
                            return;
                        }
                        View view6 = fragmentEditDependentBinding.firstNameInput;
                        y = view6 != null ? view6.getY() : 0.0f;
                        break;
                    case 2:
                        FragmentEditDependentBinding fragmentEditDependentBinding2 = editDependentFragment.binding;
                        if (fragmentEditDependentBinding2 == null || (scrollView = fragmentEditDependentBinding2.scrollView) == null) {
                            return;
                        }
                        View view7 = fragmentEditDependentBinding2.lastNameInput;
                        y = view7 != null ? view7.getY() : 0.0f;
                        break;
                    case 3:
                        FragmentEditDependentBinding fragmentEditDependentBinding3 = editDependentFragment.binding;
                        if (fragmentEditDependentBinding3 == null || (scrollView = fragmentEditDependentBinding3.scrollView) == null) {
                            return;
                        }
                        View view8 = fragmentEditDependentBinding3.birthDateInput;
                        y = view8 != null ? view8.getY() : 0.0f;
                        break;
                    case 4:
                        FragmentEditDependentBinding fragmentEditDependentBinding4 = editDependentFragment.binding;
                        if (fragmentEditDependentBinding4 == null || (scrollView = fragmentEditDependentBinding4.scrollView) == null) {
                            return;
                        }
                        View view9 = fragmentEditDependentBinding4.relationshipInput;
                        y = view9 != null ? view9.getY() : 0.0f;
                        break;
                    case 5:
                        FragmentEditDependentBinding fragmentEditDependentBinding5 = editDependentFragment.binding;
                        if (fragmentEditDependentBinding5 == null || (scrollView = fragmentEditDependentBinding5.scrollView) == null) {
                            return;
                        }
                        View view10 = fragmentEditDependentBinding5.relationshipInput;
                        y = view10 != null ? view10.getY() : 0.0f;
                        break;
                    case 6:
                        FragmentEditDependentBinding fragmentEditDependentBinding6 = editDependentFragment.binding;
                        if (fragmentEditDependentBinding6 == null || (scrollView = fragmentEditDependentBinding6.scrollView) == null) {
                            return;
                        }
                        View view11 = fragmentEditDependentBinding6.addressSection;
                        y = view11 != null ? view11.getY() : 0.0f;
                        break;
                    case 7:
                        FragmentEditDependentBinding fragmentEditDependentBinding8 = editDependentFragment.binding;
                        if (fragmentEditDependentBinding8 == null || (scrollView = fragmentEditDependentBinding8.scrollView) == null) {
                            return;
                        }
                        View view12 = fragmentEditDependentBinding8.addressSection;
                        float y4 = view12 != null ? view12.getY() : 0.0f;
                        FragmentEditDependentBinding fragmentEditDependentBinding9 = editDependentFragment.binding;
                        View view14;
                        // getY is relative to a view's parent, so the address section's y is added
                        // to the field's y. A section at 800 with the field at 120 scrolls to 920.
                        // Either view being null counts as 0.
                        y = y4 + ((fragmentEditDependentBinding9 == null || (view14 = fragmentEditDependentBinding9.addressLine1Input) == null) ? 0.0f : view14.getY());
                        break;
                    case 8:
                        FragmentEditDependentBinding fragmentEditDependentBinding10 = editDependentFragment.binding;
                        if (fragmentEditDependentBinding10 == null || (scrollView = fragmentEditDependentBinding10.scrollView) == null) {
                            return;
                        }
                        View view13 = fragmentEditDependentBinding10.addressSection;
                        float y5 = view13 != null ? view13.getY() : 0.0f;
                        FragmentEditDependentBinding fragmentEditDependentBinding11 = editDependentFragment.binding;
                        View view16;
                        y = y5 + ((fragmentEditDependentBinding11 == null || (view16 = fragmentEditDependentBinding11.cityInput) == null) ? 0.0f : view16.getY());
                        break;
                    case 9:
                    // Two different table values, 9 and 10, both land on the state input.
                    case 10:
                        FragmentEditDependentBinding fragmentEditDependentBinding12 = editDependentFragment.binding;
                        if (fragmentEditDependentBinding12 == null || (scrollView = fragmentEditDependentBinding12.scrollView) == null) {
                            return;
                        }
                        View view17 = fragmentEditDependentBinding12.addressSection;
                        float y6 = view17 != null ? view17.getY() : 0.0f;
                        FragmentEditDependentBinding fragmentEditDependentBinding13 = editDependentFragment.binding;
                        View view18;
                        y = y6 + ((fragmentEditDependentBinding13 == null || (view18 = fragmentEditDependentBinding13.stateInput) == null) ? 0.0f : view18.getY());
                        break;
                    case 11:
                        FragmentEditDependentBinding fragmentEditDependentBinding14 = editDependentFragment.binding;
                        if (fragmentEditDependentBinding14 == null || (scrollView = fragmentEditDependentBinding14.scrollView) == null) {
                            return;
                        }
                        View view19 = fragmentEditDependentBinding14.addressSection;
                        float y7 = view19 != null ? view19.getY() : 0.0f;
                        FragmentEditDependentBinding fragmentEditDependentBinding15 = editDependentFragment.binding;
                        View view20;
                        y = y7 + ((fragmentEditDependentBinding15 == null || (view20 = fragmentEditDependentBinding15.zipInput) == null) ? 0.0f : view20.getY());
                        break;
                    default:
                        return;
                }
                // roundToInt rounds to the nearest whole pixel, so 920.6 becomes 921. x stays 0,
                // so only the vertical position changes.
                scrollView.smoothScrollTo(0, MathKt.roundToInt(y));
                return;
            case 8:
                EditProfileFragment editProfileFragment = (EditProfileFragment) obj2;
                Collection<FormError> collection = (Collection) obj;
                // Same scheme as kind 7, applied to the profile binding with PROFILE_ERROR_CASES.
                // Ordinal 0 maps to 5, the email input, and ordinal 5 maps to 8, the address
                // section. Ordinals 7 to 10 map to 0 and cause no scroll.
                FormError formError = (FormError) CollectionsKt.firstOrNull((Iterable) collection);
                ScrollView scrollView2;
                float profileY;
                // A null first error maps to -1, and both -1 and 0 end in the default branch
                // without scrolling.
                switch (formError != null ? PROFILE_ERROR_CASES[formError.ordinal()] : -1) {
                    case 1:
                        EditProfileBinding editProfileBinding = editProfileFragment.binding;
                        // As in kind 7, a missing binding or scroll view ends the event, while a
                        // missing field view scrolls to y 0.
                        if (editProfileBinding == null || (scrollView2 = editProfileBinding.scrollView) == null) {
                            return;
                        }
                        View view21 = editProfileBinding.firstNameInput;
                        profileY = view21 != null ? view21.getY() : 0.0f;
                        break;
                    case 2:
                        EditProfileBinding editProfileBinding2 = editProfileFragment.binding;
                        if (editProfileBinding2 == null || (scrollView2 = editProfileBinding2.scrollView) == null) {
                            return;
                        }
                        View view22 = editProfileBinding2.middleNameInput;
                        profileY = view22 != null ? view22.getY() : 0.0f;
                        break;
                    case 3:
                        EditProfileBinding editProfileBinding3 = editProfileFragment.binding;
                        if (editProfileBinding3 == null || (scrollView2 = editProfileBinding3.scrollView) == null) {
                            return;
                        }
                        View view23 = editProfileBinding3.lastNameInput;
                        profileY = view23 != null ? view23.getY() : 0.0f;
                        break;
                    case 4:
                        EditProfileBinding editProfileBinding4 = editProfileFragment.binding;
                        if (editProfileBinding4 == null || (scrollView2 = editProfileBinding4.scrollView) == null) {
                            return;
                        }
                        View view24 = editProfileBinding4.birthDateInput;
                        profileY = view24 != null ? view24.getY() : 0.0f;
                        break;
                    case 5:
                        EditProfileBinding editProfileBinding5 = editProfileFragment.binding;
                        if (editProfileBinding5 == null || (scrollView2 = editProfileBinding5.scrollView) == null) {
                            return;
                        }
                        View view25 = editProfileBinding5.emailInput;
                        profileY = view25 != null ? view25.getY() : 0.0f;
                        break;
                    case 6:
                        EditProfileBinding editProfileBinding6 = editProfileFragment.binding;
                        if (editProfileBinding6 == null || (scrollView2 = editProfileBinding6.scrollView) == null) {
                            return;
                        }
                        View view26 = editProfileBinding6.phoneInput;
                        profileY = view26 != null ? view26.getY() : 0.0f;
                        break;
                    case 7:
                        EditProfileBinding editProfileBinding7 = editProfileFragment.binding;
                        if (editProfileBinding7 == null || (scrollView2 = editProfileBinding7.scrollView) == null) {
                            return;
                        }
                        View view27 = editProfileBinding7.mobileInput;
                        profileY = view27 != null ? view27.getY() : 0.0f;
                        break;
                    case 8:
                        EditProfileBinding editProfileBinding8 = editProfileFragment.binding;
                        if (editProfileBinding8 == null || (scrollView2 = editProfileBinding8.scrollView) == null) {
                            return;
                        }
                        // Branch 8 scrolls to the top of the address section itself rather than to
                        // a field inside it, so no offset is added.
                        View view28 = editProfileBinding8.addressSection;
                        profileY = view28 != null ? view28.getY() : 0.0f;
                        break;
                    case 9:
                        EditProfileBinding editProfileBinding10 = editProfileFragment.binding;
                        if (editProfileBinding10 == null || (scrollView2 = editProfileBinding10.scrollView) == null) {
                            return;
                        }
                        View view30 = editProfileBinding10.addressSection;
                        float y9 = view30 != null ? view30.getY() : 0.0f;
                        EditProfileBinding editProfileBinding11 = editProfileFragment.binding;
                        View view31;
                        profileY = y9 + ((editProfileBinding11 == null || (view31 = editProfileBinding11.addressLine1Input) == null) ? 0.0f : view31.getY());
                        break;
                    case 10:
                        EditProfileBinding editProfileBinding12 = editProfileFragment.binding;
                        if (editProfileBinding12 == null || (scrollView2 = editProfileBinding12.scrollView) == null) {
                            return;
                        }
                        View view32 = editProfileBinding12.addressSection;
                        float y10 = view32 != null ? view32.getY() : 0.0f;
                        EditProfileBinding editProfileBinding13 = editProfileFragment.binding;
                        View view33;
                        // The same summing as branch 9, here with the city input's y.
                        profileY = y10 + ((editProfileBinding13 == null || (view33 = editProfileBinding13.cityInput) == null) ? 0.0f : view33.getY());
                        break;
                    case 11:
                        EditProfileBinding editProfileBinding14 = editProfileFragment.binding;
                        if (editProfileBinding14 == null || (scrollView2 = editProfileBinding14.scrollView) == null) {
                            return;
                        }
                        View view34 = editProfileBinding14.addressSection;
                        float y11 = view34 != null ? view34.getY() : 0.0f;
                        EditProfileBinding editProfileBinding15 = editProfileFragment.binding;
                        View view35;
                        // The same summing, with the zip input's y. A null binding on this second
                        // read contributes 0.
                        profileY = y11 + ((editProfileBinding15 == null || (view35 = editProfileBinding15.zipInput) == null) ? 0.0f : view35.getY());
                        break;
                    default:
                        return;
                }
                scrollView2.smoothScrollTo(0, MathKt.roundToInt(profileY));
                return;
            case 9:
                StatementDeliveryFragment statementDeliveryFragment = (StatementDeliveryFragment) obj2;
                // The emitted value is ignored; any emission shows the fixed statement delivery
                // error text through the hosting activity.
                BaseActivity baseOf2 = NavigationHelper.baseOf(statementDeliveryFragment);
                String string = statementDeliveryFragment.getString(R.string.statement_delivery_error);
                baseOf2.showError(string);
                return;
            default:
                // Reached for every kind outside 0 to 9. The target must then be a
                // TaxFormDeliveryFragment, and again the emitted value is ignored while the fixed
                // tax form error text is shown.
                TaxFormDeliveryFragment taxFormDeliveryFragment = (TaxFormDeliveryFragment) obj2;
                BaseActivity baseOf3 = NavigationHelper.baseOf(taxFormDeliveryFragment);
                String string2 = taxFormDeliveryFragment.getString(R.string.tax_form_delivery_error);
                baseOf3.showError(string2);
                return;
        }
    }
}
