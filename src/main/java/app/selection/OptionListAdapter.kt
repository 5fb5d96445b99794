package app.selection

/** The options of an options list; a row click hands its option to the list's callback. */
class OptionListAdapter {
    companion object {
        const val DEFAULT_STATE = 0
    }
}
