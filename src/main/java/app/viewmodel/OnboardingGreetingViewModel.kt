package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import onboarding.OnboardingStep
import tb.ConditionAction
import viewmodel.RequestField

/**
 * The onboarding flow of the host activity: the step the user is on, and the way on to the next
 * one. Outside onboarding the screens are single stops, so going on leaves the screen.
 */
class OnboardingGreetingViewModel : ViewModel() {

    val completeOnboardingResult = RequestField<Unit>()

    var currentStep: OnboardingStep? = null
        private set

    fun setStep(step: OnboardingStep, navController: NavController) {
        currentStep = step
    }

    fun setCurrentScreen(step: OnboardingStep, navController: NavController) = setStep(step, navController)

    /** Leaves the current step's screens and marks the following step as current. */
    fun next(navController: NavController) {
        val steps = OnboardingStep.values()
        currentStep = currentStep?.let { steps.getOrNull(it.ordinal + 1) }
        navController.navigateUp()
    }

    fun nextStep(navController: NavController) = next(navController)

    /** The conditions step: adding a condition makes it the current step. */
    fun handleAction(action: ConditionAction, navController: NavController) = when (action) {
        ConditionAction.AddCondition -> setStep(OnboardingStep.AddCondition, navController)
    }

    fun navigateNext(navController: NavController) = next(navController)
}
