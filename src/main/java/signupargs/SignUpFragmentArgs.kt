package signupargs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.caldavel.fismobile.repository.model.user.AnalyzeRequestStatus

/** Arguments of the sign-up start: a user id (and password) coming from sign-in, where the user is known. */
data class SignUpFragmentArgs(
    val userId: String? = null,
    val password: String? = null,
    val analyzeStatus: AnalyzeRequestStatus? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = SignUpFragmentArgs(
            bundle.getString("userId"),
            bundle.getString("password"),
            bundle.getSerializable("analyzeStatus") as AnalyzeRequestStatus?
        )
    }
}
