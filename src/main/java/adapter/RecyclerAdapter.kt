package adapter

/** A list that shows its first rows until expanded; reload redraws it with the rows now shown. */
interface RecyclerAdapter {
    var expanded: Boolean

    fun reload()
}
