package result

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Listens to the results the screens of the same navigation host send this one. */
fun Fragment.listenForFragmentResult(listener: (String, Bundle) -> Unit) =
    FragmentResultHelper.setResultListener(this, listener)
