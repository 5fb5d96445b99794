/*
 * Writes a date chosen in a date picker into the add-beneficiary form and shows it on screen. The
 * fragment's shared Calendar receives the year, month and day, and its time becomes the form's
 * birthDate. The form is then told the property changed, and the birth date field shows the
 * formatted date if the view binding still exists.
 */
package app.screens;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import app.beneficiaries.viewmodel.ViewBeneficiariesViewModel;
import databinding.FragmentAddBeneficiaryBinding;
import app.util.DateUtils;

import com.caldavel.fismobile.fragment.account.AddBeneficiaryFragment;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class BeneficiaryDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final AddBeneficiaryFragment fragment;

    public BeneficiaryDateSetListener(AddBeneficiaryFragment addBeneficiaryFragment) {
        this.fragment = addBeneficiaryFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        int unsetId = AddBeneficiaryFragment.UNSET_ID;
        AddBeneficiaryFragment addBeneficiaryFragment = this.fragment;
        Intrinsics.checkNotNullParameter(addBeneficiaryFragment, "this$0");
        Calendar calendar = addBeneficiaryFragment.calendar;
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. The picker's month is
        // zero-based like Calendar's, so it is stored as given. Hour and minute keep whatever the
        // shared calendar already held.
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, dayOfMonth);
        ViewBeneficiariesViewModel.BeneficiaryForm beneficiaryForm = addBeneficiaryFragment.getViewModel().form;
        beneficiaryForm.birthDate = calendar.getTime();
        beneficiaryForm.notifyPropertyChanged(18);
        Date date = addBeneficiaryFragment.getViewModel().form.birthDate;
        if (date != null) {
            DateUtils.format(date);
        }
        FragmentAddBeneficiaryBinding binding = addBeneficiaryFragment.binding;
        TextView textView;
        if (binding != null) {
            textView = binding.birthDateView;
        } else {
            textView = null;
        }
        if (textView != null) {
            Date date2 = addBeneficiaryFragment.getViewModel().form.birthDate;
            textView.setText(date2 == null ? "" : DateUtils.format(date2));
        }
    }
}
