package result

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Results handed between screens of one navigation host, under one request key. */
object FragmentResultHelper {
    private const val REQUEST_KEY = "FRAGMENT_RESULT"

    @JvmStatic
    fun setResultListener(fragment: Fragment, listener: (String, Bundle) -> Unit) {
        fragment.parentFragmentManager.setFragmentResultListener(REQUEST_KEY, fragment, listener)
    }

    @JvmStatic
    fun sendResult(result: Bundle, fragment: Fragment) {
        fragment.parentFragmentManager.setFragmentResult(REQUEST_KEY, result)
    }
}
