package repository

import android.content.Context
import android.provider.Settings
import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.interceptor.BaseAuthenticationProvider
import com.caldavel.fismobile.api.interceptor.UserInfoProvider
import com.caldavel.fismobile.repository.model.profile.ProfileUser
import com.caldavel.fismobile.repository.model.user.UserInfo

/**
 * The session: the signed-in user, the employee profile once loaded, the authentication provider
 * of the API clients, and the app's own parameters sent with sign-up requests.
 */
class AppRepository(
    private val context: Context,
    val authProvider: BaseAuthenticationProvider
) : UserInfoProvider {

    override var userInfo: UserInfo? = null

    var employee: ProfileUser? = null

    fun currentEmployee(): ProfileUser = checkNotNull(employee) { "The employee profile is not loaded" }

    /** The plan administrator (TPA) this app is published for. */
    fun tpaId(): String = context.getString(R.string.api_tpa_id)

    fun brandName(): String = context.getString(R.string.api_brand_name)

    fun dataClassification(): String = context.getString(R.string.api_data_classification)

    fun appVersion(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /** The risk-analysis token the server handed out last; empty before the first reply. */
    fun ats(): String = authProvider.rsa ?: ""

    /** This device's id, sent with risk-analysis data. */
    fun jit(): String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    fun currentUser(): ProfileUser = currentEmployee()
}
