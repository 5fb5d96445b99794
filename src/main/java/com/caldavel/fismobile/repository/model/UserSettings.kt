package com.caldavel.fismobile.repository.model

/** A remembered user's settings on this device; credentials are encrypted with aesKey, itself encrypted by the key store. */
data class UserSettings(
    var useBiometric: Boolean = false,
    var aesKey: String = "",
    var credentials: String = ""
)
