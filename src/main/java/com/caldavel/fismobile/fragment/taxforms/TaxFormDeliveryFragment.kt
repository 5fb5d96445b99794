/*
 * Lets the user choose whether tax forms are delivered by e-mail or on paper, and stores the
 * choice in the TaxFormsViewModel shared with the confirmation screen. onViewCreated fills a
 * single-selection grid and copies each pick into viewModel.selectedFormType. It then observes the
 * upload and load results, each with spinner and error handlers. Loading starts only when the
 * activity-shared account list arrives: the matching account is stored and its forms are loaded,
 * and a result with exactly one type preselects it. A successful upload reloads the accounts and
 * moves on to the confirmation screen.
 */
package com.caldavel.fismobile.fragment.taxforms

import analytics.AnalyticsEvents
import analytics.MessageEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.exception.ApiException
import com.caldavel.fismobile.repository.model.taxForm.TaxFormType
import com.caldavel.fismobile.view.GridSelectableView
import app.common.NavigationHelper
import databinding.FragmentTaxFormDeliveryBinding as TaxFormDeliveryBinding
import di.ViewModelResolver
import app.screens.ApiErrorFormatter
import mappers.TaxFormTypeMapper
import app.beneficiaries.viewmodel.AccountFilterViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.camera.pipeline.UiObserver
import units.toPixels
import viewmodel.TaxFormsViewModel
import java.util.Locale

class TaxFormDeliveryFragment : Fragment() {

    /**
     * Scoped to the activity through Koin, so the account list and its reloads are shared with
     * other screens of the same activity.
     */
    private val sharedViewModel: AccountFilterViewModel by sharedViewModel()

    private val viewModel: TaxFormsViewModel by lazy {
        ViewModelResolver.resolve(this, TaxFormsViewModel::class, {
            // the view model is scoped to the back stack entry of the tax form navigation graph
            findNavController().getBackStackEntry(R.id.tax_form_graph)
        }, null)
    }

    private var binding: TaxFormDeliveryBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tax_form_delivery, container, false
        )
        binding?.viewModel = viewModel

        return binding?.root
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Set selectable grid view
        binding?.apply {
            // On tablets the grid width is fixed to the max-width dimension passed through
            // toPixels; on phones the layout's own width stays.
            val isTablet = resources.getBoolean(R.bool.is_tablet)
            gridView.let {
                if (isTablet) {it.layoutParams.width =
                    toPixels(resources.getDimension(R.dimen.grid_buttons_layout_max_width))
                    it.invalidate()
                }
                // Options appear in the order EMAIL, then PAPER. A type for which resName returns
                // null is dropped by mapNotNull, so the grid can show fewer than two options.
                // Labels are uppercased in the default locale.
                it.setElements(
                    mutableListOf(TaxFormType.EMAIL, TaxFormType.PAPER).mapNotNull{ type->
                        TaxFormTypeMapper.resName(type)?.let { name ->
                            GridSelectableView.Element(
                                getString((name)).uppercase(Locale.getDefault()),
                                type,
                                GridSelectableView.Style.CHECKED_TEXT_SINGLE_SELECTION_VIEW
                            )
                        }
                    })
                it.setOnItemSelectedListener {element->
                    viewModel.selectedFormType = element.value as TaxFormType
                    NavigationHelper.baseOf(this@TaxFormDeliveryFragment).analytics().send(AnalyticsEvents.TAX_FORM_SELECTED, MessageEvent(element.value.toString()))
                }
            }
        }


        viewModel.uiEvents.observe(viewLifecycleOwner, UiObserver(10, this))

        // Besides the success handler, the observer gets the base screen's showSpinner and
        // hideSpinner and an error handler.
        viewModel.uploadResult.observe(viewLifecycleOwner,{
            sharedViewModel.loadAccounts()
            NavigationHelper.navigateTo(this, R.id.tax_form_confirmation)
        }, NavigationHelper.baseOf(this)::showSpinner, NavigationHelper.baseOf(this)::hideSpinner, { th->
            val e = th as ApiException
            com.google.gson.internal.i_2.D(this@TaxFormDeliveryFragment, ApiErrorFormatter.appendError("Error uploading tax form delivery method: ", e))
            NavigationHelper.baseOf(this@TaxFormDeliveryFragment).showError(e, null)
        })

        viewModel.loadResult.observe(viewLifecycleOwner, { formType->
            if (formType != null && formType.size == 1){
                binding?.apply {
                    gridView.elements.find {element->
                                        element.value == formType.first()}?.let{ element ->
                        gridView.setChecked(element)
                    }
                }
                // The selection is set even when no grid element matched the loaded type.
                viewModel.selectedFormType = formType.first()
            }
        }, NavigationHelper.baseOf(this)::showSpinner, NavigationHelper.baseOf(this)::hideSpinner, { th->
            val e = th as ApiException
            com.google.gson.internal.i_2.D(this@TaxFormDeliveryFragment, ApiErrorFormatter.appendError("Error while loading tax forms data: ", e))
            NavigationHelper.baseOf(this@TaxFormDeliveryFragment).showError(e, null)
        })

        // Called only after every observer is attached, so the spinner and error handlers are
        // already in place when loading starts.
        // An opportunity gives the id of its account (else the participant's HSA is taken), which
        // becomes the selected account as the tax forms page makes it, once the accounts are loaded.
        val accountId = arguments?.getString("flexAccountId")
        // With no accountId, the first HSA account is taken. If no account matches, nothing is
        // loaded. Every new emission of the list repeats the lookup and calls loadTaxForms again.
        sharedViewModel.accounts.observe(viewLifecycleOwner, { accounts ->
            accounts?.find { if (accountId != null) it.flexAccountId == accountId else it.isHSA }?.let { TaxFormsFragment.selectedAccount = it; viewModel.loadTaxForms(it) }
        })
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val defaultCode = 0
    }

    /** Picks the form delivery as the e-mail click does. */
    fun setDeliveryType(type: TaxFormType) {
        viewModel.selectedFormType = type
    }

    /**
     * The first call resolves the lazy view model, which needs tax_form_graph on the navigation
     * back stack.
     */
    fun getTaxFormsViewModel(): TaxFormsViewModel = viewModel
}
