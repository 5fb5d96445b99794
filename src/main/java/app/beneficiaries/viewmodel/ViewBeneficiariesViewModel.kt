/*
 * Holds the data behind the beneficiary screens: primary and contingent lists, HSA account info,
 * dependents and the add form. Loads run through execute on viewModelScope, with job objects or
 * lambdas that take the user's ids and call viewBeneficiariesProvider or its service. Form
 * property changes reach a callback set in init, which prunes fieldErrors and then fires
 * formEvent. UI flags live in one BeneficiariesUiState inside stateHolder; setters change it in
 * place and notify. Adding a beneficiary builds a request from the form plus caller arguments and
 * then runs onComplete.
 */
package app.beneficiaries.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.ConsumableLiveData
import app.common.FieldBindingHelper
import app.common.ObservableLiveData
import app.common.TrueStringPredicate
import app.common.ValidatedTextBinding
import app.common.ValidationRules
import app.profile.DependentFieldError
import app.provider.ViewBeneficiariesProvider
import app.util.DateUtils
import app.viewmodels.KoinViewModel
import com.caldavel.fismobile.api.model.ApiAddBeneficiaryRequest
import com.caldavel.fismobile.api.model.ApiDependentProfileResponse
import com.caldavel.fismobile.api.model.ApiHSAAccountInfo
import com.caldavel.fismobile.repository.model.account.Account
import com.caldavel.fismobile.repository.model.account.BeneficiaryTypeCode
import com.caldavel.fismobile.repository.model.account.ViewBeneficiaries
import com.caldavel.fismobile.repository.model.profile.Dependent
import com.caldavel.fismobile.repository.model.profile.EmployeeRelationEnum
import com.caldavel.fismobile.repository.model.profile.ProfileUser
import com.caldavel.fismobile.repository.model.user.UserInfo
import java.util.Date

class ViewBeneficiariesViewModel(val viewBeneficiariesProvider: ViewBeneficiariesProvider) : KoinViewModel() {

    /**
     * There is a single UI state object. The setters below change its fields in place and notify,
     * instead of posting a new value.
     */
    @JvmField
    val stateHolder = ObservableLiveData<BeneficiariesUiState>(BeneficiariesUiState())

    val primaryBeneficiaries = createObservable<List<ViewBeneficiaries>>()
    val contingentBeneficiaries = createObservable<List<ViewBeneficiaries>>()
    val hsaAccountInfo = createObservable<ApiHSAAccountInfo>()

    /**
     * Each setFlag method writes one flag and notifies only that property id, so bindings on other
     * ids are not refreshed. If stateHolder holds no value, the call does nothing.
     */
    fun setFlagR(flag: Boolean) {
        stateHolder.value?.let {
            it.flagR = flag
            it.notifyPropertyChanged(8)
        }
    }

    fun setFlagX(flag: Boolean) {
        stateHolder.value?.let {
            it.flagX = flag
            it.notifyPropertyChanged(14)
        }
    }

    fun setFlagO(flag: Boolean) {
        stateHolder.value?.let {
            it.flagO = flag
            it.notifyPropertyChanged(41)
        }
    }

    fun setFlagQ(flag: Boolean) {
        stateHolder.value?.let {
            it.flagQ = flag
            it.notifyPropertyChanged(56)
        }
    }

    fun setFlagY(flag: Boolean) {
        stateHolder.value?.let {
            it.flagY = flag
            it.notifyPropertyChanged(61)
        }
    }

    @JvmField
    val validationResults = ConsumableLiveData<List<DependentFieldError>>()
    val fieldErrors = ObservableArrayList<DependentFieldError>()
    /**
     * This is the same list object as fieldErrors, so edits through either name are seen by both.
     */
    @JvmField
    val errorSet = fieldErrors
    @JvmField
    val form = BeneficiaryForm()
    val addAction = createObservable<Unit>()
    @JvmField
    val updateAction = createObservable<Unit>()
    val clearAction = createObservable<Unit>()
    /** Runs the deletes, whose outcome the page watches as clearAction. */
    @JvmField
    val launcher = clearAction
    val dependents = createMutableState<List<Dependent>>()
    @JvmField
    val dependentDetails = createObservable<ApiDependentProfileResponse>()
    /** Whether the beneficiaries page is the one on show; the account menu hides its header then. */
    val beneficiaryViewVisible = MutableLiveData<Boolean>()

    /** Fires on every change of the form, once its errors are brought up to date. */
    val formEvent = MutableLiveData<Unit>()
    var profile : ProfileUser? = null
    /**
     * This runs after a beneficiary is added. If it is left null, the add ends without a callback.
     */
    var onComplete : (() -> Unit)? = null

    init {
        // The form, fieldErrors, formEvent and dependents are declared above this block, so they
        // are already set when init runs. Moving init above them would make it read unset fields.
        form.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // The callback runs for every property id the form notifies, including ones not
                // listed below, and always ends by firing formEvent.
                if (sender !is BeneficiaryForm) return
                // Binding ids: 18 birth date, 12 relationship, 67 state
                when (propertyId) {
                    18 -> {
                        val date = form.birthDate
                        if (date != null) {
                            // Removal loops because remove drops only the first match, so a
                            // duplicate would otherwise survive. A null date adds the error, but
                            // only if it is not already there.
                            while (fieldErrors.contains(DependentFieldError.BIRTH_DATE_EMPTY)) {
                                fieldErrors.remove(DependentFieldError.BIRTH_DATE_EMPTY)
                            }
                        } else if (!fieldErrors.contains(DependentFieldError.BIRTH_DATE_EMPTY)) {
                            fieldErrors.add(DependentFieldError.BIRTH_DATE_EMPTY)
                        }
                    }
                    12 -> {
                        // Relationship only clears its error here. A null relationship leaves the
                        // list unchanged and never adds the error.
                        form.relationship?.let {
                            while (fieldErrors.contains(DependentFieldError.RELATIONSHIP_EMPTY)) {
                                fieldErrors.remove(DependentFieldError.RELATIONSHIP_EMPTY)
                            }
                        }
                    }
                    67 -> {
                        if (form.state.isNotEmpty()) {
                            // Clear the empty state error once a state is entered
                            while (fieldErrors.contains(DependentFieldError.STATE_EMPTY)) {
                                fieldErrors.remove(DependentFieldError.STATE_EMPTY)
                            }
                        }
                    }
                }
                // LiveData setValue must run on the main thread, so form changes must come from
                // it.
                formEvent.value = Unit
            }
        })

        // Dependents start loading as soon as the view model is built, before any screen asks.
        dependents.execute(viewModelScope, LoadDependentsJob(this))
    }

    val uiState: ObservableLiveData<BeneficiariesUiState>
        get() = stateHolder

    /**
     * setInputDisabled and setEditMode are other names for setFlagX and setFlagY, and they notify
     * only those ids.
     */
    fun setInputDisabled(disabled: Boolean) = setFlagX(disabled)

    fun setEditMode(editMode: Boolean) = setFlagY(editMode)

    /**
     * Unlike the flag setters, this and the setters below call notifyChange, which refreshes every
     * binding on the state object.
     */
    fun setNoDependents(noDependents: Boolean) {
        stateHolder.value?.let {
            it.noDependents = noDependents
            it.notifyChange()
        }
    }

    /** The add screen opens for a contingent beneficiary, else for a primary one. */
    fun setAddingContingent(contingent: Boolean) {
        stateHolder.value?.let {
            it.isPrimary = !contingent
            it.notifyChange()
        }
    }

    /** The add screen adds a new beneficiary, else it edits the one it is given. */
    fun setAddingBeneficiary(adding: Boolean) {
        stateHolder.value?.let {
            it.isAdding = adding
            it.notifyChange()
        }
    }

    fun setReloadOnReturn(reload: Boolean) {
        stateHolder.value?.let {
            it.reloadOnReturn = reload
            // Asking for a reload on return also turns adding mode off.
            it.isAdding = false
            it.notifyChange()
        }
    }

    fun setFirstLoad(firstLoad: Boolean) {
        stateHolder.value?.let {
            it.firstLoad = firstLoad
            it.notifyChange()
        }
    }

    fun loadHSAAccountInfo(account: Account) {
        // Each call starts a new request for the account's flex account id, and the result goes to
        // hsaAccountInfo.
        hsaAccountInfo.execute(viewModelScope) { user, _ ->
            viewBeneficiariesProvider.service.hsaAccountInfo(user.tpaId, user.employerId, user.employeeId, account.flexAccountId)
        }
    }

    /** Loads the dependent chosen in the form; the "None" entry (id "0") clears the details. */
    fun loadDependentUserDetail() {
        val dependentId = form.dependentId
        // A null id takes the same branch as "0", so no request is made.
        if (dependentId == null || dependentId == "0") {
            dependentDetails.post(null)
        } else {
            dependentDetails.execute(viewModelScope, LoadDependentDetailsJob(this, dependentId))
        }
    }

    /**
     * Any exception turns into an empty list, so the screen shows a failed load the same as having
     * no contingent beneficiaries. The flex key is sent as text.
     */
    suspend fun fetchContingentBeneficiaries(user: UserInfo, account: Account): List<ViewBeneficiaries> {
        return try {
            viewBeneficiariesProvider.getBeneficiaries(user.tpaId, user.employerId, user.employeeId,
                BeneficiaryTypeCode.CONTIGENT.type, account.flexKey.toString())
        } catch (e: Exception) {
            listOf()
        }
    }

    /**
     * This works like the contingent fetch, but with the PRIMARY type code.
     */
    suspend fun fetchPrimaryBeneficiaries(user: UserInfo, account: Account): List<ViewBeneficiaries> {
        return try {
            viewBeneficiariesProvider.getBeneficiaries(user.tpaId, user.employerId, user.employeeId,
                BeneficiaryTypeCode.PRIMARY.type, account.flexKey.toString())
        } catch (e: Exception) {
            listOf()
        }
    }

    /**
     * The two lists load as separate jobs, so either may finish first, and each fills its own
     * observable.
     */
    fun loadBeneficiaries(account: Account) {
        primaryBeneficiaries.execute(viewModelScope, LoadPrimaryBeneficiariesJob(this, account))
        contingentBeneficiaries.execute(viewModelScope, LoadContingentBeneficiariesJob(this, account))
    }

    fun addBeneficiary(account: Account, flexFirstName: String, contingentFirstPct: Int, contingentSecondPct: Boolean,
        confirmPrimarySsn: Int, accountNameCode: Int, contingentFirstName: String, confirmPrimaryDob: Date?) {
        // Form text is trimmed. Zip and SSN keep digits only, so "12345-6789" becomes "123456789".
        // A non-empty contingentFirstName is sent in the SSN's slot; the form's SSN is used only
        // when it is empty. A null birth date is sent as null, else it is formatted by
        // DateUtils.dateFormat. The user's tpaId is sent twice.
        addAction.execute(viewModelScope){ userInfo, _ ->
            viewBeneficiariesProvider.service.addBeneficiary(
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId,
                request = ApiAddBeneficiaryRequest(
                    form.firstName.valueOrDefault("").trim(),
                    form.middleName.valueOrDefault("").trim(),
                    flexFirstName,
                    form.lastName.valueOrDefault("").trim(),
                    confirmPrimarySsn,
                    contingentFirstName.ifEmpty { form.ssn.valueOrDefault("").filter { it.isDigit() } },
                    contingentFirstPct,
                    form.birthDate?.let { DateUtils.dateFormat.format(it) },
                    form.contactPhone.valueOrDefault("").trim(),
                    account.flexAccountId,
                    contingentSecondPct,
                    confirmPrimaryDob,
                    accountNameCode,
                    form.state,
                    userInfo.tpaId,
                    form.zipCode.valueOrDefault("").filter { it.isDigit() },
                    form.addressLine1.valueOrDefault("").trim(),
                    form.addressLine2.valueOrDefault("").trim(),
                    form.city.valueOrDefault("").trim()
                )
            )
            // This runs only after the service call returns, so a throwing call skips it.
            onComplete?.invoke()
        }
    }

    /**
     * Only state notifies from its setter, which is what lets the init callback's state case run.
     * birthDate and relationship are plain fields, so assigning them notifies nothing; their cases
     * run only when someone notifies those ids.
     */
    class BeneficiaryForm : BaseObservable() {
        @get:Bindable
        var state: String = ""
            set(value) {
                field = value
                notifyPropertyChanged(67)
            }

        @Bindable
        val lastName = ValidationRules.notBlankWithSymbolsRules<String>()

        @JvmField
        @Bindable
        var nameSuffix: String? = null

        @Bindable
        val middleName = ValidationRules.symbolsRules<String>()

        @JvmField
        @Bindable
        var nickname: String? = null

        @JvmField
        @Bindable
        val firstName = ValidationRules.notBlankWithSymbolsRules<String>()

        @Bindable
        val contactPhone = ValidationRules.notBlankWithSymbolsRules<String>()

        @JvmField
        @Bindable
        var birthDate: Date? = null

        @JvmField
        @Bindable
        var relationship: EmployeeRelationEnum? = null

        /**
         * The zip must be non-blank and pass zipFormat.
         */
        @Bindable
        val zipCode = FieldBindingHelper<String>(
            listOf(ValidationRules.notBlankRule(), ValidationRules.zipFormat()),
            null
        )

        /**
         * The SSN is checked against a regex of exactly nine digits, together with a non-blank
         * rule.
         */
        @JvmField
        @Bindable
        val ssn = FieldBindingHelper<String>(
            listOf(
                ValidatedTextBinding(
                    "SSN",
                    listOf("[000000000]"),
                    Regex("\\d{9}"),
                    @Suppress("UNCHECKED_CAST") (TrueStringPredicate.INSTANCE as (String) -> Boolean)
                ),
                ValidationRules.notBlankRule()
            ),
            null
        )

        /**
         * dependent and selectedDependent are separate holders, so setting one leaves the other
         * unchanged.
         */
        @Bindable
        val dependent = ObservableField<Dependent>()

        /** The name shown for the beneficiary: a picked dependent's, or the one typed. */
        @Bindable
        var displayName: String? = null

        /** The picked dependent's name and id; the "None" entry leaves no name. */
        var dependentValue: String? = null
        var dependentId: String? = null

        @JvmField
        val addressLine1 = ValidationRules.notBlankWithSymbolsRules<String>()
        @JvmField
        val addressLine2 = ValidationRules.symbolsRules<String>()
        @JvmField
        val city = ValidationRules.notBlankWithSymbolsRules<String>()
        /**
         * address1, address2 and zip are the same objects as addressLine1, addressLine2 and
         * zipCode, so both names read and write one field.
         */
        @JvmField
        val address1 = addressLine1
        @JvmField
        val address2 = addressLine2
        @JvmField
        val zip = zipCode

        /** Takes a state code, or a "code|name" entry of R.array.states, and keeps the code. */
        fun updateState(value: String) {
            // A value with no '|' is kept whole: "TX|Texas" gives "TX", and "TX" stays "TX". Going
            // through the state setter also fires the form callback.
            state = value.substringBefore('|')
        }

        /** The dependent chosen as the beneficiary, if any. */
        @JvmField
        val selectedDependent = ObservableField<Dependent>()
    }

    /** form, read through a getter by the Java dependents picker. */
    fun getForm(): BeneficiaryForm = form
}
