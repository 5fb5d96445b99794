package actions

/** Something a click starts: perform runs it. */
fun interface ActionHandler {
    fun perform()
}
