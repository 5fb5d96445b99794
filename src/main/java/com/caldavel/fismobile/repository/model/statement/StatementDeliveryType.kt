package com.caldavel.fismobile.repository.model.statement

/** How an account's statements reach the participant. */
enum class StatementDeliveryType { ELECTRONIC, ELECTRONIC_AND_MAIL }
