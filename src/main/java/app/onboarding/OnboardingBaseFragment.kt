package app.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import app.common.NavigationHelper
import app.common.baseFragment
import app.common.hostActivity
import app.common.makeError
import app.common.showToast
import features.FeatureNavigator
import com.caldavel.fismobile.activity.ActivityOnboarding
import onboarding.OnboardingViewModel as OnboardingGreetingViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

open class OnboardingBaseFragment : Fragment() {

    // Private: the screens on this base keep their own view model under the same name.
    private val viewModel by activityViewModel<OnboardingGreetingViewModel>()

    /** The onboarding flow of the host activity. */
    val onboardingFlow: OnboardingGreetingViewModel get() = viewModel

    fun onboardingViewModel(): OnboardingGreetingViewModel = viewModel

    fun navigate(directions: NavDirections) = NavigationHelper.findNavController(this).navigate(directions)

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
        observeOnboardingResults()
        onObservingStarted()
        onLayoutReady()
    }

    open fun onObservingStarted() {  }

    open fun onLayoutReady() {  }

    fun isOnboardingActivity(): Boolean = activity is ActivityOnboarding

    val onboardingViewModel: OnboardingGreetingViewModel get() = viewModel

    val featureNavigator get() = FeatureNavigator

    /** The onboarding flow of the host activity, as the profile screens name it. */

    val isOnboardingActivity: Boolean
        @JvmName("onboardingActivity") get() = isOnboardingActivity()

    /** Runs in ActivityOnboarding only: a screen observes here the results that move the onboarding on. */
    open fun observeOnboardingResults() {  }
}
