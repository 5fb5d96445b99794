package observers

import androidx.lifecycle.Observer
import com.caldavel.fismobile.fragment.medicinecabinet.PharmacyNameSearchFragment

/** The radius chosen in the radius dialog of a search; [kind] 7 is the pharmacy name search. "-1" is no choice. */
class RadiusObserver(private val kind: Int, private val target: Any) : Observer<String> {
    override fun onChanged(value: String) {
        if (kind != 7 || value == "-1") return
        (target as PharmacyNameSearchFragment).onRadiusSelected(value)
    }
}
