/*
 * Runs the form screen for adding a primary or secondary beneficiary, or for editing an existing
 * one. Which mode applies comes from the shared view model's uiState: isAdding and isPrimary set
 * beneficiaryOrder, and the navigation arguments supply the beneficiary being edited. User input
 * flows into viewModel.form through field bindings and pickers. Picking a dependent sets some form
 * values and flags at once; the rest arrive later through the dependentDetails observer. Saving,
 * validation and the success dialog go through observers on the view model, and every exit route
 * is chosen from beneficiaryOrder and the origin argument.
 */
package com.caldavel.fismobile.fragment.account

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import analytics.AnalyticsEvents
import analytics.AnalyticsTracker
import app.common.NavigationHelper
import app.beneficiaries.viewmodel.ViewBeneficiariesViewModel
import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.model.ApiDependentProfileResponse
import com.caldavel.fismobile.repository.model.account.ViewBeneficiaries
import com.caldavel.fismobile.repository.model.profile.Dependent
import com.caldavel.fismobile.repository.model.profile.EmployeeRelationEnum
import app.common.FieldBindingHelper as FormField
import app.common.PartialMaskTransformation
import databinding.FragmentAddBeneficiaryBinding
import app.config.chain.DialogUtils
import format.maskSsn
import app.screens.AddBeneficiaryClickListener
import app.screens.AddBeneficiaryFormObserver
import app.screens.AddBeneficiaryFragmentArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.profile.DependentsViewModel
import app.util.DateUtils
import features.FeatureFlag
import java.util.Calendar

class AddBeneficiaryFragment : Fragment() {
    /**
     * Supplies the beneficiary shown in edit mode and the origin route key that decides where
     * primary and secondary saves navigate to.
     */
    val navArgs: AddBeneficiaryFragmentArgs by navArgs()

    /**
     * Koin's sharedViewModel scopes this to the activity, so the form and uiState outlive this
     * view; onDestroyView clears the form for that reason.
     */
    val viewModel: ViewBeneficiariesViewModel by sharedViewModel()

    private val dependentViewModel: DependentsViewModel by sharedViewModel()

    /**
     * Holds a value only between onCreateView and onDestroyView, so every use goes through a
     * null-safe call.
     */
    @JvmField
    var binding: FragmentAddBeneficiaryBinding? = null

    private val baseFragment
        get() = NavigationHelper.baseFragment(this)

    /**
     * 0 while editing, 1 when adding a primary beneficiary and 2 when adding a secondary one.
     * Every picker except the birth date checks it, and onViewBeneficiary uses it to choose the
     * exit route.
     */
    @JvmField
    var beneficiaryOrder = 0

    @JvmField
    var beneficiary: ViewBeneficiaries? = null

    /**
     * Seeds the date picker with today's date at first. After a pick it holds that date, so the
     * picker reopens on it.
     */
    @JvmField
    val calendar: Calendar = Calendar.getInstance()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container, hands the view model to data binding and
        // keeps the binding for the view's lifetime.
        return FragmentAddBeneficiaryBinding.inflate(inflater, container, false).also {
            it.setViewModel(viewModel)
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // Empties the shared form so the next visit starts blank. Plain properties such as
        // relationship and birthDate get an explicit notifyPropertyChanged after they are
        // assigned, while the .value fields are set directly.
        with(viewModel.form) {
            firstName.value.set("")
            relationship = null
            notifyPropertyChanged(12)
            birthDate = null
            notifyPropertyChanged(18)
            ssn.value.set("")
            addressLine1.value.set("")
            addressLine2.value.set("")
            city.value.set("")
            updateState("")
            zip.value.set("")
            displayName = ""
            notifyPropertyChanged(28)
            nameSuffix = ""
            notifyPropertyChanged(27)

        }
        // Unhooks the binding from the view model, which outlives this view.
        binding?.viewModel = null
        this.binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears any loading state left over from an earlier screen before this one shows.
        viewModel.uiState.value?.apply {
            isLoading = false
            notifyPropertyChanged(19)
        }
        // Add mode: the relation field is hidden, and the title and beneficiaryOrder come from
        // isPrimary.
        if (viewModel.uiState.value?.isAdding == true) {
            viewModel.uiState.value?.apply {
                showRelationField = false
                notifyPropertyChanged(30)
            }
            if (viewModel.uiState.value?.isPrimary == true) {
                binding?.titleLayout?.setTitle(resources.getString(R.string.primary))
                beneficiaryOrder = 1
            } else {
                binding?.titleLayout?.setTitle(resources.getString(R.string.secondary))
                beneficiaryOrder = 2
            }
        } else {
            // Edit mode: shows the relation field and fills the form from the beneficiary passed
            // in the navigation arguments. beneficiaryOrder stays 0, so the pickers and the SSN
            // button do nothing here.
            viewModel.uiState.value?.apply {
                showRelationField = true
                notifyPropertyChanged(30)
            }
            beneficiary = navArgs.viewBeneficiaries
            binding?.titleLayout?.setTitle(resources.getString(R.string.str_edit_beneficiary))
            viewModel.form.firstName.value.set(beneficiary?.beneficiaryName)
            val beneficiaryRel = beneficiary?.applicantRelation
            // Maps the stored relation text onto the enum by comparing it with localized strings.
            // Two different strings both map to SPOUSE_OR_COMMON_LAW_SPOUSE, and any other text
            // maps to OTHER.
            val relation = when (beneficiaryRel) {
                context?.getString(R.string.dependent_relation_spouse_or_common_law_spouse) -> {
                    EmployeeRelationEnum.SPOUSE_OR_COMMON_LAW_SPOUSE
                }
                context?.getString(R.string.relation_spouse_or_common_law_spouse) -> {
                    EmployeeRelationEnum.SPOUSE_OR_COMMON_LAW_SPOUSE
                }
                context?.getString(R.string.dependent_relation_child) -> {
                    EmployeeRelationEnum.CHILD
                }
                context?.getString(R.string.dependent_relation_domestic_partner) -> {
                    EmployeeRelationEnum.DOMESTIC_PARTNER
                }
                else -> {
                    EmployeeRelationEnum.OTHER
                }
            }
            with(viewModel.form) {
                this.relationship = relation
                notifyPropertyChanged(12)

                birthDate = DateUtils.parseDate(beneficiary?.birthDte)
                notifyPropertyChanged(18)
                binding?.birthDateView?.text = DateUtils.formatDate(birthDate)
            }

            // Only a masked SSN goes into the form while editing. The edit text is then made
            // non-focusable and loses its background, so it reads as plain text.
            viewModel.form.ssn.value.set(beneficiary?.beneficiarySsn.maskSsn())
            viewModel.form.addressLine1.value.set(beneficiary?.addr1)
            viewModel.form.addressLine2.value.set(beneficiary?.addr2)
            viewModel.form.city.value.set(beneficiary?.city)
            viewModel.form.updateState(beneficiary?.state!!)
            viewModel.form.zip.value.set(beneficiary?.zip)

            binding?.ssnEditText?.isFocusable = false
            binding?.ssnEditText?.isCursorVisible = false
            binding?.ssnEditText?.background = null

        }

        // Cancel leaves through the same route as a finished save.
        binding?.cancelButton?.setOnClickListener { onViewBeneficiary() }
        // Save validates the form; a clean result adds or updates the beneficiary.
        binding?.saveButton?.setOnClickListener(AddBeneficiaryClickListener(this, 1))
        viewModel.validationResults.observe(viewLifecycleOwner, AddBeneficiaryFormObserver(this, 0))
        // Starts the profile load. Each non-null profile it delivers is copied into
        // viewModel.profile.
        dependentViewModel.load()
        // This observe call takes four handlers: the value, then spinner show, spinner hide, then
        // the error handler.
        dependentViewModel.profile.observe(
                viewLifecycleOwner,
                {
                    if (it != null) {
                        viewModel.profile = it
                    }
                },
                baseFragment::showSpinner,
                baseFragment::hideSpinner,
                {
                    baseFragment.showApiError(it, null)
                }
        )

        // Stores the picked birth date in the form and shows it
        val onDateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            calendar.set(year, month, dayOfMonth)
            with(viewModel.form) {
                birthDate = calendar.time
                notifyPropertyChanged(18)
            }
            binding?.birthDateView?.text = DateUtils.formatDate(calendar.time)
        }

        // Connects each form value to its edit text through FieldBindingHelper.
        viewModel.form.apply {
            FormField.bind(firstName, binding?.lastNameEdit)
            FormField.bind(ssn, binding?.ssnEditText)
            FormField.bind(city, binding?.cityEdit)
            FormField.bind(zip, binding?.zipEdit)
            FormField.bind(addressLine1, binding?.addressLine1Edit)
            FormField.bind(addressLine2, binding?.addressLine2Edit)
        }

        binding?.relationshipButton?.setOnClickListener {
            openRelationPicker()
        }

        // Unlocks SSN editing only in add mode, because openSsnEditText checks that
        // beneficiaryOrder is not 0.
        binding?.ssnButton?.setOnClickListener {
            openSsnEditText()
        }

        // The RequireDependentDOBSSN flag marks both the SSN row and the birth-date row as
        // required.
        binding?.let {
            it.ssnRow.required =
                    dependentViewModel.features.isEnabled(FeatureFlag.RequireDependentDOBSSN)
        }

        binding?.birthDateRow?.required =
                dependentViewModel.features.isEnabled(FeatureFlag.RequireDependentDOBSSN)

        // The birth-date row opens the date picker in both modes, and the listener writes the
        // picked date into the form.
        binding?.birthDateRow?.setOnClickListener { openBirthdayPicker(onDateSetListener) }

        binding?.stateView?.setOnClickListener {
            openStatePicker()
        }

        // Any form event rebinds every binding expression, so values changed outside data binding
        // show up.
        viewModel.formEvent.observe(viewLifecycleOwner) { binding?.invalidateAll() }
        // Runs after a successful save and logs BENEFICIARY_SAVED under this screen's name.
        viewModel.onComplete = {
            AnalyticsTracker.trackEvent(
                    baseFragment.screenName(),
                    AnalyticsEvents.BENEFICIARY_SAVED
            )
        }
        // When a save finishes, a dialog shows the added or updated message depending on isAdding.
        // Its callback then leaves the screen through onViewBeneficiary.
        viewModel.addAction.observe(
                viewLifecycleOwner,
                {
                    DialogUtils.showDialog(
                            this,
                            if (viewModel.uiState.value?.isAdding == true)
                                R.string.beneficiary_added_successfully
                            else R.string.beneficiary_updated_successfully,
                            R.string.beneficiary_saved_title
                    ) {
                        onViewBeneficiary()
                    }
                },
                baseFragment::showSpinner,
                baseFragment::hideSpinner,
                {
                    baseFragment.showApiError(it, null)
                }
        )

        // Keeps the SSN partly masked and drops the hint. listOfNotNull skips this step when the
        // binding is already gone.
        listOfNotNull(binding?.ssnEditText).forEach { editText ->
            editText.hint = null
            editText.transformationMethod = PartialMaskTransformation.INSTANCE

            // The SSN is shown in full only while it is being edited
            editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                editText.transformationMethod =
                        if (hasFocus) null else PartialMaskTransformation.INSTANCE
            }
        }

        // Builds the list for the dependents picker. An empty or null result sets the
        // no-dependents state and leaves the list empty.
        viewModel.dependents.observe(
                viewLifecycleOwner,
                { dependentListOriginal ->
                    val dependentList = ArrayList<Dependent>()
                    if (!dependentListOriginal.isNullOrEmpty()) {
                        viewModel.setNoDependents(false)
                        // A "None" entry with relationship OTHER goes first, so picker index 0
                        // means no dependent and index i+1 is dependentListOriginal[i]. For
                        // example, two dependents give three choices.
                        dependentList.addAll(
                                listOf(
                                        Dependent(
                                                "0",
                                                0,
                                                "",
                                                "",
                                                "",
                                                "None",
                                                "",
                                                "",
                                                "",
                                                EmployeeRelationEnum.OTHER,
                                                ""
                                        )
                                )
                        )
                        dependentList.addAll(dependentListOriginal)
                    } else viewModel.setNoDependents(true)
                    // Each time the list is delivered, the row's click listener is replaced so the
                    // picker always opens on the latest list.
                    binding?.dependentsRow?.setOnClickListener {
                        openDependentsPicker(dependentList)
                    }
                },
                baseFragment::showSpinner,
                baseFragment::hideSpinner,
                {
                    // After a failed load the screen behaves as if there were no dependents.
                    baseFragment.showApiError(it, null)
                    viewModel.setNoDependents(true)
                }
        )

        // Receives one dependent's details, either from the load started in openDependentsPicker
        // or from populateDependent.
        viewModel.dependentDetails.observe(
                viewLifecycleOwner,
                {
                    // No dependent: clears the name and relationship and resets the five
                    // has-flags, so those fields are no longer shown as prefilled.
                    if (it == null) {
                        viewModel.form.displayName = ""
                        viewModel.form.notifyPropertyChanged(28)
                        viewModel.form.firstName.value.set("")
                        viewModel.form.relationship = null
                        viewModel.form.notifyPropertyChanged(12)

                        viewModel.uiState.value?.let { uiState ->
                            uiState.hasDependentSsn = false
                            uiState.notifyPropertyChanged(38)
                        }

                        viewModel.uiState.value?.let { uiState ->
                            uiState.hasAddressEdit = false
                            uiState.notifyPropertyChanged(66)

                        }
                        viewModel.uiState.value?.let { uiState ->
                            uiState.hasStateEdit = false
                            uiState.notifyPropertyChanged(13)

                        }
                        viewModel.uiState.value?.let { uiState ->
                            uiState.hasBirthDate = false
                            uiState.notifyPropertyChanged(20)

                        }
                        viewModel.uiState.value?.let { uiState ->
                            uiState.hasZip = false
                            uiState.notifyPropertyChanged(74)

                        }

                    } else {

                        // The display name and the name field both join the first and last name
                        // with one space; first name A and last name B give "A B".
                        viewModel.form.displayName = it.firstName + " " + it.lastName
                        viewModel.form.notifyPropertyChanged(28)
                        viewModel.form.firstName.value.set(it.firstName + " " + it.lastName)
                        // Relationship codes 1, 2 and 3 map to spouse, child and domestic partner;
                        // any other code maps to OTHER.
                        viewModel.form.relationship = when (it.relationship) {
                            1 -> {
                                EmployeeRelationEnum.SPOUSE_OR_COMMON_LAW_SPOUSE
                            }
                            2 -> {
                                EmployeeRelationEnum.CHILD
                            }
                            3 -> {
                                EmployeeRelationEnum.DOMESTIC_PARTNER
                            }
                            else -> {
                                EmployeeRelationEnum.OTHER
                            }
                        }
                        viewModel.form.notifyPropertyChanged(12)
                    }


                    // Runs in both cases. Any missing detail, including every detail when there is
                    // no dependent, becomes an empty string, and birthDate is parsed from the
                    // dependent's date.
                    with(viewModel.form) {
                        ssn.value.set(it?.dependentSSN ?: "")
                        addressLine1.value.set(it?.addressLine1 ?: "")
                        addressLine2.value.set(it?.addressLine2 ?: "")
                        city.value.set(it?.city ?: "")
                        updateState(it?.state ?: "")
                        zip.value.set(it?.zip ?: "")
                        birthDate = DateUtils.parseDate(it?.birthDate)
                        notifyPropertyChanged(18)
                    }

                    // The birth-date text is left empty when there is no date, rather than
                    // formatting a null.
                    binding?.let {
                        it.birthDateView.text = with(viewModel.form.birthDate) {
                            if (this != null) {
                                DateUtils.formatDate(this)
                            } else ""
                        }
                    }
                },
                baseFragment::showSpinner,
                baseFragment::hideSpinner,
                {
                    baseFragment.showApiError(it, null)
                }
        )
    }

    /**
     * Order 1 and order 2 each follow their own route. Edit mode (order 0) always goes back to the
     * beneficiaries page.
     */
    private fun onViewBeneficiary() {
        when (beneficiaryOrder) {
            1 -> onPrimaryBeneficiary()
            2 -> onSecondaryBeneficiary()
            else -> {
                val action
                        = AddBeneficiaryFragmentDirections
                    .actionGraphAccountBeneficiariesAddBeneficiaryToAccountBeneficiary()
                findNavController().navigate(action)
            }
        }
    }

    /**
     * Coming from the beneficiary registration flow, a finished primary moves on to the secondary
     * graph.
     */
    private fun onPrimaryBeneficiary() {
        // Reads the origin key by turning the arguments into a bundle and back.
        val originKey = AddBeneficiaryFragmentArgs.fromBundle(navArgs.toBundle())
                .originRegisterRoute
        // If selection form route is from register graph
        if (originKey == NavigationHelper.ORIGIN_REGISTER) {
            val action
                    = AddBeneficiaryFragmentDirections
                .actionGraphAccountBeneficiariesAddBeneficiaryToGraphRegister(
                        NavigationHelper.BENEFICIARIES_KEY
                )
            findNavController().navigate(action)
        } else if (originKey == NavigationHelper.BENEFICIARY_REGISTER) {
            val action
                    = AddBeneficiaryFragmentDirections
                .actionGraphAccountBeneficiariesAddBeneficiaryToSecondaryBeneficiaryGraph()
            findNavController().navigate(action)
        } else {
            // Opened from the beneficiaries page: back to it
            findNavController().navigate(AddBeneficiaryFragmentDirections.actionGraphAccountBeneficiariesAddBeneficiaryToAccountBeneficiary())
        }
    }

    /**
     * Mirror of onPrimaryBeneficiary, except that the registration flow goes from secondary on to
     * the primary graph.
     */
    private fun onSecondaryBeneficiary() {
        val originKey = AddBeneficiaryFragmentArgs.fromBundle(navArgs.toBundle())
                .originRegisterRoute
        // If selection form route is from register graph
        if (originKey == NavigationHelper.ORIGIN_REGISTER) {
            val action
            = AddBeneficiaryFragmentDirections
                .actionGraphAccountBeneficiariesAddBeneficiaryToGraphRegister(
                        NavigationHelper.BENEFICIARIES_KEY
                )
            findNavController().navigate(action)
        } else if (originKey == NavigationHelper.BENEFICIARY_REGISTER) {
            val action
            = AddBeneficiaryFragmentDirections
                .actionGraphAccountBeneficiariesAddBeneficiaryToPrimaryBeneficiaryGraph()
            findNavController().navigate(action)
        } else {
            // Opened from the beneficiaries page: back to it
            findNavController().navigate(AddBeneficiaryFragmentDirections.actionGraphAccountBeneficiariesAddBeneficiaryToAccountBeneficiary())
        }
    }

    /**
     * Shows the dependents' first names in a single-choice dialog. The checked row is the first
     * entry whose firstName equals dependentValue, or none (-1) when nothing matches.
     */
    private fun openDependentsPicker(list: List<Dependent>) {
        if (beneficiaryOrder != 0) {
            val builder = getAlertDialogBuilder()
            builder?.setTitle(R.string.dependent_title)
            val codeArray: ArrayList<String> = ArrayList()
            list.forEach {
                codeArray.add(it.firstName)
            }
            builder?.setSingleChoiceItems(
                    codeArray.toTypedArray(),
                    list.indexOfFirst { it.firstName == viewModel.form.dependentValue },
                    DialogInterface.OnClickListener { dialog, which ->
                        viewModel.form.displayName = list[which].firstName
                        viewModel.form.notifyPropertyChanged(28)
                        viewModel.form.firstName.value.set(list[which].firstName)
                        viewModel.form.relationship = list[which].relationship
                        viewModel.form.notifyPropertyChanged(12)

                        // Choosing "None" sets dependentValue to null, so the next time the dialog
                        // opens no row is checked.
                        viewModel.form.dependentId = list[which].dependentId
                        viewModel.form.dependentValue =
                                if (list[which].firstName == "None") null else list[which].firstName

                        // Each has-flag is true only when the chosen dependent has a non-null,
                        // non-empty value for that field. For the address flag, either address
                        // line is enough.
                        viewModel.uiState.value?.let { uiState ->
                            uiState.hasDependentSsn =
                                    list[which].dependentSSN != null && list[which].dependentSSN != ""
                            uiState.notifyPropertyChanged(38)
                        }

                        viewModel.uiState.value?.let { uiState ->
                            uiState.hasAddressEdit =
                                    (list[which].addressLine1 != null && list[which].addressLine1 != "") ||
                                            (list[which].addressLine2 != null && list[which].addressLine2 != "")
                            uiState.notifyPropertyChanged(66)

                        }
                        viewModel.uiState.value?.let { uiState ->
                            uiState.hasStateEdit =
                                    list[which].state != null && list[which].state != ""
                            uiState.notifyPropertyChanged(13)
                        }
                        viewModel.uiState.value?.let { uiState ->
                            uiState.hasBirthDate =
                                    list[which].birthDate != null && list[which].birthDate != ""
                            uiState.notifyPropertyChanged(20)
                        }
                        viewModel.uiState.value?.let { uiState ->
                            uiState.hasZip =
                                    list[which].zip != null && list[which].zip != ""
                            uiState.notifyPropertyChanged(74)
                        }

                        // The name, relationship and flags are set right away. Address, SSN and
                        // birth date are filled when details arrive on dependentDetails.
                        viewModel.loadDependentUserDetail()

                        dialog.dismiss()
                    }
            )
            builder?.show()
        }
    }

    private fun openRelationPicker() {
        if (beneficiaryOrder != 0) {
            val builder = getAlertDialogBuilder()
            builder?.setTitle(R.string.relation_title)
            val codeArray: ArrayList<String> = ArrayList()
            // OTHER is left out of the choices. The same filtered order is used for the labels,
            // the checked index and the pick, so index which maps back to the right enum.
            EmployeeRelationEnum.values().filterNot { it == EmployeeRelationEnum.OTHER }
                    .map { codeArray.add(getString(it.titleResId)) }
            // If relationship is null or OTHER, indexOfFirst returns -1 and no row starts checked.
            builder?.setSingleChoiceItems(
                    codeArray.toTypedArray(),
                    EmployeeRelationEnum.values().filterNot { it == EmployeeRelationEnum.OTHER }
                            .indexOfFirst { it == viewModel.form.relationship },
                    DialogInterface.OnClickListener { dialog, which ->
                        viewModel.form.relationship =
                                EmployeeRelationEnum.values().filterNot { it == EmployeeRelationEnum.OTHER }[which]
                        viewModel.form.notifyPropertyChanged(12)
                        dialog.dismiss()
                    }
            )
            builder?.show()
        }
    }

    /**
     * Does nothing when the fragment has no context. DatePickerDialog and Calendar both count
     * months from zero, so the values pass through unchanged.
     */
    private fun openBirthdayPicker(listener: DatePickerDialog.OnDateSetListener) {
        context?.let {
            DatePickerDialog(
                    it,
                    listener,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }

    /**
     * Makes the locked SSN field editable and focuses it. Once it has focus, the focus listener
     * shows the number unmasked.
     */
    private fun openSsnEditText() {
        if (beneficiaryOrder != 0) {
            binding?.ssnEditText?.isFocusableInTouchMode = true
            binding?.ssnEditText?.isFocusable = true
            binding?.ssnEditText?.isCursorVisible = true
            binding?.ssnEditText?.requestFocus()
        }
    }

    private fun openStatePicker() {
        if (beneficiaryOrder != 0) {
            val builder = getAlertDialogBuilder()
            builder?.setTitle(R.string.wizard_step_3_state_title)
            // Each array entry is shown as the text after its first '|' (the whole entry if it has
            // none), but updateState receives the full entry.
            val codeArray = resources.getStringArray(R.array.states)
            builder?.setItems(
                    codeArray.map { it.substringAfter('|') }.toTypedArray(),
                    DialogInterface.OnClickListener { dialog, which ->
                        viewModel.form.updateState(codeArray[which])
                        dialog.dismiss()
                    }
            )
            builder?.show()
        }
    }

    /**
     * Returns null when the fragment has no context. Callers chain with ?., so in that case no
     * dialog appears.
     */
    private fun getAlertDialogBuilder(): AlertDialog.Builder? =
            context?.let {
                AlertDialog.Builder(it)
            }

    companion object {
        /** The beneficiary order while none is set: editing. */
        const val UNSET_ID = 0

        /** Fills the form from a dependent's profile, or clears it for none. */
        @JvmStatic
        fun populateDependent(fragment: AddBeneficiaryFragment, dependent: ApiDependentProfileResponse?) {
            // Posting the value lets the dependentDetails observer handle it exactly like loaded
            // details; a null value clears the dependent fields.
            fragment.viewModel.dependentDetails.post(dependent)
        }
    }

    /** calendar, read through a getter by the Java date-picker listener. */
    fun getCalendar(): Calendar = calendar
}
