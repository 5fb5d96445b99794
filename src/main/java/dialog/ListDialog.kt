package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import app.config.chain.DialogUtils
import com.caldavel.fismobile.R
import java.io.Serializable

/** A titled list of values, each shown as its type labels it; result gets the value picked. */
class ListDialog : DialogFragment() {

    /** How a value reads in the list: miles, dollar signs or stars. */
    sealed class ListType : Serializable {
        abstract fun label(context: Context, value: String): String

        class Distance : ListType() {
            override fun label(context: Context, value: String) = context.getString(R.string.list_dialog_distance, value)
        }

        class Cost : ListType() {
            override fun label(context: Context, value: String) = "$".repeat(value.toIntOrNull() ?: 0)
        }

        class Quality : ListType() {
            override fun label(context: Context, value: String) = context.getString(R.string.list_dialog_quality, value)
        }
    }

    val result = MutableLiveData<String>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val type = args.getSerializable(TYPE) as ListType
        val values = args.getStringArrayList(VALUES).orEmpty()
        val labels = values.map { type.label(requireContext(), it) }
        return DialogUtils.setSingleChoice(AlertDialog.Builder(requireContext()).setTitle(args.getString(TITLE)),
            labels, values, args.getString(SELECTED)) { result.value = it }
            .create()
    }

    companion object {
        private const val TITLE = "TITLE"
        private const val TYPE = "TYPE"
        private const val VALUES = "VALUES"
        private const val SELECTED = "SELECTED"

        @JvmStatic
        fun newInstance(title: String, type: ListType, values: List<String>, selected: String?) = ListDialog().apply {
            arguments = Bundle().apply {
                putString(TITLE, title)
                putSerializable(TYPE, type)
                putStringArrayList(VALUES, ArrayList(values))
                putString(SELECTED, selected)
            }
        }
    }
}
