/*
 * Abstract fragment that inflates a shared date-selection layout, fills its titled header with the
 * date-of-birth title and message, and then passes the layout's date picker to a subclass.
 * Subclasses supply getTitle2, configureLayout and setupDatePicker. The lifecycle overrides are
 * final, so the binding always exists from onCreateView until onDestroyView.
 */
package app.datepicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import databinding.FragmentBaseDateSelectableBinding as BaseDateSelectableBinding
import com.caldavel.fismobile.R
import com.caldavel.fismobile.view.calendar.DatePickerView

abstract class BaseDateSelectableFragment : Fragment() {
    var binding: BaseDateSelectableBinding? = null

    final override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        binding = BaseDateSelectableBinding.inflate(inflater, group, false)
        return binding!!.root
    }

    final override fun onDestroyView() {
        // The binding is cleared before super so the fragment holds no view references once its
        // view is gone, which is why the other methods reach it only through safe calls.
        binding = null
        super.onDestroyView()
    }

    final override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding?.let {
            it.titledLayout?.apply {
                getTitle2()
                setTitle(getString(R.string.add_dependents_date_of_birth))
                configureLayout()
                setSubtitle(getString(R.string.add_dependents_date_of_birth_message))
            }
        }
        // A null binding or a layout without datePickerView means setupDatePicker is never called.
        binding?.datePickerView?.let { setupDatePicker(it) }
    }

    abstract fun getTitle2()
    abstract fun configureLayout()
    abstract fun setupDatePicker(datePicker: DatePickerView)
}
