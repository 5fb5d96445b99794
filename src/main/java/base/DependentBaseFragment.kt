/*
 * Ties the dependent's text fields and two spinners to the form in DependentEditorViewModel, keeps
 * the birth-date button in step with that form, and checks the whole form before moving on. The
 * birth date is picked on a separate screen that writes into the same form. A property-change
 * callback is added to the form when the view is made and removed when the view goes, because the
 * form outlives the view.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.common.FieldBindingHelper
import app.profile.DependentEditorViewModel
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.profile.EmployeeRelationEnum
import databinding.FragmentAddDependentBinding

/**
 * The first step of adding a dependent: who they are and where they live. Next checks the form
 * and, with no error, goes on to the accounts.
 */
abstract class DependentBaseFragment : Fragment() {

    abstract val dependentViewModel: DependentEditorViewModel

    abstract fun navigateToAddAccounts()

    protected var binding: FragmentAddDependentBinding? = null

    /**
     * Redraws the button text when the form reports property 18, which
     * DependentBirthDateBaseFragment sends after storing a picked date.
     */
    private val birthDateShown = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (propertyId == 18) showBirthDate()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentAddDependentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val form = dependentViewModel.form
        val binding = binding ?: return
        FieldBindingHelper.bind(form.firstName, binding.firstNameInput)
        FieldBindingHelper.bind(form.initial, binding.initialInput)
        FieldBindingHelper.bind(form.lastName, binding.lastNameInput)
        FieldBindingHelper.bind(form.ssn, binding.ssnInput)
        FieldBindingHelper.bind(form.phone, binding.phoneInput)
        FieldBindingHelper.bind(form.addressLine1, binding.addressLine1Input)
        FieldBindingHelper.bind(form.addressLine2, binding.addressLine2Input)
        FieldBindingHelper.bind(form.city, binding.cityInput)
        FieldBindingHelper.bind(form.zip, binding.zipInput)

        // Position 0 of both lists stands for nothing chosen.
        binding.relationshipSpinner.setSelection(form.relationship?.let { it.ordinal + 1 } ?: 0)
        // Position p maps to enum constant p - 1, the reverse of the setSelection above. A
        // relationship with ordinal 2 shows at position 3, and picking position 3 gives back
        // values()[2].
        binding.relationshipSpinner.onItemSelectedListener = onSelected { position ->
            form.relationship = if (position == 0) null else EmployeeRelationEnum.values()[position - 1]
            form.notifyPropertyChanged(12)
        }
        // Each states entry must hold a code and a label split by '|'. The label is shown and the
        // code is stored; an entry without '|' throws as soon as its label is read.
        val states = resources.getStringArray(R.array.states).map { it.split("|") }
        binding.stateSpinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, states.map { it[1] })
        // A stored state that is not in the list gives index -1, which coerceAtLeast turns into
        // position 0.
        binding.stateSpinner.setSelection(states.indexOfFirst { it[0] == form.state }.coerceAtLeast(0))
        // Selecting a position writes that entry's code back into the form.
        binding.stateSpinner.onItemSelectedListener = onSelected { position ->
            form.state = states[position][0]
            form.notifyPropertyChanged(67)
        }

        form.addOnPropertyChangedCallback(birthDateShown)
        // Called once here so a date already in the form shows without waiting for a change.
        showBirthDate()
        binding.birthDateButton.setOnClickListener {
            findNavController().navigate(R.id.add_dependent_birth_date_fragment)
        }
        binding.nextButton.setOnClickListener {
            if (checkForm()) navigateToAddAccounts()
        }
    }

    private fun showBirthDate() {
        val date = dependentViewModel.form.formatBirthDate()
        // With no date the formatted text is empty, and the prompt string shows instead.
        binding?.birthDateButton?.text = date.ifEmpty { getString(R.string.dependent_editor_birth_date) }
    }

    /** Shows each field's error on it; true when there is none. */
    private fun checkForm(): Boolean {
        val form = dependentViewModel.form
        val binding = binding ?: return false
        // This one flag decides whether a blank SSN and a missing birth date count as errors.
        val required = dependentViewModel.requiresDependentDobSsn()
        listOf(form.firstName, form.initial, form.lastName, form.ssn, form.phone, form.addressLine1, form.addressLine2,
            form.city, form.zip).forEach { it.validate() }
        val blankPhone = form.phone.valueOrDefault("").isBlank()
        val blankSsn = form.ssn.valueOrDefault("").isBlank()
        // R.string.empty marks a field with no error. A blank phone is never an error, and a blank
        // SSN is one only when required. With required false and an empty SSN, the SSN row clears.
        val fieldErrors = listOf(
            binding.firstNameInput to form.firstNameError(),
            binding.initialInput to form.initialError(),
            binding.lastNameInput to form.lastNameError(),
            // An SSN that is not asked for may stay empty.
            binding.ssnInput to if (!required && blankSsn) R.string.empty else form.ssnError(),
            binding.phoneInput to if (blankPhone) R.string.empty else form.phoneError(),
            binding.addressLine1Input to form.addressError(),
            binding.cityInput to form.cityError(),
            binding.zipInput to form.zipError()
        )
        // Sets or clears every input's error, so a field that has been fixed loses its old
        // message.
        fieldErrors.forEach { (input: EditText, error) ->
            input.error = if (error == R.string.empty) null else getString(error)
        }
        // Errors that have no input of their own go to errorText, one per line; when there are
        // none the text becomes empty.
        val otherErrors = listOfNotNull(
            R.string.dependent_editor_error_relationship_required.takeIf { form.relationship == null },
            R.string.dependent_editor_error_birth_date_required.takeIf { required && form.birthDate == null },
            R.string.dependent_editor_error_state_required.takeIf { form.state.isEmpty() }
        )
        binding.errorText.text = otherErrors.joinToString("\n") { getString(it) }
        // For example, if every field is fine but no relationship is chosen, this returns false
        // and only the relationship message shows.
        return fieldErrors.all { it.second == R.string.empty } && otherErrors.isEmpty()
    }

    /**
     * Adapts a position callback to a spinner listener. Clearing the selection leaves the form as
     * it was.
     */
    private fun onSelected(select: (Int) -> Unit) = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = select(position)

        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }

    override fun onDestroyView() {
        // Removed before the binding goes. The form lives in the view model and would otherwise
        // keep calling into this fragment after its view is gone.
        dependentViewModel.form.removeOnPropertyChangedCallback(birthDateShown)
        binding = null
        super.onDestroyView()
    }
}
