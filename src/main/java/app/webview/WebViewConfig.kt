package app.webview

import androidx.navigation.NavOptions
import com.caldavel.fismobile.api.util.MOSHI
import com.squareup.moshi.Moshi

/** The JSON the page's bridge calls carry is read with the app's one Moshi instance. */
object JsonConfig {
    val moshi: Moshi get() = MOSHI
}

/** Navigation from the web view keeps the destination's own options: nothing is popped or animated. */
val DefaultNavOptions: (NavOptions.Builder) -> Unit = {}
