package com.caldavel.fismobile.api.model

/** How an account's tax forms are delivered (a TaxFormType name). */
data class ApiTaxFormDelivery(val deliveryType: String)
