package auth

import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.click.ViewClickDispatcher
import com.caldavel.fismobile.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import viewmodel.signin.AuthViewModel

/**
 * Offers to remember the user signing in on this device; Remember keeps the user's credentials
 * and goes on with [clickCallback], Cancel goes on with it and keeps nothing.
 */
class AuthDialogFragment : DialogFragment() {

    val viewModel: AuthViewModel by activityViewModel()
    var clickCallback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 32, 48, 16)
            addView(TextView(context).apply { text = getString(R.string.auth_remember_user_message) })
            addView(Button(context).apply {
                id = R.id.remember_user_button
                text = getString(R.string.auth_remember_user)
                setOnClickListener(ViewClickDispatcher(5, this@AuthDialogFragment))
            })
        }
        return AlertDialog.Builder(context).setView(content).setNegativeButton(R.string.cancel) { _, _ -> clickCallback?.invoke() }.create()
    }
}
