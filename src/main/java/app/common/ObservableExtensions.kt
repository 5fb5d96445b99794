package app.common

import androidx.databinding.ObservableField

/** The field's text without surrounding blanks; empty when unset. */
fun ObservableField<String>.trimmedText(): String = get()?.trim().orEmpty()
