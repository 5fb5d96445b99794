package app.savings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.caldavel.fismobile.R

/** A page of the savings selection: a title, a text, and the page's button where it has one. */
abstract class SavingsPageFragment : Fragment() {

    abstract val titleRes: Int

    abstract val textRes: Int

    /** Sets up the page's button, which stays hidden unless shown here. */
    open fun bindButton(button: Button) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_savings_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.savings_page_title).setText(titleRes)
        view.findViewById<TextView>(R.id.savings_page_text).setText(textRes)
        bindButton(view.findViewById(R.id.savings_page_button))
    }
}
