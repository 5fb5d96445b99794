package app.menu

/** The options of a menu as a list; the id of the option clicked goes to listener. */
class MenuOptionsAdapter {
    @JvmField
    var listener: ((Int) -> Unit)? = null

    companion object {
        const val DEFAULT_STATE = 0
    }
}
