package com.caldavel.fismobile.api.exception

/** The server reports the user's account as locked. */
fun ApiException.isUserLockedOut(): Boolean =
    errorResponse?.description?.contains("locked", ignoreCase = true) == true
