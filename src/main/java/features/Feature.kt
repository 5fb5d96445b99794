package features

import androidx.annotation.IdRes
import androidx.navigation.NavController
import com.caldavel.fismobile.R

/** A feature an onboarding step can open, with the graph that holds its screens. */
enum class Feature(@IdRes val graphId: Int) {
    SignUpForAlerts(R.id.message_settings_graph)
}

/** Opens a feature's graph, unless the screen shown already belongs to it. */
object FeatureNavigator {
    fun open(feature: Feature, navController: NavController) {
        val current = navController.currentDestination ?: return
        if (current.id != feature.graphId && current.parent?.id != feature.graphId) {
            navController.navigate(feature.graphId)
        }
    }
}
