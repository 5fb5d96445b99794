package format

import java.text.NumberFormat
import java.util.Locale

/** Money as shown in the app, in US dollars: 1234.5 is "$1,234.50". */
object CurrencyFormats {
    @JvmField
    val amountFormat: NumberFormat = NumberFormat.getCurrencyInstance(Locale.US)

    @JvmStatic
    fun format(amount: Double): String = synchronized(amountFormat) { amountFormat.format(amount) }
}
