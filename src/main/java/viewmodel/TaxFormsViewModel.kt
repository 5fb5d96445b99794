package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.ConsumableLiveData
import app.provider.HsaTaxFormsHolder
import app.viewmodels.KoinViewModel
import com.caldavel.fismobile.api.model.ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo
import com.caldavel.fismobile.api.model.TaxFormInfoData.TaxFormInfo
import com.caldavel.fismobile.api.model.ApiTaxFormDelivery
import com.caldavel.fismobile.repository.model.account.Account
import com.caldavel.fismobile.repository.model.taxForm.TaxFormType

/**
 * Tax forms of the accounts an account was carried over from: those accounts, the forms of the one
 * chosen, and a form's document.
 */
class TaxFormsViewModel(val taxForms: HsaTaxFormsHolder) : KoinViewModel() {

    val reAssociatedAccountsDocInfoLiveData = createObservable<List<ReAssociatedAccountsInfo>>()

    val historicalFromSpinnerDataLiveData = createObservable<List<TaxFormInfo>>()

    /** Runs the load of one carried-over account's forms, whose outcome is historicalFromSpinnerDataLiveData. */
    @JvmField
    val loadJob = historicalFromSpinnerDataLiveData

    /** The PDF bytes of the form asked for. */
    val historicalFromPDFDataLiveData = createObservable<ByteArray>()

    fun getHistoricalFormsReAssociatedAccounts(flexAccountId: String) {
        reAssociatedAccountsDocInfoLiveData.execute(viewModelScope) { user, _ ->
            taxForms.taxFormsService.reAssociatedAccounts(user.tpaId, user.employerId, user.employeeId, flexAccountId)
                .reAssociatedAccounts.orEmpty()
        }
    }

    /** The document of the form at position in the forms last loaded. */
    fun getSpinnerOptions(
        position: Int,
        flexAccountId: String,
        planStartDate: String,
        planEndDate: String,
        formType: String,
        formYear: String
    ) {
        val form = historicalFromSpinnerDataLiveData.value?.getOrNull(position) ?: return
        historicalFromPDFDataLiveData.execute(viewModelScope) { user, _ ->
            taxForms.taxFormsService.formDocument(
                user.tpaId, user.employerId, user.employeeId, flexAccountId, form.accountHolderFormKey,
                planStartDate, planEndDate, formType, formYear
            ).bytes()
        }
    }

    /** The tax forms of the account of the tax forms page, and the PDF of the one opened there. */
    val formsResult = createObservable<List<TaxFormInfo>>()
    val pdfResult = createObservable<ByteArray>()

    fun getTaxForms(flexAccountId: String) {
        formsResult.execute(viewModelScope) { user, _ ->
            taxForms.taxFormsService.forms(user.tpaId, user.employerId, user.employeeId, flexAccountId).forms.orEmpty()
        }
    }

    /** The document of the form at position in the list last loaded. */
    fun downloadPdf(position: Int, flexAccountId: String) {
        val form = formsResult.value?.getOrNull(position) ?: return
        pdfResult.execute(viewModelScope) { user, _ ->
            taxForms.taxFormsService.formDocument(
                user.tpaId, user.employerId, user.employeeId, flexAccountId, form.accountHolderFormKey,
                "", "", form.formType.orEmpty(), form.formYear.orEmpty()
            ).bytes()
        }
    }

    // Tax form delivery of one account
    var selectedFormType: TaxFormType? = null

    private var deliveryAccount: Account? = null

    /** The current way, as a one-element list. */
    val loadResult = createObservable<List<TaxFormType>>()
    val uploadResult = createObservable<Unit>()

    /** Submit was pressed with no way chosen. */
    val uiEvents = ConsumableLiveData<Unit>()

    /** The confirmation was acknowledged. */
    val confirmationEvents = MutableLiveData<Unit>()

    fun loadTaxForms(account: Account) {
        deliveryAccount = account
        loadResult.execute(viewModelScope) { user, _ ->
            val current = taxForms.taxFormsService.taxFormDelivery(user.tpaId, user.employerId, user.employeeId, account.flexAccountId)
            listOfNotNull(TaxFormType.values().find { it.name == current.deliveryType })
        }
    }

    /** Submits the chosen way; without a choice uiEvents asks for one. */
    fun uploadTaxForms() {
        val account = deliveryAccount ?: return
        val type = selectedFormType
        if (type == null) {
            uiEvents.value = Unit
            return
        }
        uploadResult.execute(viewModelScope) { user, _ ->
            taxForms.taxFormsService.updateTaxFormDelivery(
                user.tpaId, user.employerId, user.employeeId, account.flexAccountId, ApiTaxFormDelivery(type.name)
            )
        }
    }

    fun confirm() {
        confirmationEvents.value = Unit
    }

    /** Submits the chosen way for this account. */
    fun saveTaxFormsDelivery(account: Account) {
        deliveryAccount = account
        uploadTaxForms()
    }
}
