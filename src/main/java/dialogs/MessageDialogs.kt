package dialogs

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.config.chain.DialogUtils

/** A message under a title, with an OK button. */
fun showMessageDialog(fragment: Fragment, @StringRes message: Int, @StringRes title: Int) =
    DialogUtils.showMessage(fragment, fragment.getString(message), fragment.getString(title))
