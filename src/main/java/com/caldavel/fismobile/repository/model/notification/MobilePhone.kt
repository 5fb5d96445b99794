/*
 * A participant's mobile number and whether it is verified, which defaults to false.
 */
package com.caldavel.fismobile.repository.model.notification

import java.io.Serializable

data class MobilePhone(val number: String, val isVerified: Boolean = false) : Serializable
