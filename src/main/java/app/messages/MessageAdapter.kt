package app.messages

/** The messages of the notification center as a list; a row click goes to clickHandler. */
class MessageAdapter(@JvmField val clickHandler: MessageClickHandler) {
    companion object {
        const val DEFAULT_STATE = 0
    }
}
