/*
 * Shows a screen telling the user they cannot register, with a message and an optional title read
 * from the fragment arguments and two buttons handed to dispatchers. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.caldavel.fismobile.fragment.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import databinding.FragmentRegisterUnableToRegisterBinding
import app.screens.ClickActionListener
import app.ui.listeners2.ClickDispatcher
import java.util.concurrent.CopyOnWriteArrayList
import text.Language

class UnableToRegisterFragment : Fragment() {

    /**
     * Callers pass these under BACK_BUTTON_ACTION, but onViewCreated reads only MESSAGE_KEY and
     * ERROR_TITLE_KEY.
     */
    enum class UnableToRegisterAction {
        FORCE_LOGOUT,
        CLOSE_FRAGMENT,
        SIGN_UP_FRAGMENT
    }

    @JvmField
    var binding: FragmentRegisterUnableToRegisterBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent, so the container is not used when inflating the root.
        binding = FragmentRegisterUnableToRegisterBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.primaryButton?.setOnClickListener(ClickDispatcher(0, this))
        binding?.secondaryButton?.setOnClickListener(ClickActionListener(11, this, view))

        binding?.let { binding ->
            val messageKey = arguments?.getString("MESSAGE_KEY")
            // The MESSAGE_KEY value goes through Language.localize. A missing key yields null,
            // which clears the text.
            val message = messageKey?.let { Language.localize(it) }
            binding.messageText.text = message
            // The title stays visible unless ERROR_TITLE_KEY is explicitly false. Missing
            // arguments or a missing key both give VISIBLE.
            binding.title.visibility = if (arguments?.getBoolean("ERROR_TITLE_KEY", true) ?: true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        CopyOnWriteArrayList<Any>()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
