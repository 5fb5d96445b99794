package app.analytics

/** A number sent with an event, such as the position of the card chosen. */
data class IntOption(val value: Int?) {
    companion object {
        fun of(value: Int?) = IntOption(value)

        fun from(value: Int?) = of(value)
    }
}
