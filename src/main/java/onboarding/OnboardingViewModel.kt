package onboarding

import android.app.Activity
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.viewmodels.KoinViewModel
import base.BaseActivity
import com.caldavel.fismobile.api.model.ApiOnboardingRequest
import com.caldavel.fismobile.api.sma_service.ParticipantService
import tb.ConditionAction

/**
 * The onboarding of the activity: its steps in order, the one shown, and the request that marks the
 * onboarding done once the last step is passed. The greeting screen knows it as the greeting view
 * model.
 */
class OnboardingViewModel(private val participantService: ParticipantService) : KoinViewModel() {

    /** The steps to show, from the activity's "steps" extra. */
    var steps: List<Parcelable> = emptyList()

    var currentStep: OnboardingStep? = null
        private set

    /** An action left for the greeting screen; its new view drops it. */
    var pendingAction: (() -> Unit)? = null

    /** The screen of the next step, for the activity to show. */
    val stepDestination = MutableLiveData<Int>()

    private val completed = mutableListOf<OnboardingStep>()
    private val skipped = mutableListOf<OnboardingStep>()

    val completion = createObservable<Unit>()
    val completeOnboardingResult get() = completion

    private val onboardingSteps get() = steps.filterIsInstance<OnboardingStep>()

    fun start(step: OnboardingStep, activity: BaseActivity) {
        currentStep = step
        activity.hideKeyboard()
    }

    fun skip(activity: BaseActivity) {
        currentStep?.let { skipped += it }
        goOn(activity)
    }

    fun complete(activity: BaseActivity) {
        currentStep?.let { completed += it }
        goOn(activity)
    }

    /** Completes the step shown: the next step follows, as in next. */
    fun complete(navController: NavController) = next(navController)

    fun setStep(step: OnboardingStep, navController: NavController) {
        currentStep = step
    }

    fun setCurrentScreen(step: OnboardingStep, navController: NavController) = setStep(step, navController)

    /**
     * Completes the step shown and shows the next; after the last, the onboarding is stored and its
     * activity closes. Outside onboarding the screen is a single stop and is left.
     */
    fun next(navController: NavController) {
        if (onboardingSteps.isEmpty()) {
            navController.navigateUp()
            return
        }
        currentStep?.let { completed += it }
        val next = onboardingSteps.getOrNull(onboardingSteps.indexOf(currentStep) + 1)
        if (next == null) finish(navController.context as? Activity) else navController.navigate(next.destinationId)
    }

    fun nextStep(navController: NavController) = next(navController)

    fun navigateNext(navController: NavController) = next(navController)

    /** The conditions step: adding a condition makes it the current step. */
    fun handleAction(action: ConditionAction, navController: NavController) = when (action) {
        ConditionAction.AddCondition -> setStep(OnboardingStep.AddCondition, navController)
    }

    /** The greeting's Next: the first step. */
    fun onNextClick() {
        val first = onboardingSteps.firstOrNull()
        if (first == null) finish() else stepDestination.value = first.destinationId
    }

    /** The greeting's Skip: every step is left out. */
    fun onSkipClick() {
        skipped += onboardingSteps
        finish()
    }

    private fun goOn(activity: BaseActivity) {
        val next = onboardingSteps.getOrNull(onboardingSteps.indexOf(currentStep) + 1)
        if (next == null) finish() else activity.navigateTo(next.destinationId)
    }

    /** Stores the onboarding; the activity given closes once it is stored, even when its screen is gone. */
    private fun finish(activity: Activity? = null) {
        completion.execute(viewModelScope) { _, _ ->
            participantService.completeOnboarding(ApiOnboardingRequest(completed.map { it.name }, skipped.map { it.name }))
                .also { activity?.finish() }
        }
    }

    fun proceed(navController: NavController) = next(navController)
}
