package com.google.gson.internal

import app.common.logError
import app.common.logInfo
import com.caldavel.fismobile.api.exception.ApiException
import com.caldavel.fismobile.api.exception.isUserLockedOut

/**
 * The app's own helpers that the shrinker merged under this name (not Gson): logging, and checks
 * of the server's error replies.
 */
@Suppress("ClassName")
object i_2 {
    @JvmStatic
    fun C(source: Any, message: String) = source.logInfo(message)

    @JvmStatic
    fun D(source: Any, message: String) = source.logError(message)

    /** The account is locked out. */
    @JvmStatic
    fun A(error: ApiException): Boolean = error.isUserLockedOut()

    /** The account can't sign in (disabled or closed): a forbidden reply. */
    @JvmStatic
    fun v(error: ApiException): Boolean = error.errorResponse?.code == 403

    /** The user has not registered for online access yet. */
    @JvmStatic
    fun y(error: ApiException): Boolean =
        error.errorResponse?.description?.contains("not registered", ignoreCase = true) == true

    /** The confirmation code entered is wrong. */
    @JvmStatic
    fun u(error: ApiException): Boolean = error.errorResponse?.description?.let {
        it.contains("code is not valid", ignoreCase = true) || it.contains("doesn't match", ignoreCase = true)
    } == true

    /** The second factor's session (its token) is no longer valid: the 2FA flow starts again. */
    @JvmStatic
    fun w(error: ApiException): Boolean =
        error.errorResponse?.description?.contains("token is not valid", ignoreCase = true) == true

    /** Too many codes were requested or entered. */
    @JvmStatic
    fun x(error: ApiException): Boolean =
        error.errorResponse?.description?.contains("Exceed number", ignoreCase = true) == true
}

/** Logs a failure shown to the user. */
fun displayError(message: String) = i_2.D(i_2, message)
