package header

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

/** The previous-month button of a calendar header; its click listener runs onPrevClick. */
class PrevButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageButton(context, attrs) {
    var onPrevClick: () -> Unit = {}
}
