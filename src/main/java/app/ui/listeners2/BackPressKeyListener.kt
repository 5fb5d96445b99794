package app.ui.listeners2

import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import app.common.NavigationHelper

/** Back pressed while a field of the screen has focus leaves the screen. */
class BackPressKeyListener(private val fragment: Fragment) : View.OnKeyListener {
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.action != KeyEvent.ACTION_UP) return false
        return NavigationHelper.popBackStack(fragment)
    }
}
