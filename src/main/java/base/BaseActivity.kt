package base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import analytics.AnalyticsTracker
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.common.AuthStorage
import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.exception.ApiException
import com.caldavel.fismobile.activity.ActivityLogin
import org.koin.android.ext.android.inject
import tracking.Tracker

/** Base of the app's activities. */
open class BaseActivity : AppCompatActivity() {

    private var spinnerCount = 0
    private var spinnerView: View? = null

    /**
     * Covers the screen with a progress overlay that takes the touches. Calls nest: the overlay
     * goes with the last matching hideSpinner.
     */
    fun showSpinner() {
        if (spinnerCount++ == 0) {
            val overlay = FrameLayout(this).apply {
                isClickable = true
                addView(ProgressBar(this@BaseActivity), FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            }
            findViewById<ViewGroup>(android.R.id.content).addView(overlay,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            spinnerView = overlay
        }
    }

    fun hideSpinner() {
        if (spinnerCount > 0 && --spinnerCount == 0) {
            spinnerView?.let { (it.parent as? ViewGroup)?.removeView(it) }
            spinnerView = null
        }
    }

    fun showLoading() = showSpinner()

    fun hideLoading() = hideSpinner()

    fun showProgress() = showSpinner()

    fun hideProgress() = hideSpinner()

    /**
     * Shows the message, else the error's own message, else the backend's description of an error
     * reply, else a generic one; a retry action adds a button that runs it.
     */
    fun showError(error: Throwable? = null, message: String? = null, retryAction: (() -> Unit)? = null) {
        if (isFinishing) return
        val builder = AlertDialog.Builder(this)
            .setMessage(message ?: error?.message ?: (error as? ApiException)?.errorResponse?.description ?: getString(R.string.unknown_error_message))
            .setPositiveButton(R.string.ok, null)
        if (retryAction != null) {
            builder.setNegativeButton(R.string.retry) { _, _ -> retryAction() }
        }
        builder.show()
    }

    fun showError(message: String) = showError(null, message)

    fun showError(@StringRes message: Int) = showError(null, getString(message))

    fun handleError(error: Throwable?, retryAction: (() -> Unit)? = null) = showError(error, null, retryAction)

    fun handleApiError(error: Throwable?, retryAction: (() -> Unit)?) = handleError(error, retryAction)

    fun handleApiException(error: Throwable?, retryAction: (() -> Unit)?) = handleError(error, retryAction)

    fun showApiError(error: Throwable?, retryAction: (() -> Unit)?) = handleError(error, retryAction)

    fun showMessage(message: String) {
        if (isFinishing) return
        AlertDialog.Builder(this).setMessage(message).setPositiveButton(R.string.ok, null).show()
    }

    fun showMessage(@StringRes message: Int) = showMessage(getString(message))

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Skipped once the activity's state is saved, when a fragment transaction would fail.
     */
    fun showDialog(dialog: DialogFragment, cancelable: Boolean) {
        if (supportFragmentManager.isStateSaved) return
        dialog.isCancelable = cancelable
        dialog.show(supportFragmentManager, dialog.javaClass.name)
    }

    fun hideKeyboard(view: View? = currentFocus) {
        val token = (view ?: window.decorView).windowToken
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(token, 0)
    }

    fun hideSoftwareKeyboard(view: View) = hideKeyboard(view)

    fun navigateTo(@IdRes destinationId: Int, args: Bundle? = null) {
        navController().navigate(destinationId, args)
    }

    private fun navController(): NavController =
        supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController

    /**
     * Keeps the choice under LANGUAGE_CODE and switches the app's locale; AppCompat recreates the
     * activities.
     */
    fun changeLanguage(context: Context, languageCode: String) {
        AuthStorage.preferences.edit().putString("LANGUAGE_CODE", languageCode).apply()
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageCode))
    }

    /**
     * Forgets the session's tokens and goes back to sign-in.
     */
    fun logout() {
        AuthStorage.accessTokenStore.value.clear(true)
        AuthStorage.refreshTokenStore.value.clear(true)
        AuthStorage.sessionStore.value.clear(true)
        navigateToLogin()
    }

    /**
     * Starts sign-in as a new task, so back can't return to the screens left behind.
     */
    fun navigateToLogin() {
        startActivity(Intent(this, ActivityLogin::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    fun navigateUp(): Boolean = navController().navigateUp()

    /** The sign-up is done: back to sign-in, where the new user signs in. */
    fun onSignUpSubmitted() = navigateTo(R.id.sign_in_fragment)

    /** Shows the screen over the current one; putBefore keeps the current one to come back to. */
    fun replace(fragment: androidx.fragment.app.Fragment, putBefore: Boolean) {
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment)
            .apply { if (putBefore) addToBackStack(null) }
            .commit()
    }

    /** popup fills the navigation's options, e.g. with setPopUpTo. */
    fun navigateTo(@IdRes destinationId: Int, popup: (NavOptions.Builder) -> Unit) {
        navController().navigate(destinationId, null, NavOptions.Builder().also(popup).build())
    }

    private val screenTracker = Tracker()

    /** Where the screens report what is shown, for analytics. */
    fun tracker(): Tracker = screenTracker

    /**
     * Switches the app's locale to the language unless it is already the one shown, so that an
     * unchanged choice recreates nothing.
     */
    fun applyLanguage(context: Context, languageCode: String) {
        if (context.resources.configuration.locales[0].language != languageCode) {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageCode))
        }
    }

    /** The name analytics reports for the screen on show: its destination's label, else the activity's. */
    fun screenName(): String = (supportFragmentManager.primaryNavigationFragment as? NavHostFragment)
        ?.navController?.currentDestination?.label?.toString() ?: javaClass.simpleName

    val analytics: AnalyticsTracker by inject()

    /** Whether the destination is in the back stack of the activity's navigation. */
    fun isInBackStack(@IdRes destinationId: Int): Boolean = try {
        navController().getBackStackEntry(destinationId)
        true
    } catch (e: IllegalArgumentException) {
        false
    }

    /** Takes a move a screen's form asks for: the request's spinner is down, then the move is made. */
    fun navAction(directions: NavDirections?, showSpinner: () -> Unit, hideSpinner: () -> Unit) {
        hideSpinner()
        directions?.let { navController().navigate(it) }
    }

    fun analytics(): AnalyticsTracker = analytics

    val analyticsTracker: AnalyticsTracker get() = analytics

    fun analyticsTracker(): AnalyticsTracker = analytics

    fun showErrorMessage(message: String) = showError(message)

    fun getTracker(): AnalyticsTracker = analytics

    /** A tab is opened once, over the start of the graph; other screens are pushed. */
    fun navigate(@IdRes destinationId: Int, args: Bundle?, style: app.navigation.NavigationStyle) {
        val options = if (style == app.navigation.NavigationStyle.TAB) {
            NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(navController().graph.startDestinationId, false).build()
        } else null
        navController().navigate(destinationId, args, options)
    }

    fun showSoftwareKeyboard(view: View) {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun onError(error: Throwable?, retryAction: (() -> Unit)?) = handleError(error, retryAction)
    /** hideKeyboard from the view in focus, as the Java click listeners call it. */
    fun hideKeyboard() = hideKeyboard(currentFocus)

    fun currentNavController(): NavController = navController()

    fun navigate(@IdRes destinationId: Int, args: Bundle? = null) = navigateTo(destinationId, args)

    val analyticsScope: AnalyticsTracker get() = analytics

    /** Shows the dialog unless the activity is going away or its state is already saved. */
    fun safeShowDialog(dialog: DialogFragment, cancelable: Boolean) {
        if (!isFinishing && !supportFragmentManager.isStateSaved) showDialog(dialog, cancelable)
    }

    /** A full-width dialog takes the screen's width instead of the dialog's minimum. */
    fun showDialog(dialog: DialogFragment, isFullWidth: Boolean, cancelable: Boolean = true) {
        if (isFullWidth) {
            dialog.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog_MinWidth)
            dialog.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    dialog.dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            })
        }
        showDialog(dialog, cancelable)
    }

}
