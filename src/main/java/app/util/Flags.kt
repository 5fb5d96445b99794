package app.util

/** Whether the bit set flags holds every bit of code. */
fun hasFlag(flags: Long, code: Long): Boolean = flags and code == code
