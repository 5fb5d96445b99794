package app.signup.coroutines

class EmployeeNotesCoroutine(
    private val viewModel: SignUpEmployeeViewModel,
    private val notes: String
) {
    /**
     * The tpaId is read from the parameters provider at call time, not fixed in the constructor.
     */
    suspend operator fun invoke() = viewModel.provider.registrationApi.employeeNotes(
        tpaId = viewModel.parametersProvider.tpaId(),
        notes = notes
    )
}
