/*
 * Profile reads return AppRepository.employee when it is set, so the network is skipped unless
 * refresh is true; contact details are always fetched. Each update call builds one request object
 * from its arguments, returns the gateway's reply and leaves the kept profile untouched, so a read
 * with refresh true is needed afterwards to see a change.
 */
package app.provider

import com.caldavel.fismobile.api.model.ApiAccountValidationRequest
import com.caldavel.fismobile.api.model.ApiDirectDepositAccountRequest
import com.caldavel.fismobile.api.model.ApiReimbursementMethodRequest
import com.caldavel.fismobile.api.model.ApiUpdateProfileRequest
import com.caldavel.fismobile.api.service.ApiEmployeeService
import com.caldavel.fismobile.api.sma_service.EmployeeApiServiceGateway
import com.caldavel.fismobile.repository.model.contactus.EmployeeContact
import com.caldavel.fismobile.repository.model.profile.AccountType
import com.caldavel.fismobile.repository.model.profile.ProfileUser
import com.caldavel.fismobile.repository.model.reimbursement.ReimbursementMethod
import repository.AppRepository

/**
 * The employee's profile: read through the service and kept in the app repository, changed
 * through the gateway.
 */
class EmployeeService(
    private val service: ApiEmployeeService,
    private val gateway: EmployeeApiServiceGateway,
    private val appRepository: AppRepository
) {
    /** The kept profile unless refresh is asked for or none is kept yet. */
    suspend fun getProfile(tpaId: String, employerId: String, employeeId: String, refresh: Boolean): ProfileUser {
        val kept = appRepository.employee
        // A kept profile is returned even if it was loaded with other ids; the ids are used only
        // on a fetch.
        if (!refresh && kept != null) return kept
        // A fetched profile replaces the kept one; if the service throws, the exception propagates
        // and the kept profile stays as it was.
        return service.profile(tpaId, employerId, employeeId).also { appRepository.employee = it }
    }

    /**
     * Same as getProfile, with the same caching.
     */
    suspend fun getEmployee(tpaId: String, employerId: String, employeeId: String, refresh: Boolean): ProfileUser =
        getProfile(tpaId, employerId, employeeId, refresh)

    suspend fun loadEmployeeContact(tpaId: String, employerId: String, employeeId: String): EmployeeContact =
        service.contact(tpaId, employerId, employeeId)

    /**
     * A null reimbursementMethod is sent as the name of ReimbursementMethod.UNSPECIFIED. The
     * request's fields are passed by position and many are Strings, so swapping two still
     * compiles; keep the order matched to ApiUpdateProfileRequest.
     */
    suspend fun updateProfile(
        pan: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        reimbursementMethod: ReimbursementMethod?,
        emailAddress: String,
        phoneNumber: String,
        mobileNumber: String,
        addressLine1: String,
        addressLine2: String,
        city: String,
        state: String,
        zip: String,
        shippingAddressLine1: String,
        shippingAddressLine2: String,
        shippingAddressCity: String,
        shippingAddressState: String,
        shippingAddressZip: String,
        isShippingAddressDifferent: Boolean,
        isMobileNumberChanged: Boolean
    ): Boolean = gateway.updateProfile(
        pan, tpaId, employerId, employeeId,
        ApiUpdateProfileRequest(
            (reimbursementMethod ?: ReimbursementMethod.UNSPECIFIED).name, emailAddress, phoneNumber,
            mobileNumber, addressLine1, addressLine2, city, state, zip, shippingAddressLine1,
            shippingAddressLine2, shippingAddressCity, shippingAddressState, shippingAddressZip,
            isShippingAddressDifferent, isMobileNumberChanged
        )
    )

    /**
     * Changes only the method and the mobile-number flag, sending the method as its name.
     */
    suspend fun updateReimbursementMethod(
        pan: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        reimbursementMethod: ReimbursementMethod,
        isMobileNumberChanged: Boolean
    ): Boolean = gateway.updateReimbursementMethod(
        pan, tpaId, employerId, employeeId,
        ApiReimbursementMethodRequest(reimbursementMethod.name, isMobileNumberChanged)
    )

    /**
     * Sends the entered amounts as one list and returns the gateway's String reply unchanged.
     */
    suspend fun validateDirectDepositAccount(
        pan: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        amounts: List<Double>
    ): String = gateway.validateDirectDepositAccount(pan, tpaId, employerId, employeeId, ApiAccountValidationRequest(amounts))

    /**
     * accountType is sent as its value property, not its name.
     */
    suspend fun updateBankAccount(
        pan: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        accountHolder: String,
        bankName: String,
        routingNumber: String,
        accountNumber: String,
        accountType: AccountType
    ): Boolean = gateway.updateDirectDepositAccount(
        pan, tpaId, employerId, employeeId,
        ApiDirectDepositAccountRequest(accountHolder, bankName, routingNumber, accountNumber, accountType.value)
    )
}
