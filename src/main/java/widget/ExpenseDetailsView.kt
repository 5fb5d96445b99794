package widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import databinding.ViewSummarySectionBinding

/** One numbered line of an explanation of benefits. */
class ExpenseDetailsView(context: Context) : FrameLayout(context) {
    val binding: ViewSummarySectionBinding = ViewSummarySectionBinding.inflate(LayoutInflater.from(context), this, true)

    /** Whether the lines under the title are shown, as they are at first (the arrow click flips it). */
    var isExpanded = true
}
