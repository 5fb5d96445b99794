/*
 * Builds a one-level menu: a RecyclerView with one row per ProfileAction, in enum order, each
 * titled by its resId. A tap hands the row's action and this fragment to a ClickActionListener.
 */
package com.caldavel.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.screens.ClickActionListener
import com.caldavel.fismobile.R
import databinding.Profile2FragmentBinding
import databinding.ViewProfileAdapterItemBinding

/** The profile menu: cards, communication settings, login settings and personal information. */
class Profile2Fragment : Fragment() {

    /**
     * The declaration order is the row order, so adding or moving a constant changes the menu
     * directly.
     */
    enum class ProfileAction(val resId: Int) {
        CARDS(R.string.profile_cards),
        COMMUNICATION_SETTINGS(R.string.profile_communication_settings),
        LOGIN_SETTINGS(R.string.profile_login_settings),
        PERSONAL_INFORMATION(R.string.profile_personal_information)
    }

    /** The menu rows, one per action; a tap opens the action's screens. */
    class ActionAdapter(private val fragment: Profile2Fragment) : RecyclerView.Adapter<ActionAdapter.ViewHolder>() {

        /**
         * Read once per adapter; adapter positions index straight into this array.
         */
        private val actions = ProfileAction.values()

        override fun getItemCount(): Int = actions.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ViewProfileAdapterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val action = actions[position]
            holder.binding.title.setText(action.resId)
            // The listener is set on every bind, so a recycled row always carries the action of
            // its current position.
            holder.binding.root.setOnClickListener(ClickActionListener(10, fragment, action))
        }

        class ViewHolder(val binding: ViewProfileAdapterItemBinding) : RecyclerView.ViewHolder(binding.root)

        companion object {
            const val DEFAULT_STATE = 0
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Profile2FragmentBinding.inflate(inflater, container, false).also { it.recyclerView.adapter = ActionAdapter(this) }.root

    companion object {
        const val DEFAULT_STATE = 0
    }
}
