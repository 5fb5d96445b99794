/*
 * Loads the participant's message list and single messages through the communications provider,
 * and sends read marks back. refresh and markRead take the signed-in user from the repository and
 * do nothing without one; their API failures are only logged, so communications keeps its last
 * list. The unreadOnly flag, set before refresh, picks which messages come back.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.common.logError
import app.notifications.OpenMessageJob
import app.provider.CommunicationsProvider
import app.viewmodels.KoinViewModel
import com.caldavel.fismobile.api.exception.ApiException
import com.caldavel.fismobile.repository.model.communications.CommunicationItem
import kotlinx.coroutines.launch

/**
 * The notification center: the participant's messages, all or the unread ones; opening a message
 * marks it read.
 */
class NavigationController(
    private val communicationsProvider: CommunicationsProvider
) : KoinViewModel() {

    val communications = MutableLiveData<List<CommunicationItem>>()
    val navigation = createObservable<NavDirections>()
    val deleteResult = createObservable<Unit>()
    val removeResult = createObservable<Unit>()
    val details = createObservable<CommunicationItem>()

    /**
     * Read by refresh on each call, so set it before refreshing to switch between all and unread
     * messages.
     */
    var unreadOnly = false

    fun refresh() {
        val user = repository.userInfo ?: return
        viewModelScope.launch {
            try {
                communications.value = communicationsProvider.getCommunications(
                    user.tpaId, user.employerId, user.employeeId, unreadOnly, false
                )
            } catch (e: ApiException) {
                // An API failure leaves communications unchanged; other exceptions are not caught
                // here.
                logError("Error loading messages: $e")
            }
        }
    }

    fun loadCommunication(message: CommunicationItem) {
        details.load(viewModelScope) { user, _ ->
            communicationsProvider.getCommunication(user.tpaId, user.employerId, user.employeeId, message.communicationRequestKey)
        }
    }

    /** Where opening a message leads, for the click listeners' open-message job. */
    val launcher get() = navigation
    /** Marks the message read on the server, unless it is already. */
    fun markRead(message: CommunicationItem, read: Boolean) {
        val user = repository.userInfo ?: return
        // Both must hold to send anything: read is true and the message is not yet read, so
        // opening a read message makes no call.
        if (!read || message.isRead) return
        viewModelScope.launch {
            try {
                communicationsProvider.markRead(user.tpaId, user.employerId, user.employeeId, message.communicationRequestKey)
            } catch (e: ApiException) {
                logError("Error marking message read: $e")
            }
        }
    }
}
