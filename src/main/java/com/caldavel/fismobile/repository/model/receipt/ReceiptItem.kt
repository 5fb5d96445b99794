package com.caldavel.fismobile.repository.model.receipt

import java.io.Serializable

/** A receipt on file for a claim: its name and the claim it belongs to. */
data class ReceiptItem(val receiptId: Long, val fileName: String?, val claimId: String?) : Serializable
