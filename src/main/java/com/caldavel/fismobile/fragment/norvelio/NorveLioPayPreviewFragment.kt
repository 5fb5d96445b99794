/*
 * Shows the repayment amount held by the view model and lets the user confirm the repayment. The
 * view model comes from a resolver that is given the activity as its owner, and it is handed to
 * the layout binding. The pay button goes to a shared click handler, which reads the view model
 * through the public viewModel property. The fragment observes submitRepayment: success moves to
 * the pay-success screen, loading shows or hides the base fragment's spinner, and errors go
 * through the error message builder.
 */
package com.caldavel.fismobile.fragment.norvelio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.common.NavigationHelper
import app.datepicker.ErrorMessageBuilder
import databinding.FragmentOnlineRepaymentPayPreviewBinding as PayPreviewBinding
import format.CurrencyFormats
import app.norvelio.NorveLioViewModel
import com.caldavel.fismobile.R
import com.google.gson.internal.i_2
import app.datepicker.FragmentClickListener
import di.ViewModelResolver

class NorveLioPayPreviewFragment : Fragment() {

    private var binding: PayPreviewBinding? = null
    /**
     * This is resolved on first access, so the resolver runs only once for this fragment instance.
     */
    private val viewModelLazy by lazy {
        ViewModelResolver.resolve(
            this,
            NorveLioViewModel::class,
            { activity as ViewModelStoreOwner },
            null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding is given the view model before the root is returned, so layout expressions
        // can read it.
        binding = PayPreviewBinding.inflate(inflater, container, false)
            .apply { this.viewModel = this@NorveLioPayPreviewFragment.viewModelLazy }

        // The binding was assigned just above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The amount is formatted once, when the view is created, and is not refreshed if
        // form.amount changes later.
        binding?.amountView?.text =
            CurrencyFormats.amountFormat.format(viewModelLazy.form.amount)

        // Shared click handler; 24 selects the handler for this button
        binding?.payButton?.setOnClickListener(FragmentClickListener(this, 24))

        // Passing viewLifecycleOwner ties this observation to the view rather than to the
        // fragment, which can outlive its view.
        viewModelLazy.submitRepayment
            .observe(
                viewLifecycleOwner,
                success = {
                    NavigationHelper.navigate(this, R.id.online_repayment_pay_success_fragment)
                },
                spinnerShow = NavigationHelper.baseFragment(this)::showSpinner,
                spinnerHide = NavigationHelper.baseFragment(this)::hideSpinner,
                errorShow = {
                    i_2.D(
                        this,
                        ErrorMessageBuilder.build(
                            NavigationHelper.baseFragment(this), it, null, "Error submit repayment: ", it
                        )
                    )
                }
            )
    }

    /** The shared click handler reads the view model under this name. */
    val viewModel: NorveLioViewModel
        get() = viewModelLazy

    override fun onDestroyView() {
        // Clearing the binding here means any later binding?. call does nothing instead of
        // touching a destroyed view.
        binding = null
        super.onDestroyView()
    }

}
