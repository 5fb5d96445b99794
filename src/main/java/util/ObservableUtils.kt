/*
 * Reads an observable string field as an empty string when it holds null.
 */
package util

import androidx.databinding.ObservableField

object ObservableUtils {
    @JvmStatic
    fun valueOrEmpty(field: ObservableField<String>): String = field.get().orEmpty()
}
