package app.savings

import android.view.View
import android.widget.Button
import app.ui.listeners.DispatchingClickListener
import com.caldavel.fismobile.R

/** The savings page on the prescription savings card, with the way to the card. */
class SavingCardFragment : SavingsPageFragment() {
    override val titleRes = R.string.goodbuy_card_title
    override val textRes = R.string.savings_card_text

    override fun bindButton(button: Button) {
        button.setText(R.string.savings_card_show)
        button.visibility = View.VISIBLE
        button.setOnClickListener(DispatchingClickListener(6, this))
    }
}
