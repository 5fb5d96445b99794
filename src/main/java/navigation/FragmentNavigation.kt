package navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import base.BaseActivity
import com.caldavel.fismobile.R

/**
 * The "unable to proceed" screen. Arguments: TITLE_MESSAGE (the title's text), TITLE_KEY (false
 * hides the title), MESSAGE_KEY (the message; a default one otherwise) and BACK_BUTTON_ACTION.
 * Back and the close button run handleBackAction.
 */
open class FragmentNavigation : Fragment() {

    enum class BackButtonAction { FORCE_LOGOUT, CLOSE_FRAGMENT }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_unable_proceed, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = view.findViewById<TextView>(R.id.unable_proceed_title)
        arguments?.getString("TITLE_MESSAGE")?.let { title.text = it }
        title.visibility = if (arguments?.getBoolean("TITLE_KEY", true) != false) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.unable_proceed_message).text =
            arguments?.getString("MESSAGE_KEY") ?: getString(R.string.unable_proceed_default_message)
        view.findViewById<View>(R.id.unable_proceed_close).setOnClickListener { handleBackAction() }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = handleBackAction()
        })
    }

    /** FORCE_LOGOUT (the default) leaves for sign-in; CLOSE_FRAGMENT closes this screen. */
    open fun handleBackAction() {
        if (arguments?.getSerializable("BACK_BUTTON_ACTION") as? BackButtonAction == BackButtonAction.CLOSE_FRAGMENT) {
            findNavController().popBackStack()
        } else {
            navigateToSignIn()
        }
    }

    fun navigateBack() = handleBackAction()

    /** Signs out and starts sign-in again. */
    open fun navigateToSignIn() {
        (requireActivity() as BaseActivity).logout()
    }
}
