package app.accountactivity

import androidx.recyclerview.widget.RecyclerView
import databinding.ViewAccountActivityItemBinding

/** The row of one activity entry. */
class ItemViewHolder(val binding: ViewAccountActivityItemBinding) : RecyclerView.ViewHolder(binding.root)
