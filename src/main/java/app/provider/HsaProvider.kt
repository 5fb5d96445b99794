/*
 * Listing bank accounts and data partners and submitting a new account use ParticipantHsaService;
 * only account validation uses ParticipantHsaServiceGateway. The gateway is public both as
 * serviceGateway and as hsaGateway.
 */
package app.provider

import com.caldavel.fismobile.api.model.ApiAccountValidationRequest
import com.caldavel.fismobile.api.model.ApiHsaAccountRequest
import com.caldavel.fismobile.api.service.ParticipantHsaService
import com.caldavel.fismobile.api.sma_service.ParticipantHsaServiceGateway
import com.caldavel.fismobile.repository.model.account.ExternalBankAccountInfo
import com.caldavel.fismobile.repository.model.account.toApiExternalBankAccount
import com.caldavel.fismobile.repository.model.profile.DataPartner
import com.caldavel.fismobile.repository.model.profile.HsaContributionAccount

/** The accounts HSA contributions come from. */
class HsaProvider(
    private val service: ParticipantHsaService,
    val serviceGateway: ParticipantHsaServiceGateway
) {
    /**
     * Returns serviceGateway itself on each read; there is no separate instance.
     */
    val hsaGateway: ParticipantHsaServiceGateway get() = serviceGateway

    suspend fun getBankAccounts(pan: String, tpaId: String, employerId: String, employeeId: String): List<HsaContributionAccount> =
        service.bankAccounts(pan, tpaId, employerId, employeeId)

    suspend fun getDataPartners(tpaId: String, employerId: String, employeeId: String): List<DataPartner> =
        service.dataPartners(tpaId, employerId, employeeId)

    /**
     * The bank details are converted with toApiExternalBankAccount and paired with
     * productPartnerId in ApiHsaAccountRequest; the result is the account the service returns.
     */
    suspend fun submit(
        pan: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        productPartnerId: Int,
        account: ExternalBankAccountInfo
    ): HsaContributionAccount = service.submitAccount(
        pan, tpaId, employerId, employeeId, ApiHsaAccountRequest(productPartnerId, account.toApiExternalBankAccount())
    )

    /**
     * accountId and the amounts are sent together; the Boolean is the gateway's answer.
     */
    suspend fun validateAccount(
        pan: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        accountId: Int,
        amounts: List<Double>
    ): Boolean = serviceGateway.validateAccount(pan, tpaId, employerId, employeeId, accountId, ApiAccountValidationRequest(amounts))
}
