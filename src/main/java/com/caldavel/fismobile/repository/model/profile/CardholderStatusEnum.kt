package com.caldavel.fismobile.repository.model.profile

/** The status of a cardholder on the employer's plan. */
enum class CardholderStatusEnum { UNSPECIFIED, ALL, NEW, ACTIVE, TEMPORARY_INACTIVE, PERMANENTLY_INACTIVE, TERMINATED, ENROLLMENT }
