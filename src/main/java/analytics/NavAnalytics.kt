package analytics

import androidx.navigation.NavController

/** The screen events are reported from: the label of the current destination, else its name. */
fun NavController.analyticsSource(): String =
    currentDestination?.let { it.label?.toString() ?: it.displayName }.orEmpty()
