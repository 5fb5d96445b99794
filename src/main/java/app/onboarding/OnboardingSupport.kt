/*
 * Holds small fragment and view helpers used around onboarding, plus a greeting dialog whose back
 * press ends the host activity.
 */
package app.onboarding

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.common.NavigationHelper
import base.BaseActivity
import com.caldavel.fismobile.api.exception.ApiException
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** The view model kept by the host activity. */
inline fun <reified T : androidx.lifecycle.ViewModel> Fragment.viewModelActivity() = sharedViewModel<T>()

val Fragment.baseFragment: BaseActivity
    get() = NavigationHelper.baseActivity(this)

val Fragment.hostActivity: Activity
    get() = requireActivity()

fun Fragment.showToast(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

/**
 * Appends the first non-null of the exception's message and its response description, else the
 * exception itself. For example, "Failed: " with a null message and the description "Bad card"
 * gives "Failed: Bad card".
 */
fun makeError(message: String, error: ApiException): String = message + (error.message ?: error.errorResponse?.description ?: error)

fun View.setVisible(visible: Boolean) = NavigationHelper.setVisible(this, visible)

/** The greeting as a dialog: back leaves the onboarding. */
class OnboardingGreetingDialog(private val fragment: DialogFragment, private val activity: BaseActivity, theme: Int) :
    Dialog(activity, theme) {
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Dismissing with state loss allowed keeps the dismissal from throwing after the activity
        // has saved its state; finishing the activity afterwards leaves onboarding.
        fragment.dismissAllowingStateLoss()
        activity.finish()
    }
}
