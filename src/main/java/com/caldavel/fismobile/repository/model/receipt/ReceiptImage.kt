package com.caldavel.fismobile.repository.model.receipt

import java.io.Serializable

/** A receipt picture as sent by the server: its format, name and base64 content. */
data class ReceiptImage(val fileFormat: Int, val fileName: String, val base64: String, val contentLength: Long) : Serializable
