package observers

import androidx.lifecycle.Observer
import com.caldavel.fismobile.fragment.eligibility.CheckEligibilityFragment

/** Reacts to a screen's data; mode 4 is the eligibility scan's camera provider, which binds the camera. */
class FragmentObserver(private val mode: Int, private val fragment: CheckEligibilityFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (mode) {
            4 -> fragment.bindCamera()
        }
    }
}
