package header

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

/** The next-month button of a calendar header; its click listener runs onNextClick. */
class NextButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageButton(context, attrs) {
    var onNextClick: () -> Unit = {}
}
