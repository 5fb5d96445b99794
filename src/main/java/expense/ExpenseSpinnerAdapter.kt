package expense

import android.content.Context
import android.widget.ArrayAdapter

/** The expense categories to narrow the list by; the first, the empty text, keeps every category. */
class ExpenseSpinnerAdapter(context: Context, val items: List<String>) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, items)
