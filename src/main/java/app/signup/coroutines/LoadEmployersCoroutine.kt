/*
 * Decides whether signup offers choosing an employer by name. It reads the TPA's admin options,
 * and loads that TPA's employers into EmployersModel(true, employers) only when
 * AllowSelEmployerByNameInRegistration grants the right. Otherwise it returns
 * EmployersModel(false) with no list.
 */
package app.signup.coroutines

import com.caldavel.fismobile.repository.model.signup.EmployersModel
import com.caldavel.fismobile.repository.model.signup.TpaOption
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoadEmployersCoroutine(private val viewModel: EmployerSearchViewModel, completion: Continuation<*>? = null) :
    suspend CoroutineScope.() -> EmployersModel {
    override suspend fun invoke(scope: CoroutineScope): EmployersModel {
        val adminOptions = viewModel.provider.registrationApi.adminOptions(
            tpaId = viewModel.parametersProvider.tpaId()
        )
        // A missing tpaOption is checked as 0L instead of failing.
        val tpaOption = adminOptions.tpaOption ?: 0L
        return if (TpaOption.AllowSelEmployerByNameInRegistration.hasRight(tpaOption)) {
            val employers = viewModel.provider.getEmployers(
                tpaId = viewModel.parametersProvider.tpaId()
            )
            EmployersModel(true, employers)
        } else {
            EmployersModel(false)
        }
    }
}
