/*
 * Shows an account's primary and contingent beneficiaries and its account number, backed by a view
 * model shared across the activity. onViewCreated attaches the list adapter, wires the mode, edit,
 * save and add buttons, starts a load and observes the view model's result streams. Each stream
 * stores counts, has-data flags and a snapshot list in this fragment, then writes flags into the
 * view model's state holder and notifies bindings. The add paths set the shared view model's
 * primary or contingent flags and then navigate to the add screen with the account. binding exists
 * only between onCreateView and onDestroyView, so every view access goes through safe calls.
 */
package app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.beneficiaries.viewmodel.BeneficiaryViewMode
import app.beneficiaries.viewmodel.ViewBeneficiariesViewModel
import app.common.NavigationHelper
import app.common.logError
import databinding.FragmentViewBeneficiariesBinding
import app.datepicker.ErrorMessageBuilder
import app.util.LifecycleCoroutineHelper
import com.caldavel.fismobile.BR
import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.model.ApiUpdatedBeneficiariesRequest
import com.caldavel.fismobile.repository.model.account.Account
import com.caldavel.fismobile.repository.model.account.OldViewBeneficiaries
import com.caldavel.fismobile.repository.model.account.ViewBeneficiaries
import com.caldavel.fismobile.repository.model.account.toOldViewBeneficiaries
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ViewBeneficiariesFragment : Fragment() {

    /**
     * The getter is renamed because a property named account would compile to getAccount(), which
     * would clash on the JVM with the explicit getAccount() below. The lazy read throws if there
     * are no arguments or no Account under ACCOUNT_KEY. NONE mode skips locking, and the property
     * is read only from lifecycle and UI callbacks.
     */
    @get:JvmName("accountArgument")
    private val account by lazy(LazyThreadSafetyMode.NONE) { requireArguments().getParcelable<Account>("ACCOUNT_KEY")!! }
    /**
     * Koin's sharedViewModel scopes this to the host activity, so its state outlives this
     * fragment's view and other fragments of the activity see the same instance.
     */
    val viewModel: ViewBeneficiariesViewModel by sharedViewModel()
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentViewBeneficiariesBinding? = null
    /**
     * True while the masked account number is on screen. toggleAccountNumber flips it, and
     * onResume resets it to false.
     */
    private var accountNumberData = false
    /** The row whose percentage is being typed. */
    @JvmField
    var totalCount: Int? = DEFAULT_COUNT
    @JvmField
    val oldBeneficiaries = arrayListOf<OldViewBeneficiaries>()
    /**
     * Contingent count from the last contingent result, or null when that result was null. It is
     * read by refreshValidationState and secondaryCount.
     */
    @JvmField
    var scount: Int? = null
    /**
     * Primary count from the last primary result, or null when that result was null.
     */
    @JvmField
    var pcount: Int? = null
    @JvmField
    val updateBeneficiaries = arrayListOf<ApiUpdatedBeneficiariesRequest>()
    /**
     * Replaced wholesale by setViewBeneficiaries after it has computed the new totals.
     */
    @JvmField
    val viewBeneficiaries = arrayListOf<ViewBeneficiaries>()
    /**
     * Rebuilt on each setViewBeneficiaries call: index 0 holds the primary count and index 1 the
     * contingent count.
     */
    @JvmField
    val beneficiaryByType = arrayListOf<Int>()
    /**
     * Sum of primary percentages from the last setViewBeneficiaries call, with null percentages
     * counted as 0.
     */
    @JvmField
    var primaries: Int? = DEFAULT_COUNT
    /**
     * Same sum for contingent beneficiaries.
     */
    @JvmField
    var contingentsRunningTotalPercent: Int? = DEFAULT_COUNT
    /**
     * Each observer sets its flag true after a non-empty result and false after an empty or null
     * one. The flags decide which totals valid() checks and are copied into the state holder.
     */
    private var contingentBeneficiariesData = false
    private var primaryBeneficiariesData = false
    private var dependentBeneficiariesData = false
    /**
     * Always true, so setEditMode(!viewMode) always passes false and each load leaves the screen
     * out of edit mode.
     */
    @JvmField
    val viewMode = true
    /**
     * Passed to setInputDisabled on the first load and on every reload after a clear or update.
     */
    @JvmField
    val disableInputOption = true
    @JvmField
    val updatedAccountInfo = true
    /**
     * Compared with valid(), so totalValid ends up equal to valid().
     */
    private val isValidTotalPercent = true

    companion object {
        const val DEFAULT_COUNT = 0

        // values of beneficiaryTypeCde
        private const val PRIMARY_TYPE_CODE = 1
        private const val CONTINGENT_TYPE_CODE = 2

        /**
         * Static entry points that let code outside the class reach the private open methods when
         * given a fragment instance.
         */
        @JvmStatic
        fun openAddPrimary(fragment: ViewBeneficiariesFragment) = fragment.openAddPrimary()

        @JvmStatic
        fun openAddContingent(fragment: ViewBeneficiariesFragment) = fragment.openAddContingent()
    }

    /**
     * The shared view model is marked as adding a primary beneficiary before navigating, so these
     * flags are already set when the add screen is entered.
     */
    private fun openAddPrimary() {
        viewModel.setAddingContingent(false)
        viewModel.setAddingBeneficiary(true)
        openAdd()
    }

    /**
     * Same as openAddPrimary, but with the contingent flag set to true.
     */
    private fun openAddContingent() {
        viewModel.setAddingContingent(true)
        viewModel.setAddingBeneficiary(true)
        openAdd()
    }

    /**
     * Passes this fragment's account to the add destination as its argument bundle.
     */
    private fun openAdd() {
        NavigationHelper.navigate(
            this,
            R.id.add_beneficiary_fragment,
            AddBeneficiaryFragmentArgs(account).toBundle()
        )
    }

    /**
     * Recomputes whether adding is allowed from the latest counts. Both list observers call this
     * right after storing their count. It does nothing when the state holder has no value.
     */
    private fun refreshValidationState() {
        val isEnabledToAdd = isEnabledToAdd(pcount, scount)
        viewModel.stateHolder.value?.let {
            it.canAddBeneficiaries = isEnabledToAdd
            it.notifyPropertyChanged(9)
        }
    }

    // adding is blocked only once both lists hold at least three beneficiaries
    private fun isEnabledToAdd(
        primaryBeneficiaries: Int?,
        contingentBeneficiaries: Int?
    ): Boolean {
        // A null count is treated as under the limit: (3, 2) gives true, (3, 3) gives false and
        // (null, 5) gives true.
        return !((primaryBeneficiaries != null && primaryBeneficiaries >= 3) &&
                (contingentBeneficiaries != null && contingentBeneficiaries >= 3))
    }

    /**
     * The snapshot and the list are cleared before loading, because the observers append to
     * oldBeneficiaries and pass results to the adapter. Without the clear, stale rows would mix
     * with new ones. Afterwards percentages are hidden and the list is redrawn.
     */
    fun reloadBeneficiaries() {
        oldBeneficiaries.clear()
        getAdapter()?.submitList(emptyList())
        viewModel.loadBeneficiaries(getAccount())
        getAdapter()?.showPercentage = false
        refreshEditState()
    }

    fun getAccount(): Account {
        return account
    }

    /**
     * A full redraw is used because adapter flags such as hideInput change without any change to
     * the list contents.
     */
    private fun refreshEditState() {
        getAdapter()?.notifyDataSetChanged()
    }

    /**
     * When the number is masked (flag true), the plain number is shown with the show icon.
     * Otherwise it is masked with maskValue and shown with the hidden icon. Both branches tint the
     * icon dark gray.
     */
    fun toggleAccountNumber() {
        if (accountNumberData) {
            accountNumberData = false
            binding?.accountNumberText?.text = viewModel.stateHolder.value?.accountNumber
            binding?.accountNumberToggle?.let {
                it.setImageResource(R.drawable.ic_show)
                it.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.dark_gray
                    )
                )
            }
        } else {
            accountNumberData = true
            binding?.accountNumberText?.text =
                LifecycleCoroutineHelper.maskValue(viewModel.stateHolder.value?.accountNumber)
            binding?.accountNumberToggle?.let {
                it.setImageResource(R.drawable.ic_hidden)
                it.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.dark_gray
                    )
                )
            }
        }
    }

    /**
     * Items whose type code is neither primary nor contingent are left out of both counts and
     * sums, but they are still stored in viewBeneficiaries.
     */
    fun setViewBeneficiaries(viewBeneficiarie: List<ViewBeneficiaries>) {
        this.viewBeneficiaries.clear()

        this.beneficiaryByType.clear()

        this.beneficiaryByType.add(viewBeneficiarie.count { it.beneficiaryTypeCde == PRIMARY_TYPE_CODE })
        this.beneficiaryByType.add(viewBeneficiarie.count { it.beneficiaryTypeCde == CONTINGENT_TYPE_CODE })

        // Example: primaries at 60 and null give 60, and contingents at 50 and 50 give 100.
        this.primaries =
            viewBeneficiarie.filter { it.beneficiaryTypeCde == PRIMARY_TYPE_CODE }.sumOf { it.percentage ?: DEFAULT_COUNT }
        this.contingentsRunningTotalPercent =
            viewBeneficiarie.filter { it.beneficiaryTypeCde == CONTINGENT_TYPE_CODE }.sumOf { it.percentage ?: DEFAULT_COUNT }

        // Which totals must reach 100 depends on the has-data flags set by the observers, not on
        // this list. Example: primaries summing to 100 with no contingent data is valid. The same
        // primaries alongside contingent data summing to 50 are invalid. With neither flag set,
        // the result is always false.
        fun valid(): Boolean {
            return when {
                primaryBeneficiariesData && contingentBeneficiariesData ->
                    primaries == 100 && contingentsRunningTotalPercent == 100

                primaryBeneficiariesData && !contingentBeneficiariesData ->
                    primaries == 100

                !primaryBeneficiariesData && contingentBeneficiariesData ->
                    contingentsRunningTotalPercent == 100

                else ->
                    false
            }
        }

        viewModel.stateHolder.value?.let {
            it.totalValid = valid() == isValidTotalPercent
            it.notifyPropertyChanged(52)
        }

        this.viewBeneficiaries.addAll(viewBeneficiarie.toList())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header comes from the account argument, not from loaded data.
        viewModel.stateHolder.value?.let {
            it.accountName = account.displayHeader
            it.notifyPropertyChanged(4)
        }

        // The base fragment shows and hides the spinner and builds the error messages for every
        // observer below.
        val base = NavigationHelper.baseFragment(this)

        oldBeneficiaries.clear()
        getAdapter()?.submitList(emptyList())
        getAdapter()?.setHasStableIds(true)

        // The results of this load arrive through the primary and contingent observers registered
        // further down.
        viewModel.loadBeneficiaries(getAccount())

        // Opens in read-only form: input disabled and edit mode off.
        viewModel.setInputDisabled(disableInputOption)
        viewModel.setEditMode(!viewMode)

        // Stable ids are set before the adapter is attached, because RecyclerView rejects
        // setHasStableIds once the adapter has observers. The adapter holds a reference to this
        // fragment.
        binding?.let {
            with(it.beneficiaryList) {
                layoutManager =
                    LinearLayoutManager(this@ViewBeneficiariesFragment.context)
                adapter =
                    BeneficiariesAdapter(this@ViewBeneficiariesFragment).apply { setHasStableIds(true) }
            }

            // Each mode button hides input, turns off removal and redraws, then stores the
            // selected mode and notifies BR.selectedViewMode.
            it.primaryModeButton.setOnClickListener {
                getAdapter()?.hideInput = true
                getAdapter()?.enableRemove = false
                refreshEditState()
                viewModel.stateHolder.value?.let {
                    it.selectedViewMode = BeneficiaryViewMode.Primary
                    it.notifyPropertyChanged(BR.selectedViewMode)
                }
            }

            it.accountNumberToggle.setOnClickListener {
                toggleAccountNumber()
            }
        }

        binding?.contingentModeButton?.setOnClickListener {
            getAdapter()?.hideInput = true
            getAdapter()?.enableRemove = false
            refreshEditState()
            viewModel.stateHolder.value?.let {
                it.selectedViewMode = BeneficiaryViewMode.Contingent
                it.notifyPropertyChanged(BR.selectedViewMode)
            }
        }

        // The dependent button also reveals the account number box. The other mode buttons never
        // hide it again.
        binding?.dependentModeButton?.setOnClickListener {
            binding?.accountNumberBox?.visibility = View.VISIBLE
            getAdapter()?.hideInput = true
            getAdapter()?.enableRemove = false
            refreshEditState()
            viewModel.stateHolder.value?.let {
                it.selectedViewMode = BeneficiaryViewMode.Dependent
                it.notifyPropertyChanged(BR.selectedViewMode)
            }
        }

        // Percentages: edit, cancel and save
        binding?.editButton?.setOnClickListener(ModeToggleListener(this, 0))
        binding?.cancelButton?.setOnClickListener(ModeToggleListener(this, 1))
        // Save is handled by its own listener type, which receives this fragment.
        binding?.saveButton?.setOnClickListener(SaveBeneficiariesListener(this, 1))

        // Any mode other than Primary, including Dependent or no selection, takes the contingent
        // add path.
        binding?.addButton?.setOnClickListener {
            if (viewModel.stateHolder.value?.selectedViewMode == BeneficiaryViewMode.Primary) {
                openAddPrimary()
            } else {
                openAddContingent()
            }
        }

        // observe takes four callbacks: the result, a loading start that shows the spinner, a
        // loading end that hides it, and an error that is logged. pcount and the add limit are
        // updated before the has-data flag.
        viewModel.primaryBeneficiaries.observe(viewLifecycleOwner, { result ->
            pcount = result?.size
            refreshValidationState()

            if (result != null && result.isNotEmpty()) {
                this.primaryBeneficiariesData = true

                // Each item is copied field by field into a ViewBeneficiaries and converted to the
                // old form. Primary and contingent rows share oldBeneficiaries, which is why every
                // reload clears it first.
                for (i in result.indices) {
                    val oldBeneficiary = ViewBeneficiaries(
                        addr1 = result[i].addr1,
                        addr2 = result[i].addr2,
                        applicantRelation = result[i].applicantRelation,
                        beneficiaryName = result[i].beneficiaryName,
                        beneficiaryNumber = result[i].beneficiaryNumber,
                        beneficiarySsn = result[i].beneficiarySsn,
                        beneficiaryTypeCde = result[i].beneficiaryTypeCde,
                        birthDte = result[i].birthDte,
                        city = result[i].city,
                        flexAcctId = result[i].flexAcctId,
                        isNew = result[i].isNew,
                        lastUpdateDte = result[i].lastUpdateDte,
                        percentage = result[i].percentage,
                        state = result[i].state,
                        tpaId = result[i].tpaId,
                        zip = result[i].zip
                    )

                    this.oldBeneficiaries.add(oldBeneficiary.toOldViewBeneficiaries())
                }
                getAdapter()?.setBeneficiaries(result)
            } else {
                // An empty or null result clears the flag but leaves earlier snapshot entries and
                // adapter rows as they were.
                primaryBeneficiariesData = false
            }
            viewModel.stateHolder.value?.let {
                it.primaryHasData = this.primaryBeneficiariesData
                it.notifyPropertyChanged(55)
            }
        }, {
            base.showSpinner()
        }, {
            base.hideSpinner()
        }, {
            // exception
            logError(ErrorMessageBuilder.build(base, it, null, "Error while loading primary beneficiaries: ", it))
        })

        // Mirrors the primary observer for contingent beneficiaries, storing scount and setting
        // contingentHasData.
        viewModel.contingentBeneficiaries.observe(viewLifecycleOwner, { result ->
            scount = result?.size
            refreshValidationState()

            if (result != null && result.isNotEmpty()) {
                this.contingentBeneficiariesData = true

                for (i in result.indices) {
                    val oldBeneficiary = ViewBeneficiaries(
                        addr1 = result[i].addr1,
                        addr2 = result[i].addr2,
                        applicantRelation = result[i].applicantRelation,
                        beneficiaryName = result[i].beneficiaryName,
                        beneficiaryNumber = result[i].beneficiaryNumber,
                        beneficiarySsn = result[i].beneficiarySsn,
                        beneficiaryTypeCde = result[i].beneficiaryTypeCde,
                        birthDte = result[i].birthDte,
                        city = result[i].city,
                        flexAcctId = result[i].flexAcctId,
                        isNew = result[i].isNew,
                        lastUpdateDte = result[i].lastUpdateDte,
                        percentage = result[i].percentage,
                        state = result[i].state,
                        tpaId = result[i].tpaId,
                        zip = result[i].zip
                    )
                    this.oldBeneficiaries.add(oldBeneficiary.toOldViewBeneficiaries())
                }
                getAdapter()?.setBeneficiaries(result)
            } else {
                contingentBeneficiariesData = false
            }
            viewModel.stateHolder.value?.let {
                it.contingentHasData = this.contingentBeneficiariesData
                it.notifyPropertyChanged(22)
            }
        }, {
            base.showSpinner()
        }, {
            base.hideSpinner()
        }, {
            // exception
            logError(ErrorMessageBuilder.build(base, it, null, "Error while loading contigent beneficiaries: ", it))
        })

        // A null externalAcctId is stored as an empty string, which counts as no dependent data. A
        // non-empty number calls toggleAccountNumber, and since onResume reset the flag to false,
        // that call shows the number masked.
        viewModel.hsaAccountInfo.observe(viewLifecycleOwner, { result ->
            result?.let {
                viewModel.stateHolder.value?.let {
                    it.accountNumber = result.externalAcctId ?: ""
                    it.notifyPropertyChanged(33)
                }
                if (viewModel.stateHolder.value?.accountNumber?.isNotEmpty() == true) {
                    this.dependentBeneficiariesData = true
                    toggleAccountNumber()
                } else {
                    this.dependentBeneficiariesData = false
                }
                viewModel.stateHolder.value?.let {
                    it.dependentHasData = this.dependentBeneficiariesData
                    it.notifyPropertyChanged(34)
                }
            }
        }, {
            base.showSpinner()
        }, {
            base.hideSpinner()
        }, {
            // exception
            logError(ErrorMessageBuilder.build(base, it, null, "Error while loading dependent: ", it))
        })

        // Null values are ignored. Otherwise the screen returns to read-only form, the list and
        // snapshot are cleared, and the beneficiaries are reloaded.
        viewModel.clearAction.observe(viewLifecycleOwner, {
            if (it != null) {
                viewModel.setInputDisabled(disableInputOption)
                viewModel.setEditMode(!viewMode)
                getAdapter()?.submitList(emptyList())
                oldBeneficiaries.clear()
                viewModel.loadBeneficiaries(getAccount())
            }
        }, {
            base.showSpinner()
        }, {
            base.hideSpinner()
        }, {
            // exception
            logError(ErrorMessageBuilder.build(base, it, null, "Error while deleting beneficiary: ", it))
        })

        // Reloads through reloadBeneficiaries, which also hides percentages, and then restores
        // read-only form.
        viewModel.updateAction.observe(viewLifecycleOwner, {
            if (it != null) {
                reloadBeneficiaries()

                viewModel.setInputDisabled(disableInputOption)
                viewModel.setEditMode(!viewMode)
            }
        }, {
            base.showSpinner()
        }, {
            base.hideSpinner()
        }, {
            // exception
            logError(ErrorMessageBuilder.build(base, it, null, "Error while deleting beneficiary: ", it))
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching, because the fragment container attaches the
        // returned root.
        val binding = FragmentViewBeneficiariesBinding.inflate(
            inflater,
            container,
            false
        )
        binding.viewModel = this.viewModel
        // Binds LiveData updates to the view's lifecycle, so they stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    /**
     * Each resume marks the screen visible, resets the mask flag and reloads the account info. Its
     * observer then masks the number again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.beneficiaryViewVisible.value = true
        accountNumberData = false
        viewModel.loadHSAAccountInfo(getAccount())
    }

    override fun onPause() {
        // Visibility is cleared before super.onPause.
        viewModel.beneficiaryViewVisible.value = false
        super.onPause()
    }

    /**
     * Returns null before onCreateView, after onDestroyView, and until onViewCreated attaches the
     * adapter.
     */
    fun getAdapter(): BeneficiariesAdapter? {
        return binding?.beneficiaryList?.adapter as? BeneficiariesAdapter
    }

    override fun onDestroyView() {
        // Unhooks the binding from the view model, which outlives this view.
        binding?.viewModel = null
        // With the reference dropped, later safe calls from callbacks become no-ops.
        binding = null
        super.onDestroyView()
    }

    /**
     * Read-only views of the has-data flags and counts. The "secondary" getters report contingent
     * values.
     */
    val hasPrimaryBeneficiaries: Boolean get() = primaryBeneficiariesData

    val hasSecondaryBeneficiaries: Boolean get() = contingentBeneficiariesData

    val primaryCount: Int? get() = pcount

    val secondaryCount: Int? get() = scount
}
