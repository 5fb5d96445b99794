package strings

import common.TextExtensions

/** The server's text without surrounding blanks or quotes. */
fun String.clean(): String = TextExtensions.cleanMessage(this).orEmpty()

/** The e-mail address as shown to the user: trimmed, in lower case. */
fun formatEmail(email: String?): String = email?.trim()?.lowercase().orEmpty()

/** A ten-digit number as (217) 555-0101; any other number as it is. */
fun formatPhone(phone: String?): String {
    val digits = phone.orEmpty().filter { it.isDigit() }
    return if (digits.length == 10) "(${digits.substring(0, 3)}) ${digits.substring(3, 6)}-${digits.substring(6)}"
    else phone.orEmpty()
}
