/*
 * Shows the login-problems screen: onCreateView inflates the binding, and onViewCreated attaches a
 * ClickActionListener to actionView, passing it this fragment and the root view.
 */
package com.caldavel.fismobile.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import databinding.FragmentLoginProblemsBinding
import app.screens.ClickActionListener

class LoginProblemsFragment : Fragment() {
    companion object {
        private const val INITIAL_INDEX = 0
        const val DEFAULT_STATE = 0
    }

    @JvmField
    var binding: FragmentLoginProblemsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so no container is passed for the root view's layout
        // parameters.
        binding = FragmentLoginProblemsBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.actionView?.setOnClickListener(ClickActionListener(
            6,
            this,
            view
        ))
    }
}
