package routing

import androidx.annotation.IdRes
import androidx.navigation.NavController

/** Navigation that does nothing, rather than throw, when the id is no move from the current screen (a double tap). */
object SafeNavigation {
    @JvmStatic
    fun navigateSafely(navController: NavController, @IdRes id: Int) {
        val current = navController.currentDestination ?: return
        if (current.getAction(id) == null && navController.graph.findNode(id) == null) return
        navController.navigate(id)
    }
}
