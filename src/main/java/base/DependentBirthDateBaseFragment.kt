/*
 * Builds the birth-date screen in code: a DatePicker that cannot go past now and a Done button,
 * stacked in a vertical layout. Both work on the form of birthDateViewModel. The picker opens at
 * the form's current birth date when there is one.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.profile.DependentEditorViewModel
import com.caldavel.fismobile.R
import java.util.Calendar

/** The step of adding a dependent where the birth date is picked; done goes back with it. */
abstract class DependentBirthDateBaseFragment : Fragment() {

    abstract val birthDateViewModel: DependentEditorViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val picker = DatePicker(context).apply {
            id = R.id.birth_date_picker
            maxDate = System.currentTimeMillis()
            birthDateViewModel.form.birthDate?.let { date ->
                val calendar = Calendar.getInstance().apply { time = date }
                // Calendar and DatePicker both count months from 0, so the values pass through
                // unchanged.
                updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
            }
        }
        val done = Button(context).apply {
            id = R.id.birth_date_done
            setText(R.string.done)
            setOnClickListener {
                val form = birthDateViewModel.form
                // clear() zeroes every field first, so the stored date is midnight on the picked
                // day in the default time zone.
                form.birthDate = Calendar.getInstance().apply {
                    clear()
                    set(picker.year, picker.month, picker.dayOfMonth)
                }.time
                // Property 18 is the one DependentBaseFragment listens for to redraw its
                // birth-date button. The notification is sent before this screen pops back.
                form.notifyPropertyChanged(18)
                findNavController().popBackStack()
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(picker)
            addView(done)
        }
    }
}
