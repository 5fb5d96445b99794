package alerts

import androidx.fragment.app.Fragment
import app.config.chain.DialogUtils

/** A message with an OK button; callback2 runs when it is pressed. */
fun Fragment.showMessageDialog(message: String, callback2: (Int) -> Unit) =
    DialogUtils.showMessage(this, message, alertListener = callback2)
