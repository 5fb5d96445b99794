package app.filter

import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.Closeable
import app.screens.DispatchingClickListener

/**
 * The groups of a filter list, each under its title; a tap on the title opens or folds the group's
 * options, and listener hears of it (by default the list is shown again).
 */
class FilterAdapter(val items: List<FilterItem>) : RecyclerView.Adapter<FilterAdapter.ViewHolder>() {

    class ViewHolder(val view: LinearLayout) : RecyclerView.ViewHolder(view)

    @JvmField
    var listener: Closeable? = Closeable { notifyDataSetChanged() }

    /** The list showing the groups, while attached. */
    var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.view.removeAllViews()
        holder.view.addView(TextView(holder.view.context).apply {
            setText(item.titleRes)
            setOnClickListener(DispatchingClickListener(27, item, this@FilterAdapter))
        })
        if (item.expanded) item.options.forEach { option ->
            holder.view.addView(CheckBox(holder.view.context).apply {
                text = option.label
                isChecked = option.isSelected
                setOnCheckedChangeListener { _, checked -> option.isSelected = checked }
            })
        }
    }

    override fun getItemCount() = items.size
}
