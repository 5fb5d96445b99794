/*
 * Shows the onboarding greeting as a dialog whose data-bound layout reads the shared onboarding
 * view model. Its skip and next buttons call into that view model. The host activity finishes once
 * the view model reports that completing onboarding succeeded.
 */
package app.onboarding

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseDialogFragment
import databinding.FragmentOnboardingGreetingBinding
import onboarding.OnboardingViewModel as OnboardingGreetingViewModel

class OnboardingGreetingFragment : BaseDialogFragment() {

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so it is read with safe calls.
     */
    private var binding: FragmentOnboardingGreetingBinding? = null
    private val viewModel by viewModelActivity<OnboardingGreetingViewModel>()

    override fun createDialog(): Dialog =
        OnboardingGreetingDialog(
            this,
            baseFragment,
            theme,
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): View {
        FragmentOnboardingGreetingBinding
            .inflate(inflater, container, false)
            .also { binding ->
                this.binding = binding
                // Lets the layout's binding expressions read the view model directly.
                binding.viewModel = viewModel
            }
            .also {
                // This return leaves onCreateView with the inflated root.
                return it.root
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            // Clears any pending action in the view model before the buttons are wired.
            pendingAction = null
            binding?.apply {
                skipButton?.apply {
                    setVisible(true)
                    setOnClickListener {
                        onSkipClick()
                    }
                }
                nextButton?.setOnClickListener {
                    onNextClick()
                }
            }
            // Tied to viewLifecycleOwner, so these callbacks stop once the view is destroyed.
            completeOnboardingResult.observe(viewLifecycleOwner, onStart = baseFragment::showSpinner, onSuccess = {
                baseFragment
                hostActivity.finish()
            }, onError = { error ->
                showToast(makeError("Error during completing onboarding: ", error))
            })
        }
    }

    override fun onDestroyView() {
        // Drops the binding so the destroyed view is not retained.
        binding = null
        super.onDestroyView()
    }

    val onboardingViewModel: OnboardingGreetingViewModel get() = viewModel
}
