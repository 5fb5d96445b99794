package app.provider

import com.caldavel.fismobile.api.service.ApiFaqService
import com.caldavel.fismobile.repository.model.faq.FaqItem

class FaqProvider(private val service: ApiFaqService) {
    suspend fun faq(tpaId: String, lang: String): List<FaqItem> = service.faq(tpaId, lang)
}
