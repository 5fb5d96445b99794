package search

import android.widget.EditText
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.FieldBindingHelper
import app.provider.EmployeeService
import com.caldavel.fismobile.api.exception.ApiException
import com.caldavel.fismobile.api.sma_service.FindCareService
import com.caldavel.fismobile.fragment.care.FindCareFragment
import com.caldavel.fismobile.repository.model.findcare.CareProvider
import com.caldavel.fismobile.repository.model.findcare.CostEstimate
import com.caldavel.fismobile.repository.model.findcare.ProviderSearchReply
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import repository.AppRepository
import viewmodel.RequestField

/** The find-care search form: what to look for, around which ZIP code and how far, and what was found. */
class SearchViewModel(private val findCareService: FindCareService) : ViewModel(), KoinComponent {

    private val appRepository: AppRepository by inject()
    private val employeeService: EmployeeService by inject()

    /** Providers found: the radius searched, the one asked for, the ZIP code, and why they differ. */
    data class SearchArgs(
        val radius: Int,
        val maxRadius: Int,
        val zip: String,
        val results: List<CareProvider>,
        val message: String? = null
    )

    /** The ZIP code typed in the form. */
    class ZipCodeField : FieldBindingHelper<String>(emptyList(), "") {
        val value: String? get() = this.field.get()

        fun bindTo(editText: EditText, onBound: (EditText) -> Unit) {
            bind(this, editText)
            onBound(editText)
        }
    }

    val zipCode = ZipCodeField()

    /** Miles around the ZIP code. */
    val radius = ObservableField(DEFAULT_RADIUS.toString())

    val selectedType = ObservableField(FindCareFragment.CareType.PROVIDER)

    /** The specialty or procedure chosen: its name and its id. */
    val selectedPair = ObservableField<Pair<String, String>>()

    val lastSearch = ObservableField<SearchArgs?>()

    val costEstimate = ObservableField<CostEstimate?>()

    /** Providers of any kind around the ZIP code. */
    val searchResults = RequestField<SearchArgs>()

    /** Providers of the chosen specialty or for the chosen procedure, with its cost estimate. */
    val specialtySearch = RequestField<Pair<SearchArgs?, CostEstimate?>>()

    fun searchLocations() {
        rerun = ::searchLocations
        searchResults.request(viewModelScope) { search(null, null).first }
    }

    fun searchProcedures() {
        selectedType.set(FindCareFragment.CareType.PROCEDURE)
        searchProviders()
    }

    fun searchProviders() {
        rerun = ::searchProviders
        val id = selectedPair.get()?.second
        val procedure = selectedType.get() == FindCareFragment.CareType.PROCEDURE
        specialtySearch.request(viewModelScope) {
            search(if (procedure) null else id, if (procedure) id ?: ANY_PROCEDURE else null)
        }
    }

    private var rerun: (() -> Unit)? = null

    /** Runs the last search again, with the radius now chosen. */
    fun refresh() {
        rerun?.invoke()
    }

    // The names the provider results screen reads these by.
    val selectedId get() = radius
    val defaultId = ObservableField(DEFAULT_RADIUS.toString())
    val selectionChanged get() = selectedPair
    val careType get() = selectedType
    val location get() = zipCode
    val searchTerm get() = selectedPair
    val locationResults get() = searchResults
    val providerResults get() = specialtySearch

    private suspend fun search(specialty: String?, procedure: String?): Pair<SearchArgs, CostEstimate?> {
        val zip = zipCode.value?.trim().orEmpty()
        if (zip.isEmpty()) throw ApiException("Enter a ZIP code")
        // The results are reported with the employee's age and gender.
        val user = appRepository.userInfo ?: throw ApiException("No signed-in user")
        employeeService.getProfile(user.tpaId, user.employerId, user.employeeId, false)
        val reply: ProviderSearchReply =
            findCareService.searchProviders(zip, radius.get()?.toIntOrNull() ?: DEFAULT_RADIUS, specialty, procedure)
        return SearchArgs(reply.radius, reply.maxRadius, zip, reply.providers, reply.message)
            .also { lastSearch.set(it) } to reply.costEstimate
    }

    companion object {
        const val DEFAULT_RADIUS = 10

        /** Cost of a visit, when no procedure is chosen. */
        const val ANY_PROCEDURE = "office-visit"
    }

}
