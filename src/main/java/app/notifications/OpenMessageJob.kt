/*
 * Opens a message as a launched job. It marks an unread message read on the server, then returns
 * directions to the message details screen with the message as its argument.
 */
package app.notifications

import androidx.navigation.NavDirections
import com.caldavel.fismobile.R
import messages.CommunicationDetailsFragmentArgs
import com.caldavel.fismobile.repository.model.communications.CommunicationItem
import com.caldavel.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import viewmodel.NavigationController
import kotlin.coroutines.Continuation

/** Opening a message as a job to launch: it is marked read, then its details are the way on. */
class OpenMessageJob(
    private val viewModel: NavigationController,
    private val item: CommunicationItem,
    completion: Continuation<*>? = null
) : suspend (UserInfo, CoroutineScope) -> NavDirections, KoinComponent {

    private val communicationsProvider: app.provider.CommunicationsProvider by inject()

    override suspend fun invoke(user: UserInfo, scope: CoroutineScope): NavDirections {
        // Messages already read skip the server call. If marking fails, the exception ends the job
        // and no directions are returned.
        if (!item.isRead) {
            communicationsProvider.markRead(user.tpaId, user.employerId, user.employeeId, item.communicationRequestKey)
        }
        return object : NavDirections {
            override val actionId = R.id.message_fragment
            /**
             * The message is packed into a bundle through the details screen's generated arguments
             * class.
             */
            override val arguments = CommunicationDetailsFragmentArgs(item).toBundle()
        }
    }
}
