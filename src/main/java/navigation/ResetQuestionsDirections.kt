package navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.user.AnalyzeRequestStatus

/** From sign-in to the sign-up flow, where the user sets new security questions and password. */
class ResetQuestionsDirections(
    private val userId: String?,
    private val password: String?,
    private val analyzeStatus: AnalyzeRequestStatus
) : NavDirections {
    override val actionId: Int = R.id.action_sign_in_fragment_to_sign_up_graph

    override val arguments: Bundle
        get() = bundleOf("userId" to userId, "password" to password, "analyzeStatus" to analyzeStatus)
}
