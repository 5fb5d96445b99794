package drugsearch

import com.caldavel.fismobile.repository.model.drugs.DrugParticipant
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the participant the drug prices are searched for. */
class ParticipantLoader(private val viewModel: DrugSearchViewModel, completion: Continuation<*>? = null) :
    suspend CoroutineScope.() -> DrugParticipant {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.participantProvider.getParticipant()
}
