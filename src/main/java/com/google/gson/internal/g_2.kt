package com.google.gson.internal

import app.common.logInfo

/** The app's own menu helper that the shrinker merged under this name (not Gson). */
@Suppress("ClassName")
object g_2 {
    /** A menu option was picked: it is logged by title, and its id goes to the listener. */
    @JvmStatic
    fun b(itemId: Int, title: String, listener: ((Int) -> Unit)?) {
        logInfo("Menu option picked: $title")
        listener?.invoke(itemId)
    }
}
