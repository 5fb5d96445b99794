package viewmodel

import androidx.lifecycle.LifecycleOwner
import app.viewmodels.RepositoryFlow
import com.caldavel.fismobile.api.exception.ApiException

/**
 * A request a screen starts and watches, needing no signed-in user: a sticky RepositoryFlow, whose
 * last outcome reaches observers registered later until it is marked handled.
 */
open class RequestField<T> : RepositoryFlow<T>(null) {

    override val sticky = true

    /** observe, with the callbacks named as the screens name them. */
    fun observeState(
        owner: LifecycleOwner,
        onLoading: () -> Unit = {},
        onFinished: () -> Unit = {},
        onError: (ApiException) -> Unit = {},
        onSuccess: (T?) -> Unit = {}
    ) = observe(owner, onSuccess, onLoading, onFinished, onError)

    /** observe for a request whose result is a value: a success without one is not handed on. */
    @JvmName("observeValue")
    fun observeResult(
        owner: LifecycleOwner,
        onSuccess: (T) -> Unit,
        onLoading: () -> Unit = {},
        onComplete: () -> Unit = {},
        onError: (ApiException) -> Unit = {}
    ) = observe(owner, { it?.let(onSuccess) }, onLoading, onComplete, onError)
}
