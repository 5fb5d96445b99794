package viewmodel

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel

/** The insurance carrier screens' shared state. */
class CarrierSearchViewModel : ViewModel() {

    /** Where the success page leads back to, and what its button says; none when entered from the opportunities. */
    class ReturnState(@StringRes val buttonTitle: Int, @IdRes val returnDirection: Int)

    var state: ReturnState? = null
}
