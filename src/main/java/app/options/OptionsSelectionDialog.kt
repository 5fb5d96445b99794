package app.options

/** The options offered by a selection dialog. */
object OptionsSelectionDialog {
    class OptionItem(val id: Int, val title: String)
}
