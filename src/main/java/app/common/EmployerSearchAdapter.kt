/*
 * Backs the employer search list: items holds every name and shown holds the ones on screen.
 * Setting items shows them all again. The filter keeps names containing the trimmed text, so blank
 * text matches every name, and its results replace shown.
 */
package app.common

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The employer names of the sign-up employer search: all items, narrowed by the filter to the names
 * containing the typed text (any case); a click hands the name to onItemClick.
 */
class EmployerSearchAdapter : RecyclerView.Adapter<EmployerSearchAdapter.NameHolder>(), Filterable {

    /**
     * Setting items drops any filter in effect, and since the setter does not notify, call
     * notifyDataSetChanged afterwards.
     */
    var items: List<String> = emptyList()
        set(value) {
            field = value
            shown = value
        }

    private var shown: List<String> = emptyList()

    var onItemClick: ((String) -> Unit)? = null

    class NameHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NameHolder =
        NameHolder(LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: NameHolder, position: Int) {
        val name = shown[position]
        holder.text.text = name
        /**
         * The listener captures this row's name, so a reused holder reports the name it now shows.
         */
        holder.text.setOnClickListener { onItemClick?.invoke(name) }
    }

    override fun getItemCount() = shown.size

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val text = constraint?.toString()?.trim().orEmpty()
            // For example, the text " ma " is trimmed to "ma" and matches both "Tamarack" and
            // "Maple Co", since case is ignored.
            val found = items.filter { it.contains(text, ignoreCase = true) }
            return FilterResults().apply { values = found; count = found.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            shown = results.values as List<String>
            notifyDataSetChanged()
        }
    }
}
