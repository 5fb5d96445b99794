package app.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import onboarding.OnboardingViewModel as OnboardingGreetingViewModel
import com.caldavel.fismobile.activity.ActivityOnboarding

open class OnboardingBaseFragment : Fragment() {

    val viewModel by viewModelActivity<OnboardingGreetingViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Outside ActivityOnboarding nothing is observed and neither hook below runs.
        if (isOnboardingActivity().not()) return
        viewModel.completeOnboardingResult.observe(
            owner = viewLifecycleOwner,
            onStart = baseFragment::showSpinner,
            onSuccess = {
                baseFragment
                hostActivity.finish()
            },
            onError = { error ->
                showToast(makeError("Error during completing onboarding: ", error))
            }
        )
        // Hooks run only after the observer is registered, so subclasses can start completion here
        // and still get the spinner and result.
        onObservingStarted()
        onLayoutReady()
    }

    open fun onObservingStarted() {  }

    open fun onLayoutReady() {  }

    fun isOnboardingActivity(): Boolean = activity is ActivityOnboarding
}
