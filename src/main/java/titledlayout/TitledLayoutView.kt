package titledlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.listeners2.ClickDispatcher

/**
 * A titled block with a help panel (helpContainer) that a click on the title shows or hides, with
 * onHelpShow / onHelpHide told which; text is the help text.
 */
class TitledLayoutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var text: CharSequence? = null
    var currentState = 0
    var expectedState = 0
    var onHelpShow: (() -> Unit)? = null
    var onHelpHide: (() -> Unit)? = null
    var helpContainer: View? = null

    fun getTitledLayoutHelpContainer(): View? = helpContainer

    private val subtitleView = TextView(context).also {
        orientation = VERTICAL
        addView(it)
        it.setOnClickListener(ClickDispatcher(7, this))
    }
    private val helpView = TextView(context).also {
        it.visibility = GONE
        addView(it)
        helpContainer = it
    }

    var subtitle: CharSequence?
        get() = subtitleView.text
        set(value) {
            subtitleView.text = value
        }

    /** The help text, shown in the help panel. */
    var help: CharSequence?
        get() = text
        set(value) {
            text = value
            helpView.text = value
        }
}
