/*
 * Lets the user pick how the notification method chosen earlier in the message settings graph is
 * delivered. On view creation it reads that method from the graph-scoped view model, fills the
 * title and help text, and builds one grid element per delivery method, ordered by enum
 * declaration. Selecting an element sends an analytics event and asks the view model to update the
 * preferred method. The view then observes the method list: a spinner covers the request, success
 * reloads the activity-scoped view model and goes back, and failure passes a built error message
 * to a helper.
 */
package com.caldavel.fismobile.fragment.messages

import analytics.AnalyticsEvents
import analytics.AnalyticsPayload
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.onboarding.OnboardingBaseFragment
import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.exception.ApiException
import com.caldavel.fismobile.repository.model.notification.DeliveryMethodType
import com.caldavel.fismobile.repository.model.notification.NotificationMethod
import com.caldavel.fismobile.view.GridSelectableView
import common.baseActivity
import common.navController
import databinding.FragmentMessageSettingItemBinding
import app.datepicker.ErrorMessageBuilder
import features.Feature
import app.profile.NotificationMethodViewModel
import navigation.NavigationController
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import resources.typeId

/**
 * Shows the delivery methods of the selected [NotificationMethod] and saves the chosen one.
 */
class MessageSettingItemFragment : OnboardingBaseFragment() {

    private var binding: FragmentMessageSettingItemBinding? = null

    /**
     * View model shared across the message settings graph
     */
    private val messageSettingsViewModelLazy: Lazy<NotificationMethodViewModel> =
        viewModel<NotificationMethodViewModel>(
            ownerProducer = { findNavController().getBackStackEntry(R.id.message_settings_graph) }
        )

    private val messageSettingsViewModel: NotificationMethodViewModel
        get() = messageSettingsViewModelLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so the layout_ sizing attributes on the layout file's root are
        // not applied.
        val binding: FragmentMessageSettingItemBinding =
            FragmentMessageSettingItemBinding.inflate(inflater)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize view components with data from view model
        val method = messageSettingsViewModel.selectedNotificationMethod
        // With no selected method nothing is filled and no selection listener is set, but the
        // observer below is still registered.
        method?.let {
            binding?.methodLayout?.subtitle = it.name
            binding?.methodLayout?.help = it.description

            binding?.deliveryMethodsGrid?.setElements(
                it.deliveryMethods.map { deliveryMethod ->
                    val type: GridSelectableView.ItemType = when(deliveryMethod.methodType) {
                        DeliveryMethodType.MOBILE -> GridSelectableView.ItemType.MOBILE_TEXT_VIEW
                        DeliveryMethodType.EMAIL -> GridSelectableView.ItemType.EMAIL_TEXT_VIEW
                        else -> GridSelectableView.ItemType.TEXT_VIEW
                    }

                    // Pairing each element with its type lets the list be sorted by enum ordinal
                    // and then unwrapped: types arriving as EMAIL then MOBILE appear in
                    // DeliveryMethodType's declaration order, and because sortedBy is stable,
                    // duplicate types keep their incoming order.
                    deliveryMethod.methodType to GridSelectableView.Element(
                        title = getString(deliveryMethod.methodType.typeId),
                        item = deliveryMethod.methodType,
                        itemType = type,
                        enabled = deliveryMethod.enabled
                    )
                }
                .sortedBy { pair -> pair.first.ordinal }
                .map { deliveryMethod -> deliveryMethod.second }
            )

            // Track the selected delivery method with analytics and save it
            binding?.deliveryMethodsGrid?.setOnItemSelectedListener { element: GridSelectableView.Element ->
                val payload = AnalyticsPayload(
                    notificationType = it.name,
                    notificationMethod = element.item.toString(),
                )

                baseActivity.analyticsTracker.trackEvent(AnalyticsEvents.NOTIFICATION_METHOD_SELECTED, payload)

                // The cast holds because each element's item was set to its delivery type when the
                // grid was built.
                messageSettingsViewModel.updatePreferredDeliveryMethod(element.item as DeliveryMethodType)
            }
        }

        // In onSuccess, reload is called before onBackPressed, so it starts while this fragment is
        // still attached.
        messageSettingsViewModel.methodList.observe(
            viewLifecycleOwner,
            onStart = baseActivity::showSpinner,
            onComplete = baseActivity::hideSpinner,
            onSuccess = {
                settingsViewModel.reload()

                baseActivity.onBackPressed()
            },
            onError = { exception: ApiException ->
                com.google.gson.internal.i_2.D(
                    this,
                    ErrorMessageBuilder.build(
                        baseActivity,
                        exception,
                        null,
                        "Error saving message settings: ",
                        exception
                    )
                )
            }
        )

    }

    override fun onObservingStarted() {
        // Opens the SignUpForAlerts feature through the navigator, using this fragment's nav
        // controller.
        featureNavigator.open(Feature.SignUpForAlerts, navController)
    }

    /**
     * Activity-scoped view model, reloaded after the settings are saved
     */
    private val settingsViewModelLazy: Lazy<NavigationController> = sharedViewModel<NavigationController>()
    private val settingsViewModel: NavigationController
        get() = settingsViewModelLazy.value

    override fun onDestroyView() {
        // Dropped so the destroyed view hierarchy is not held while the fragment itself remains.
        binding = null
        super.onDestroyView()
    }

    internal companion object {
        private const val DEFAULT_INDEX = 0
    }
}
