package menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** An entry of a horizontal action menu; data is what the menu's listeners get back. */
class ActionItem(@StringRes titleStringId: Int, @DrawableRes icon: Int, tag: Any?) {
    val titleRes = titleStringId
    val iconRes = icon
    val data = tag
    val action get() = data
}
