package app.filter

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.util.DateUtils
import com.caldavel.fismobile.R
import databinding.ViewFilterDialogBinding
import java.util.Date

/**
 * The filter sheet of a list: shows filterGroups, and on Apply hands them, as the user set them,
 * to onApply; a sheet left without Apply puts them back as they were when it opened.
 */
class FilterListAdapter(var filterGroups: List<FilterItem>, private val onApply: (List<FilterItem>) -> Unit) {

    /** The groups as shown while the sheet is open, null otherwise. */
    var filterView: FilterListView? = null

    fun show(fragmentManager: FragmentManager) {
        FilterDialogFragment().also { it.adapter = this }.show(fragmentManager, FilterDialogFragment.TAG)
    }

    fun showFilters(fragmentManager: FragmentManager) = show(fragmentManager)

    class FilterDialogFragment : DialogFragment() {
        var adapter: FilterListAdapter? = null

        /** Each option shown, with its selection and value as the sheet opened. */
        private var opened: List<Triple<FilterOption<*>, Boolean, Any?>> = emptyList()

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val adapter = adapter
            val binding = ViewFilterDialogBinding.inflate(LayoutInflater.from(requireContext()))
            if (adapter == null) {
                // Re-created by the system without its list: nothing to show.
                dismissAllowingStateLoss()
            } else {
                opened = adapter.filterGroups.flatMap { it.options }.map { Triple(it, it.isSelected, it.input) }
                binding.filterList.setItems(adapter.filterGroups)
                adapter.filterView = binding.filterList
            }
            return AlertDialog.Builder(requireContext())
                .setTitle(R.string.filter_dialog_title)
                .setView(binding.root)
                .setPositiveButton(R.string.filter_dialog_apply) { _, _ -> adapter?.let { it.onApply(it.filterGroups) } }
                .setNegativeButton(R.string.cancel) { _, _ -> revert() }
                .create()
        }

        override fun onCancel(dialog: DialogInterface) {
            revert()
            super.onCancel(dialog)
        }

        private fun revert() = opened.forEach { (option, selected, input) -> option.isSelected = selected; option.input = input }

        override fun onDestroy() {
            adapter?.filterView = null
            super.onDestroy()
        }

        companion object {
            const val TAG = "FilterDialog"
        }
    }
}

/**
 * The groups of the filter sheet: a check box per option, a text field per option that takes a
 * value.
 */
class FilterListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setItems(items: List<FilterItem>) {
        removeAllViews()
        items.filter { it.options.isNotEmpty() }.forEach { group ->
            addView(TextView(context).apply { setText(group.titleRes) })
            group.options.forEach { option ->
                val parseInput = option.parseInput
                if (parseInput != null) {
                    addView(EditText(context).apply {
                        hint = option.label
                        inputType = InputType.TYPE_CLASS_TEXT
                        setText(option.input?.let { if (it is Date) DateUtils.formatDate(it) else it.toString() })
                        doAfterTextChanged { text ->
                            option.input = parseInput(text.toString().trim())
                            // Text that is no value is not taken: the field says so.
                            error = if (option.input == null && !text.isNullOrBlank()) context.getString(R.string.filter_dialog_invalid_value) else null
                        }
                    })
                } else {
                    addView(CheckBox(context).apply {
                        text = option.label
                        isChecked = option.isSelected
                        setOnCheckedChangeListener { _, checked -> option.isSelected = checked }
                    })
                }
            }
        }
    }
}
