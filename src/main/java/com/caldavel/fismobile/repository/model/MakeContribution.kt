package com.caldavel.fismobile.repository.model

import androidx.databinding.ObservableField
import com.caldavel.fismobile.repository.model.account.Account

/** A contribution being made: the account it goes to. */
class MakeContribution {
    val account = ObservableField<Account>()
}
