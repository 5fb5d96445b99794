package app.common

import android.widget.EditText
import androidx.databinding.ObservableField

/** The field's text without surrounding blanks; empty when unset. */
fun ObservableField<String>.trimmedText(): String = get()?.trim().orEmpty()

/** Shows the field in the view and keeps them in step, as FieldBindingHelper.bind does. */
fun FieldBindingHelper<*>.bind(view: EditText?) = FieldBindingHelper.bind(this, view)
