package app.navigation

/** How a screen is opened: pushed over the current one, or as a bottom tab over the graph's start. */
enum class NavigationStyle { PUSH, TAB }
