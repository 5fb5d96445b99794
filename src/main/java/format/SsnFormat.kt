package format

/** An SSN as shown outside its own field: only the last four digits, e.g. "***-**-6789". */
fun String?.maskSsn(): String {
    val digits = this?.filter { it.isDigit() } ?: return ""
    return if (digits.length < 4) "" else "***-**-" + digits.takeLast(4)
}
