@file:JvmName("AppUtilsKotlin")

package app.util

import android.app.Application
import android.content.Context
import android.net.Uri
import app.dialog.MessageDialog
import com.caldavel.fismobile.repository.model.signup.SearchEmployeeResponse

/** The Skip/Validate dialog after a bank account is saved, as the Kotlin screens call it. */
fun Context.createAccountValidationDialog(onSelect: (Int) -> Unit): MessageDialog =
    AppUtilsKt.createAccountValidationDialog(this, onSelect)

@JvmName("accountValidationDialog")
fun createAccountValidationDialog(context: Context, onSelect: (Int) -> Unit): MessageDialog =
    AppUtilsKt.createAccountValidationDialog(context, onSelect)

/** The Kotlin forms of the other helpers of AppUtilsKt that screens call. */
fun createTempImageUri(context: Application): Uri = AppUtilsKt.createTempImageUri(context)

val SearchEmployeeResponse.needsContactVerification: Boolean
    get() = AppUtilsKt.needsContactVerification(this)
