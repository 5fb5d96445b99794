/*
 * Loads the FAQ for a tpaId and language, and sends feedback text tagged with the three ids taken
 * from UserInfo.
 */
package app.provider

import com.caldavel.fismobile.api.service.ApiFaqService
import com.caldavel.fismobile.api.model.ApiFeedbackRequest
import com.caldavel.fismobile.repository.model.faq.FaqItem
import com.caldavel.fismobile.repository.model.user.UserInfo

class FaqProvider(private val service: ApiFaqService) {
    suspend fun faq(tpaId: String, lang: String): List<FaqItem> = service.faq(tpaId, lang)

    suspend fun sendFeedback(user: UserInfo, message: String) =
        service.sendFeedback(user.tpaId, user.employerId, user.employeeId, ApiFeedbackRequest(message))
}
