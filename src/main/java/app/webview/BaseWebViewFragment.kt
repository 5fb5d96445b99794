package app.webview

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.annotation.ColorRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsEvents
import analytics.AnalyticsTracker
import base.BaseActivity as BaseFragment
import app.click.FilePickRequest
import app.click.PickFilesContract
import app.click.PickImageContract
import app.click.PickUriContract
import app.camera.pipeline.CallbackDispatcher
import app.camera.pipeline.FileResultCallback
import app.camera.pipeline.GalleryResultCallback
import app.camera.pipeline.RequestAuthTask
import app.common.NavigationHelper
import app.common.OpenLinkCallback
import app.config.chain.DialogUtils
import app.dialog.ConfirmDialog
import accountmenu.AccountArgs as AccountDetailsArgs
import app.util.createTempImageUri
import di.ViewModelResolver
import com.google.gson.internal.i_2
import com.caldavel.fismobile.R
import com.caldavel.fismobile.fragment.account.AccountAction
import com.caldavel.fismobile.fragment.webview.params.FileChooserPayloadParams
import com.caldavel.fismobile.fragment.webview.params.RedirectParams
import com.caldavel.fismobile.fragment.webview.params.RedirectToBrowserParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import androidx.navigation.NavOptions

/**
 * Base class for fragments displaying web content through a WebView.
 *
 * This abstract fragment encapsulates common behavior required by all webview-based screens,
 * including handling JavaScript bridges for file access, camera, redirects, logout, and more.
 * Subclasses must provide [iframeName], [webView], [uploadPicture], and [uploadFile].
 */
abstract class BaseWebViewFragment : Fragment() {

    // Shared with the hosting activity
    val viewModel: AccountViewModel by lazy {
        // The lambda casts activity without a null check, so it must not run before the fragment
        // is attached.
        ViewModelResolver.resolve(this, AccountViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    /**
     * The name of the iframe loaded inside the WebView.
     */
    abstract val iframeName: String

    /**
     * The [WebView] instance used to display content, if available.
     */
    abstract val webView: WebView?

    /**
     * Handles a captured or selected picture.
     *
     * @param uri The [Uri] of the selected or captured image.
     */
    abstract fun uploadPicture(uri: Uri)

    /**
     * Handles files selected via file picker.
     *
     * @param intent The [Intent] containing one or more file URIs.
     */
    abstract fun uploadFile(intent: Intent)


    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    fun doRequestAuth() {
        // Posting queues the task on the WebView's UI thread. When webView is null, nothing
        // happens.
        webView?.post(RequestAuthTask(this))
    }

    /**
     * Called when the WebView enters fullscreen mode. Notifies JavaScript via callback.
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    fun doEnterFullscreen() {
        // JavaScript bridge methods are called off the main thread. Work that touches views or the
        // WebView is therefore moved to Main before it runs.
        lifecycleScope.launch(Dispatchers.Main) {
            val activityMain = NavigationHelper.activityMain(this@BaseWebViewFragment)
            val rootView = activityMain
                .binding
                ?.content
                ?.container
            // Converts the container height from pixels to dp. The scale is densityDpi / 160, so
            // at 480 dpi a 2400 px container gives 800. If the container view cannot be reached,
            // the value sent is 0.
            val pixelsDp = rootView?.let {
                val mainDensity = activityMain
                    .resources
                    .displayMetrics
                    .densityDpi
                val dipVal = mainDensity.toFloat() / DisplayMetrics.DENSITY_DEFAULT
                it
                    .measuredHeight
                    .div(dipVal)
                    .roundToInt()
            } ?: 0
            // The dp height is passed to the page as an integer literal inside the script call.
            webView?.evaluateJavascript("didEnterFullscreen($pixelsDp);",
                EnterFullscreenCallback(this@BaseWebViewFragment))
        }
    }

    /**
     * Called when the WebView exits fullscreen mode. Notifies JavaScript via callback.
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    fun doExitFullscreen() {
        lifecycleScope.launch(Dispatchers.Main) {
            webView?.evaluateJavascript("didExitFullscreen();",
            ExitFullscreenCallback(this@BaseWebViewFragment))
        }
    }

    /**
     * Called when the user initiates logout from the web content.
     *
     * Delegates to [BaseFragment.logout].
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    fun doLogout() {
        lifecycleScope.launch(Dispatchers.Main) {
            (activity as? BaseFragment)?.logout()
        }
    }

    /**
     * Opens the device camera to capture a photo.
     *
     * If permission is not granted, the user is prompted.
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    fun doOpenCamera() {

        lifecycleScope.launch(Dispatchers.Main) {
            val requiredPermissions = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            )

            // When permission is missing, this call only asks for it and then ends without opening
            // the camera.
            if (requiredPermissions != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    NavigationHelper.activityMain(this@BaseWebViewFragment),
                    arrayOf(Manifest.permission.CAMERA),
                    803
                )

            } else {
                // The camera event is logged only when permission is already granted, before the
                // launch is attempted.
                AnalyticsTracker.logEvent(
                    NavigationHelper.baseActivity(this@BaseWebViewFragment).analytics,
                    AnalyticsEvents.OPEN_CAMERA
                )

                // Both a failure to create the temp image Uri and a failure to launch end in the
                // generic error message.
                try {
                    val imageUri =
                        createTempImageUri(
                            viewModel.getApplication()
                        )
                    pictureLauncher.launch(imageUri)

                } catch (_: Exception) {
                    NavigationHelper.baseActivity(this@BaseWebViewFragment)
                        .showMessage(R.string.unknown_error_message)
                }
            }
        }
    }

    /**
     * Asks the user to confirm opening a URL in the browser.
     *
     * @param json A JSON string containing a `url` field.
     */
    @Suppress("JavascriptInterface")
    @JavascriptInterface
    fun doOpenExternalLink(json: String?) {
        // A null or blank payload returns silently. Only malformed JSON or a blank url shows the
        // unable_to_open_link message.
        if (json.isNullOrBlank()) return

        try {
            val url = redirectToBrowserAdapter.fromJson(json)?.url
            // Throwing sends a blank url to the same catch block, so it gets the same message as
            // malformed JSON.
            if (url.isNullOrBlank()) throw IllegalArgumentException("Url is blank")

            lifecycleScope.launch(Dispatchers.Main) {
                NavigationHelper.baseActivity(this@BaseWebViewFragment).run {
                    // The button order is no, then yes. The browser is opened only through
                    // OpenLinkCallback.
                    val okayCancel = ConfirmDialog.create(
                        getString(R.string.open_browser_without_link),
                        null,
                        arrayOf(getString(R.string.no), getString(R.string.yes)),
                        callback = { OpenLinkCallback(this, url).invoke(it) }
                    )
                    showDialog(okayCancel, true)
                }
            }
        } catch (_: Exception) {
            lifecycleScope.launch(Dispatchers.Main) {
                NavigationHelper.baseActivity(this@BaseWebViewFragment)
                    .showMessage(R.string.unable_to_open_link)
            }
        }
    }

    /**
     * Opens the file picker supporting documents and images.
     *
     * @param json A JSON string with parameters like accepted MIME types and multiple-selection flag.
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    fun doOpenFileDialog(json: String?) {
        var filePickPayload: FileChooserPayloadParams? = null
        // A parse failure is swallowed without a message. The picker still opens with single
        // selection and the default MIME list.
        try {
            filePickPayload = if (json.isNullOrBlank()) null else
                fileChooserAdapter.fromJson(json)

        } catch (_: Exception) {
        }

        lifecycleScope.launch(Dispatchers.Main) {
            AnalyticsTracker.logEvent(
                NavigationHelper.baseActivity(this@BaseWebViewFragment).analytics,
                AnalyticsEvents.OPEN_FILE_DIALOG
            )

            fileLauncher.launch(
                FilePickRequest(
                    multipleFile = filePickPayload?.multiple ?: false,
                    mimeTypes = filePickPayload?.accept.takeUnless { it.isNullOrEmpty() } ?: listOf(
                        "application/msword",
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .docx
                        "application/vnd.ms-excel",
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", // .xlsx
                        "application/pdf",
                        "image/tiff",  // .tiff
                        "image/tif",   // .tif
                        "image/jpeg",
                        "image/png",
                        "image/gif" // .gif
                    )
                )
            )
        }
    }

    /**
     * Opens the image gallery to pick one or more photos.
     *
     * @param json A JSON string with the `multiple` selection flag.
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    fun doOpenGallery(json: String?) {
        var filePickPayload: FileChooserPayloadParams? = null
        // A parse failure is logged, and the gallery still opens with single selection.
        try {
            filePickPayload = if (json.isNullOrBlank()) null else
                fileChooserAdapter.fromJson(json)

        } catch (_: Exception) {
            i_2.D(this, "doOpenGallery: error while parsing json $json")
        }
        lifecycleScope.launch(Dispatchers.Main) {
            AnalyticsTracker.logEvent(
                NavigationHelper.baseActivity(this@BaseWebViewFragment).analytics,
                AnalyticsEvents.OPEN_GALLERY
            )

            galleryLauncher.launch(filePickPayload?.multiple ?: false)
        }
    }

    /**
     * Handles redirects triggered from the web layer.
     *
     * Navigates to predefined destinations based on the [to] value in the JSON payload.
     * If no predefined destination matches, a log entry is recorded.
     *
     * @param json A JSON string containing a `to` field indicating the redirect destination.
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    fun doRedirect(json: String?) {
        if (json.isNullOrBlank()) return
        // A malformed payload shows the generic error and yields null, so no navigation takes
        // place.
        val redirectParam = try {
            redirectAdapter.fromJson(json)
        } catch (_: Exception) {
            lifecycleScope.launch(Dispatchers.Main) {
                NavigationHelper.baseActivity(this@BaseWebViewFragment)
                    .showMessage(R.string.unknown_error_message)
            }
            null
        }

        redirectParam?.let {
            i_2.C(this, "doRedirect: to ${it.to}")
            lifecycleScope.launch(Dispatchers.Main) {
                // The match on `to` is exact and case-sensitive. Any other value is only logged.
                when (it.to) {
                    "Logout" -> {
                        val modalMessage = getString(R.string.user_account_is_locked_out)
                        // The button index is ignored, so any answer that reaches the callback
                        // logs the user out.
                        DialogUtils.showConfirmDialog(this@BaseWebViewFragment,
                            modalMessage,
                            callback = { _: Int ->
                                NavigationHelper.baseActivity(this@BaseWebViewFragment).logout()
                            })
                    }

                    "Home" ->
                        NavigationHelper.popBackStack(R.id.home_fragment, this@BaseWebViewFragment, false)

                    "ScheduledPayments" ->
                        NavigationHelper.navigate(this@BaseWebViewFragment, R.id.bill_pay_list, null,
                            { builder: NavOptions.Builder -> builder.setPopUpTo(R.id.home_fragment, false, false) })

                    "ClaimsList" ->
                        NavigationHelper.navigate(this@BaseWebViewFragment, R.id.account_activity_graph, null,
                            { builder: NavOptions.Builder -> builder.setPopUpTo(R.id.home_fragment, false, false) })

                    "AccountDetails" -> {
                        // A missing accountId does nothing here. With an id, navigation happens
                        // later, in the accountState observer set up in onViewCreated.
                        it.accountId?.let { id ->
                            viewModel.loadAccount(id)
                        }
                    }

                    "EditDirectDeposit" -> NavigationHelper
                        .navigate(
                            this@BaseWebViewFragment,
                            R.id.edit_profile_reimbursement_graph,
                            null,
                            { builder: NavOptions.Builder -> builder.setPopUpTo(R.id.home_fragment, false, false) }
                        )
                    else -> {
                        i_2.C(this, "doRedirect: unknown event ${it.to}")
                    }
                }
            }
        }

    }

    /**
     * Activity result launchers must be registered before the fragment reaches STARTED. Property
     * initializers meet that rule.
     */
    private val pictureLauncher = registerForActivityResult(PickUriContract(),
        CallbackDispatcher(this)
    )

    private val galleryLauncher = registerForActivityResult(PickImageContract(),
        GalleryResultCallback(this)
    )

    private val fileLauncher = registerForActivityResult(PickFilesContract(),
        FileResultCallback(this)
    )

    val imageExtensions = listOf("jpg", "png", "jpeg")

    private val redirectToBrowserAdapter = JsonConfig.moshi.adapter(RedirectToBrowserParams::class.java)
    private val redirectAdapter = JsonConfig.moshi.adapter(RedirectParams::class.java)
    private val fileChooserAdapter = JsonConfig.moshi.adapter(FileChooserPayloadParams::class.java)

    /**
     * Resolves a color resource to a hex string, handling transparency blended with white.
     *
     * @param colorRes The color resource ID to resolve.
     * @return A hex color string in the format `#RRGGBB`.
     */
    fun resolveColorHex(@ColorRes colorRes: Int): String {
        val color = ContextCompat.getColor(requireContext(), colorRes)
        // -1 is opaque white (0xFFFFFFFF). A translucent color is first blended onto white, and
        // then the alpha byte is masked off. For example, 50% black (0x80000000) comes out as
        // about #7F7F7F instead of plain black.
        return String.format("#%06X",
            (ColorUtils.compositeColors(color, -1) and 0x00FFFFFF))
    }

    /**
     * Observes the account state and navigates to the account details once an account is loaded.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to viewLifecycleOwner, so account results stop arriving once the
        // view is destroyed. It handles account loads started by the AccountDetails redirect.
        viewModel
            .accountState
            .observe(
                viewLifecycleOwner,
                onSuccess = { account ->
                    NavigationHelper.baseActivity(this).hideProgress()
                    if (account != null) {
                        val accountDetailsArgs = AccountDetailsArgs(account = account,
                            accountAction = AccountAction.DETAILS)
                        NavigationHelper.navigate(
                            this,
                            R.id.account_menu_fragment,
                            accountDetailsArgs.toBundle(),
                            DefaultNavOptions
                        )
                    } else {
                        NavigationHelper.baseActivity(this).showMessage(R.string.unable_to_find_account)
                    }
                },
                onLoading = {
                    NavigationHelper.baseActivity(this).showProgress()
                },
                onError = {
                    NavigationHelper.baseActivity(this).hideProgress()
                    NavigationHelper.baseActivity(this).showError(it, null)
                })
    }

    companion object {
        val DEFAULT_FLAGS = 0x0
    }
}
