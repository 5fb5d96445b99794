package com.caldavel.fismobile.fragment.webview.params

/** Payloads the web pages send to the app's JavaScript bridge, as JSON. */
data class RedirectToBrowserParams(val url: String? = null)

/** Where to go: Logout, Home, ScheduledPayments, ClaimsList, AccountDetails (with accountId), EditDirectDeposit. */
data class RedirectParams(val to: String? = null, val accountId: String? = null)

/** The file or gallery picker: several files or one, and the MIME types accepted. */
data class FileChooserPayloadParams(val multiple: Boolean? = null, val accept: List<String>? = null)
