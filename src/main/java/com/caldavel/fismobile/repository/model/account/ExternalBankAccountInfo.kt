package com.caldavel.fismobile.repository.model.account

import com.caldavel.fismobile.api.model.ApiExternalBankAccount
import com.caldavel.fismobile.repository.model.profile.AccountType
import java.io.Serializable

/** A bank account outside the plan, as entered on the contribution account form. */
data class ExternalBankAccountInfo(
    val nickname: String?,
    val bankName: String,
    val accountNumber: String,
    val routingNumber: String,
    val accountType: AccountType
) : Serializable

fun ExternalBankAccountInfo.toApiExternalBankAccount() =
    ApiExternalBankAccount(nickname, bankName, accountNumber, routingNumber, accountType.value)
