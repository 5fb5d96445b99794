package app.common

import android.util.Log

private val Any.logTag: String
    get() = (this as? Class<*> ?: javaClass).simpleName.ifEmpty { "App" }

fun Any.logError(message: String) {
    Log.e(logTag, message)
}

fun Any.logWarning(message: String) {
    Log.w(logTag, message)
}

fun Any.logInfo(message: String) {
    Log.i(logTag, message)
}
