package app.filter

/** A choice with its label as shown. */
class ListItem<T>(val label: String, val value: T)
