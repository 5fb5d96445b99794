package app.viewmodels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.caldavel.fismobile.api.exception.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The state of one background request for a screen to follow: loading, then the data or the
 * error. An observer that comes later gets the last state again.
 */
open class ObservableState<T> : MutableLiveData<ObservableState.Status<T>>() {

    sealed class Status<out T> {
        object Loading : Status<Nothing>()
        class Success<T>(val data: T?) : Status<T>()
        class Failure(val error: ApiException) : Status<Nothing>()
    }

    /** Runs block in scope; an ApiException becomes the error state. */
    fun fetch(scope: CoroutineScope, block: suspend () -> T?): Job = scope.launch {
        value = Status.Loading
        value = try {
            Status.Success(block())
        } catch (e: ApiException) {
            Status.Failure(e)
        }
    }

    fun setData(data: T?) {
        value = Status.Success(data)
    }

    /** The data of the last success, null before one or while loading again. */
    fun currentData(): T? = (value as? Status.Success<T>)?.data

    fun observe(
        owner: LifecycleOwner,
        onSuccess: (T?) -> Unit,
        onLoading: () -> Unit = {},
        onLoaded: () -> Unit = {},
        onError: (ApiException) -> Unit = {}
    ) {
        observe(owner) { status ->
            when (status) {
                is Status.Loading -> onLoading()
                is Status.Success -> {
                    onLoaded()
                    onSuccess(status.data)
                }
                is Status.Failure -> {
                    onLoaded()
                    onError(status.error)
                }
                null -> {}
            }
        }
    }
}
