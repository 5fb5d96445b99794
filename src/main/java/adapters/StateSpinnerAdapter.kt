package adapters

import android.content.Context
import android.widget.ArrayAdapter
import com.caldavel.fismobile.R

/** The state names of R.array.states ("code|name" entries) for a spinner; position i is entry i. */
class StateSpinnerAdapter(context: Context) : ArrayAdapter<String>(
    context,
    android.R.layout.simple_spinner_item,
    context.resources.getStringArray(R.array.states).map { it.substringAfter('|') }
) {
    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }
}
