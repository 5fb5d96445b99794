package viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.caldavel.fismobile.api.exception.ApiException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A request a screen starts and watches: it starts, then gives a value or an ApiException, then
 * finishes. The last value stays readable with get(); an observer registered later sees the last
 * outcome again, until it is marked handled.
 */
open class RequestField<T> : ObservableField<T>() {

    sealed class Outcome<out T> {
        object Started : Outcome<Nothing>()
        class Success<T>(val value: T?) : Outcome<T>()
        class Failure(val error: ApiException) : Outcome<Nothing>()
    }

    val outcome = MutableLiveData<Outcome<T>>()

    /** Runs the request in scope; anything it throws arrives as an ApiException. */
    fun launch(scope: CoroutineScope, block: suspend () -> T): Job {
        outcome.value = Outcome.Started
        return scope.launch {
            val result = try {
                Outcome.Success(block())
            } catch (e: CancellationException) {
                throw e
            } catch (e: ApiException) {
                Outcome.Failure(e)
            } catch (e: Exception) {
                Outcome.Failure(ApiException(e.message ?: e.toString()))
            }
            if (result is Outcome.Success) set(result.value)
            outcome.value = result
        }
    }

    /** Sets a value without a request, as a successful outcome. */
    fun post(value: T?) {
        set(value)
        outcome.value = Outcome.Success(value)
    }

    /** The last outcome was acted on (a screen opened): observers registered later don't see it again. */
    fun handled() {
        outcome.value = null
    }

    /** onFinish answers each onStart, so spinners stay balanced. */
    @JvmOverloads
    fun observe(
        owner: LifecycleOwner,
        onSuccess: (T?) -> Unit,
        onStart: () -> Unit = {},
        onFinish: () -> Unit = {},
        onError: (ApiException) -> Unit = {}
    ) {
        var started = false
        // An owner destroyed while the request runs gets its onFinish then.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && started) {
                started = false
                onFinish()
            }
        })
        outcome.observe(owner) {
            if (it is Outcome.Started) {
                started = true
                onStart()
                return@observe
            }
            if (started) onFinish()
            started = false
            when (it) {
                is Outcome.Success -> onSuccess(it.value)
                is Outcome.Failure -> onError(it.error)
                else -> {}
            }
        }
    }

    /** observe, with the callbacks named as the screens name them. */
    fun observeState(
        owner: LifecycleOwner,
        onLoading: () -> Unit = {},
        onFinished: () -> Unit = {},
        onError: (ApiException) -> Unit = {},
        onSuccess: (T?) -> Unit = {}
    ) = observe(owner, onSuccess, onLoading, onFinished, onError)

    /** observe for a request whose result is a value: a success without one is not handed on. */
    fun observeResult(
        owner: LifecycleOwner,
        onSuccess: (T) -> Unit,
        onLoading: () -> Unit = {},
        onComplete: () -> Unit = {},
        onError: (ApiException) -> Unit = {}
    ) = observe(owner, { it?.let(onSuccess) }, onLoading, onComplete, onError)
}
