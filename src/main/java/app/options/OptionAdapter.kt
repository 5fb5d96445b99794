package app.options

/** A list of options; the value of the option clicked goes to onOptionSelected. */
class OptionAdapter {
    @JvmField
    var onOptionSelected: ((Any?) -> Unit)? = null
}
