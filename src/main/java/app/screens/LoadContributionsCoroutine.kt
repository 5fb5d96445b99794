/*
 * Wraps the contributions request as a suspend function of user and scope. The participant id and
 * the session come from providers rather than from the user passed in.
 */
package app.screens

import app.provider.ContributionsProvider
import app.provider.ParticipantProvider
import com.caldavel.fismobile.repository.model.account.Account
import com.caldavel.fismobile.repository.model.contribution.Contribution
import com.caldavel.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import repository.AppRepository

/** The account's contributions, newest first, for the participant of the signed-in user. */
class LoadContributionsCoroutine(
    private val repository: AppRepository,
    private val participantProvider: ParticipantProvider,
    private val contributionsProvider: ContributionsProvider,
    private val account: Account
) : suspend (UserInfo, CoroutineScope) -> List<Contribution> {
    override suspend fun invoke(user: UserInfo, scope: CoroutineScope): List<Contribution> {
        // Taken from ParticipantProvider; the user argument is not used.
        val participantId = participantProvider.getParticipant().participantId
        // A null session is sent as empty text, and a null result becomes an empty list. Dates are
        // compared as text, and null dates sort last.
        return contributionsProvider.getContributions(
            repository.authProvider.session.orEmpty(), participantId, account.flexAccountId, account.accountTypeCode
        ).orEmpty().sortedByDescending { it.date }
    }
}
