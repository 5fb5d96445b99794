@file:JvmName("AppUtilsForms")

package util

import app.util.AppUtilsKt
import com.caldavel.fismobile.repository.model.signup.SearchEmployeeResponse

/** The Kotlin forms of AppUtilsKt's helpers under the names the screens import. */
fun needsContactVerification(response: SearchEmployeeResponse): Boolean = AppUtilsKt.needsContactVerification(response)
