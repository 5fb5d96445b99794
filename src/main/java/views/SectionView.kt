/*
 * A vertical LinearLayout that inflates its title layout into itself at construction; setting
 * title puts that string resource into the inflated title view.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import databinding.ViewAccountActivityDetailsSectionBinding

/** A titled block of rows; the rows are added below the title. */
class SectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding: ViewAccountActivityDetailsSectionBinding

    init {
        // Set before inflating, so the title and any later children stack top to bottom.
        orientation = VERTICAL
        binding = ViewAccountActivityDetailsSectionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    @StringRes
    var title: Int = 0
        set(value) {
            field = value
            binding.sectionTitle.setText(value)
        }
}
