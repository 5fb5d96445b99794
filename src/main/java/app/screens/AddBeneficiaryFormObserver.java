/*
 * Reacts to form-level results on the add-beneficiary screen in one of two kinds. Kind 0 takes a
 * list of DependentFieldError: an empty list submits the form through the view model's
 * addBeneficiary, and a non-empty one scrolls the form to the field of its first error. Any other
 * kind takes a pair and copies its first value into the form's display name. Submission chooses
 * between adding and updating by comparing the save button's text with the save string, and an
 * update reads its identifying values from the fragment's stored beneficiary.
 */
package app.screens;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.beneficiaries.viewmodel.ViewBeneficiariesViewModel;
import databinding.FragmentAddBeneficiaryBinding;
import app.profile.DependentFieldError;
import app.util.DateUtils;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.fragment.account.AddBeneficiaryFragment;
import com.caldavel.fismobile.repository.model.account.Account;
import com.caldavel.fismobile.repository.model.account.ViewBeneficiaries;
import com.caldavel.fismobile.repository.model.profile.EmployeeRelationEnum;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AddBeneficiaryFormObserver implements Observer {
    public final AddBeneficiaryFragment fragment;
    /**
     * 0 handles validation results; any other value handles a display-name pair.
     */
    public final int kind;

    public AddBeneficiaryFormObserver(AddBeneficiaryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i;
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                int i2 = AddBeneficiaryFragment.UNSET_ID;
                if (list.isEmpty()) {
                    FragmentAddBeneficiaryBinding addBeneficiaryBinding = this.fragment.binding;
                    TextView saveButton;
                    // Text is null when the binding or its save button is missing; it is compared
                    // as plain text against the localized save string.
                    CharSequence text = (addBeneficiaryBinding == null || (saveButton = addBeneficiaryBinding.saveButton) == null) ? null : saveButton.getText();
                    Context context = this.fragment.getContext();
                    boolean isSave = Intrinsics.areEqual(text, context != null ? context.getString(R.string.save) : null);
                    AddBeneficiaryFragmentArgs navArgs = this.fragment.getNavArgs();
                    // Adding sends the fragment's beneficiaryOrder, true, two zeros, an empty SSN
                    // and the current time, as no stored beneficiary is read on this path.
                    if (isSave) {
                        ViewBeneficiariesViewModel viewModel = this.fragment.getViewModel();
                        Account account = navArgs.account;
                        // checkNotNull throws NullPointerException if the navigation args carry no
                        // account, before the view model is called.
                        Intrinsics.checkNotNull(account);
                        Context requireContext = this.fragment.requireContext();
                        EmployeeRelationEnum relationship = this.fragment.getViewModel().form.relationship;
                        String string = relationship != null ? requireContext.getString(relationship.getTitleResId()) : null;
                        // A missing relationship is sent as an empty title rather than null.
                        if (string == null) {
                            string = "";
                        }
                        int beneficiaryOrder = this.fragment.beneficiaryOrder;
                        SimpleDateFormat dateFormat = DateUtils.dateFormat;
                        Date time = Calendar.getInstance().getTime();
                        viewModel.addBeneficiary(account, string, beneficiaryOrder, true, 0, 0, "", time);
                        return;
                    }
                    ViewBeneficiariesViewModel viewModel2 = this.fragment.getViewModel();
                    Account account2 = navArgs.account;
                    Intrinsics.checkNotNull(account2);
                    Context requireContext2 = this.fragment.requireContext();
                    EmployeeRelationEnum relationship2 = this.fragment.getViewModel().form.relationship;
                    String string2 = relationship2 != null ? requireContext2.getString(relationship2.getTitleResId()) : null;
                    if (string2 == null) {
                        string2 = "";
                    }
                    // The update path needs a stored beneficiary with a type code, number,
                    // percentage, SSN and a last-update date that DateUtils.parseDate turns into a
                    // non-null Date; any null makes checkNotNull throw NullPointerException and
                    // nothing is sent.
                    ViewBeneficiaries viewBeneficiaries = this.fragment.beneficiary;
                    Integer beneficiaryTypeCde = viewBeneficiaries != null ? viewBeneficiaries.getBeneficiaryTypeCde() : null;
                    Intrinsics.checkNotNull(beneficiaryTypeCde);
                    int intValue = beneficiaryTypeCde.intValue();
                    ViewBeneficiaries viewBeneficiaries2 = this.fragment.beneficiary;
                    Integer beneficiaryNumber = viewBeneficiaries2 != null ? Integer.valueOf(viewBeneficiaries2.getBeneficiaryNumber()) : null;
                    Intrinsics.checkNotNull(beneficiaryNumber);
                    int intValue2 = beneficiaryNumber.intValue();
                    ViewBeneficiaries viewBeneficiaries3 = this.fragment.beneficiary;
                    Integer percentage = viewBeneficiaries3 != null ? viewBeneficiaries3.getPercentage() : null;
                    Intrinsics.checkNotNull(percentage);
                    int intValue3 = percentage.intValue();
                    ViewBeneficiaries viewBeneficiaries4 = this.fragment.beneficiary;
                    String beneficiarySsn = viewBeneficiaries4 != null ? viewBeneficiaries4.getBeneficiarySsn() : null;
                    Intrinsics.checkNotNull(beneficiarySsn);
                    ViewBeneficiaries viewBeneficiaries5 = this.fragment.beneficiary;
                    Date lastUpdateDte = viewBeneficiaries5 != null ? DateUtils.parseDate(viewBeneficiaries5.getLastUpdateDte()) : null;
                    Intrinsics.checkNotNull(lastUpdateDte);
                    // Unlike the add call, this passes false together with the stored type code,
                    // number, percentage, SSN and last-update date as they were read.
                    viewModel2.addBeneficiary(account2, string2, intValue, false, intValue2, intValue3, beneficiarySsn, lastUpdateDte);
                    return;
                }
                // scroll to the field of the first validation error
                DependentFieldError firstError = (DependentFieldError) CollectionsKt.first(list);
                FragmentAddBeneficiaryBinding addBeneficiaryBinding2 = this.fragment.binding;
                ScrollView scrollView = addBeneficiaryBinding2 != null ? addBeneficiaryBinding2.scrollView : null;
                View field;
                // Each error maps to the layout of its field; ZIP errors target the input itself,
                // and an error outside these cases returns without scrolling.
                switch (firstError) {
                    case FIRST_NAME_EMPTY:
                    case FIRST_NAME_INVALID_DIGITS:
                        field = addBeneficiaryBinding2 != null ? addBeneficiaryBinding2.firstNameLayout : null;
                        break;
                    case BIRTH_DATE_EMPTY:
                        field = addBeneficiaryBinding2 != null ? addBeneficiaryBinding2.birthDateLayout : null;
                        break;
                    case SSN_EMPTY:
                    case SSN_INVALID:
                        field = addBeneficiaryBinding2 != null ? addBeneficiaryBinding2.ssnLayout : null;
                        break;
                    case RELATIONSHIP_EMPTY:
                        field = addBeneficiaryBinding2 != null ? addBeneficiaryBinding2.relationshipLayout : null;
                        break;
                    case ADDRESS_EMPTY:
                    case ADDRESS_INVALID_DIGITS:
                        field = addBeneficiaryBinding2 != null ? addBeneficiaryBinding2.addressLayout : null;
                        break;
                    case CITY_EMPTY:
                    case CITY_INVALID_DIGITS:
                        field = addBeneficiaryBinding2 != null ? addBeneficiaryBinding2.cityLayout : null;
                        break;
                    case STATE_EMPTY:
                        field = addBeneficiaryBinding2 != null ? addBeneficiaryBinding2.stateLayout : null;
                        break;
                    case ZIP_EMPTY:
                    case ZIP_INVALID:
                        field = addBeneficiaryBinding2 != null ? addBeneficiaryBinding2.zipInput : null;
                        break;
                    default:
                        return;
                }
                // Without a scroll view there is nothing to move; a missing field view instead
                // scrolls to the top.
                if (scrollView == null) {
                    return;
                }
                // getY is a float relative to the field's parent and is rounded, for example 412.6
                // becomes 413, before smoothScrollTo animates to that vertical offset.
                scrollView.smoothScrollTo(0, field != null ? kotlin.math.MathKt.roundToInt(field.getY()) : 0);
                return;
            default:
                Pair pair = (Pair) obj;
                i = AddBeneficiaryFragment.UNSET_ID;
                // A null pair is ignored; otherwise only the pair's first value is used as the
                // display name.
                if (pair == null) {
                    return;
                }
                this.fragment.getViewModel().form.setDisplayName((String) pair.getFirst());
                return;
        }
    }
}
