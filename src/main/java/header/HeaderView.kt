package header

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The title of a calendar header (the month shown); its click listener runs onHeaderClick. */
class HeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    var onHeaderClick: () -> Unit = {}
}
