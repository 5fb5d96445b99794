package com.caldavel.fismobile.fragment.messages

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.profile.NotificationMethodViewModel
import app.screens.DispatchingClickListener
import com.caldavel.fismobile.repository.model.notification.NotificationMethod

/** The kinds of notification the user gets; a tap on one opens its delivery settings. */
class MessageSettingsFragment : Fragment() {

    /** One row per notification method; the method tapped becomes the view model's selection. */
    class Adapter(@JvmField val viewModel: NotificationMethodViewModel) : RecyclerView.Adapter<Adapter.ViewHolder>() {

        class ViewHolder(val view: TextView) : RecyclerView.ViewHolder(view)

        var methods: List<NotificationMethod> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(TextView(parent.context))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val method = methods[position]
            holder.view.text = method.name
            holder.view.setOnClickListener(DispatchingClickListener(15, method, this))
        }

        override fun getItemCount() = methods.size
    }
}
