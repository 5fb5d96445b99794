package app.config.chain

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.fragment.app.Fragment
import app.dialog.ConfirmDialog
import com.caldavel.fismobile.R
import dialogs.SelectionDialogFragment

/**
 * Alert dialogs shown over a screen. Buttons are given in order: with two, the first is the
 * negative and the second the positive button; with three the middle one is neutral. Listeners
 * get the index of the button pressed.
 */
object DialogUtils {

    private fun AlertDialog.Builder.setButtons(labels: List<CharSequence>, listener: ((Int) -> Unit)?): AlertDialog.Builder =
        ConfirmDialog.setButtons(this, labels, listener)

    @JvmStatic
    @JvmOverloads
    fun showDialog(
        fragment: Fragment,
        @StringRes message: Int,
        @StringRes title: Int? = null,
        buttons: IntArray = intArrayOf(R.string.ok),
        cancelable: Boolean = true,
        listener: ((Int) -> Unit)? = null
    ) {
        val builder = AlertDialog.Builder(fragment.requireContext())
            .setMessage(message)
            .setCancelable(cancelable)
            .setButtons(buttons.map { fragment.getString(it) }, listener)
        title?.let { builder.setTitle(it) }
        builder.show()
    }

    @JvmStatic
    @JvmOverloads
    fun showMessage(fragment: Fragment, msg: String, title: String? = null, alertListener: ((Int) -> Unit)? = null) {
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(title)
            .setMessage(msg)
            .setButtons(listOf(fragment.getString(R.string.ok)), alertListener)
            .show()
    }

    @JvmStatic
    @JvmOverloads
    fun showInfoDialog(fragment: Fragment, title: String, ok: (() -> Unit)? = null) {
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(title)
            .setButtons(listOf(fragment.getString(R.string.ok))) { ok?.invoke() }
            .show()
    }

    /**
     * Cannot be dismissed without pressing OK, which runs the action.
     */
    @JvmStatic
    @JvmOverloads
    fun showSuccessDialog(fragment: Fragment, @StringRes message: Int, @StringRes title: Int, action: (() -> Unit)? = null) {
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setButtons(listOf(fragment.getString(R.string.ok))) { action?.invoke() }
            .show()
    }

    /**
     * The one single-choice list of the app's pickers: the labels in order, the selected value
     * checked; choosing one hands on its value and closes the dialog.
     */
    @JvmStatic
    fun <T> setSingleChoice(builder: AlertDialog.Builder, labels: List<String>, values: List<T>, selected: T?, onPick: (T) -> Unit): AlertDialog.Builder =
        builder.setSingleChoiceItems(labels.toTypedArray(), values.indexOf(selected)) { dialog, which ->
            onPick(values[which])
            dialog.dismiss()
        }

    /**
     * Asks No/Yes; the callback runs only for Yes.
     */
    /**
     * A single-choice list of (key, label) pairs, the selected one checked; the pair chosen
     * arrives as the picker's result.
     */
    @JvmStatic
    fun showPicker(
        fragment: Fragment,
        @StringRes title: Int,
        items: List<Pair<String, String>>,
        selected: Pair<String, String>?
    ): Picker {
        val picker = Picker()
        setSingleChoice(AlertDialog.Builder(fragment.requireContext()).setTitle(title), items.map { it.second }, items, selected) {
            picker.result.value = it
        }.show()
        return picker
    }

    /** What a picker gives back: the (key, label) pair chosen. */
    class Picker {
        val result = MutableLiveData<Pair<String, String>?>()
    }

    @JvmStatic
    fun showConfirmDialog(fragment: Fragment, message: String, callback: (Int) -> Unit) {
        AlertDialog.Builder(fragment.requireContext())
            .setMessage(message)
            .setButtons(listOf(fragment.getString(R.string.no), fragment.getString(R.string.yes))) { index ->
                if (index == 1) callback(index)
            }
            .show()
    }

    /**
     * An error with an OK button, which runs the listener.
     */
    @JvmStatic
    fun showErrorDialog(fragment: Fragment, @StringRes message: Int, @StringRes title: Int, listener: ((Int) -> Unit)?) =
        showDialog(fragment, message, title, intArrayOf(R.string.ok), false, listener)

    /** Lets the user pick one of the dependents (id and name); the choice arrives on the picker's selection. */
    @JvmStatic
    fun showDependentPicker(
        fragment: Fragment,
        @StringRes title: Int,
        dependents: List<Pair<String, String>>,
        selected: Pair<String, String>?
    ): app.selection.SelectionFragment = showSelectionDialog(fragment, title, dependents, selected)

    /** Shows the values to choose one from, each through the template; the choice arrives on the dialog's result. */
    @JvmStatic
    fun showChoiceDialog(
        fragment: Fragment,
        @StringRes title: Int,
        @StringRes template: Int,
        values: List<String>,
        selected: String?
    ): SelectionDialogFragment = SelectionDialogFragment().also {
        it.title = fragment.getString(title)
        it.values = values
        it.labels = values.map { value -> fragment.getString(template, value) }
        it.selected = selected
        it.show(fragment.childFragmentManager, SelectionDialogFragment::class.java.simpleName)
    }

    @JvmStatic
    fun showPairSelectionDialog(
        fragment: Fragment,
        @StringRes title: Int,
        items: List<Pair<String, String>>,
        selected: Pair<String, String>?
    ): Picker = showPicker(fragment, title, items, selected)

    /**
     * A single-choice list of values, each shown through the template (such as "%s miles"); the
     * result is the (label, value) pair chosen.
     */
    @JvmStatic
    fun showSelectionDialog(
        fragment: Fragment,
        @StringRes title: Int,
        @StringRes template: Int,
        values: List<String>,
        selected: String?
    ): Picker {
        val picker = Picker()
        val labels = values.map { fragment.getString(template, it) }
        val pairs = labels.zip(values)
        setSingleChoice(AlertDialog.Builder(fragment.requireContext()).setTitle(title), labels, pairs,
            pairs.find { it.second == selected }) { picker.result.value = it }.show()
        return picker
    }

    /** The (key, label) pairs to choose one from, the selected one checked; the choice arrives on the dialog's selection. */
    @JvmStatic
    fun showSelectionDialog(
        fragment: Fragment,
        @StringRes title: Int,
        items: List<Pair<String, String>>,
        selected: Pair<String, String>?
    ): app.selection.SelectionFragment =
        app.selection.SelectionFragment.newInstance(title, items, selected)
            .also { it.show(fragment.childFragmentManager, "SelectionDialog") }
}
