package app.viewmodels

import androidx.lifecycle.LifecycleOwner
import app.common.ConsumableLiveData
import com.caldavel.fismobile.api.exception.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import repository.AppRepository

/**
 * The state of one backend request of a view model: loading, its result or its error. Each state
 * reaches one observer once, so a screen shown again does not act on an old result.
 */
open class RepositoryFlow<T>(val repository: AppRepository?) {

    sealed class State<T> {
        class Loading<T> : State<T>()
        class Data<T>(val value: T?) : State<T>()
        class Failure<T>(val error: ApiException?) : State<T>()
    }

    val state = ConsumableLiveData<State<T>>()

    /** The last result; null before the first one or after an error. */
    val value: T? get() = (state.value as? State.Data<T>)?.value

    /** Runs the request in the scope; any failure is reported as an ApiException. */
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> T): Job {
        state.value = State.Loading()
        return scope.launch {
            state.value = try {
                State.Data(block())
            } catch (e: ApiException) {
                State.Failure(e)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                State.Failure(ApiException(e.message))
            }
        }
    }

    /** showSpinner runs when the request starts, hideSpinner before its result or error is handed on. */
    fun observe(
        owner: LifecycleOwner,
        onData: (T?) -> Unit,
        showSpinner: () -> Unit = {},
        hideSpinner: () -> Unit = {},
        handleError: (ApiException?) -> Unit = {}
    ) {
        state.observe(owner) {
            when (it) {
                is State.Loading -> showSpinner()
                is State.Data -> {
                    hideSpinner()
                    onData(it.value)
                }
                is State.Failure -> {
                    hideSpinner()
                    handleError(it.error)
                }
                else -> {}
            }
        }
    }

    fun observeResult(
        owner: LifecycleOwner,
        onData: (T?) -> Unit,
        onLoad: () -> Unit = {},
        onUnload: () -> Unit = {},
        onError: (ApiException?) -> Unit = {}
    ) = observe(owner, onData, onLoad, onUnload, onError)
}

/** A request state that a view model sets up on its own. */
class RepositoryState<T>(repository: AppRepository?) : RepositoryFlow<T>(repository)
