package menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** An entry of a horizontal action menu; data is what the menu's listeners get back. */
class ActionItem(@StringRes val titleRes: Int, @DrawableRes val iconRes: Int, val data: Any?)
