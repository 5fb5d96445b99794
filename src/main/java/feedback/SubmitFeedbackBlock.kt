/*
 * A suspend function object: the message is fixed when it is built, the user is supplied at each
 * call, and both are handed to the view model's faqProvider.
 */
package feedback

import com.caldavel.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/** Sends the message as the signed-in user's feedback. */
class SubmitFeedbackBlock(
    private val viewModel: FeedbackViewModel,
    private val message: String
) : suspend (UserInfo, CoroutineScope) -> Unit {
    override suspend fun invoke(user: UserInfo, scope: CoroutineScope) {
        viewModel.faqProvider.sendFeedback(user, message)
    }
}
