package com.caldavel.fismobile.repository.model.accountactivity

/** Activity entries handed from one screen to the next. */
class AccountActivityItems : ArrayList<AccountActivityItem>()
