package app.webview

import com.caldavel.fismobile.api.ApiModule
import com.caldavel.fismobile.repository.model.account.Account
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.koin.android.ext.android.get

/**
 * The investment portal page of the backend, for the account that the arguments give under "account"
 * (its id from the account menu, the account itself from the investments list).
 */
class InvestmentPortalFragment : ClaimsPortalFragment() {
    override val iframeName = "investment-portal"

    override val portalUrl: String
        get() = get<ApiModule.ApiUrls>().baseUrl.toHttpUrl().resolve(iframeName)!!.newBuilder()
            .addQueryParameter("account", requireArguments().get("account").let { (it as? Account)?.flexAccountId ?: it.toString() })
            .build().toString()
}
