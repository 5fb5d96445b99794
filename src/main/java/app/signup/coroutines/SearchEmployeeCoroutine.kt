package app.signup.coroutines

import com.caldavel.fismobile.repository.model.registration.SearchEmployeeParams

class SearchEmployeeCoroutine(
    private val viewModel: SignUpEmployeeViewModel,
    private val userId: String,
    private val firstName: String,
    private val lastName: String,
    private val email: String,
    private val phone: String,
    private val birthDate: String
) {
    /**
     * The provider's result is passed through untyped.
     */
    suspend operator fun invoke(): Any? {
        // The arguments are positional, so tpaId must stay fourth, between last name and email.
        val params = SearchEmployeeParams(
            userId,
            firstName,
            lastName,
            viewModel.parametersProvider.tpaId(),
            email,
            phone,
            birthDate
        )

        return viewModel.provider.findEmployee(params)
    }
}
