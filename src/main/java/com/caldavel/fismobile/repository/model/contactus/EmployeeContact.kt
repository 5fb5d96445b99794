package com.caldavel.fismobile.repository.model.contactus

import java.io.Serializable

/** How the employee reaches the plan administrator. */
data class EmployeeContact(val contactPhone: String?, val contactURL: String?, val contactNotes: String?) : Serializable
