package com.caldavel.fismobile.repository.model.taxForm

/** How an account's tax forms are delivered. */
enum class TaxFormType { EMAIL, PAPER }
