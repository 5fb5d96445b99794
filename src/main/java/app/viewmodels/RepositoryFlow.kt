package app.viewmodels

import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.caldavel.fismobile.api.exception.ApiException
import com.caldavel.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import repository.AppRepository

/**
 * One repository call run for the signed-in user, and what became of it: started, then a value or
 * an ApiException, then finished. Observers registered later get the last outcome again only when
 * the flow is sticky (RepositoryState), until handled(); observeEvent delivers each outcome once.
 */
open class RepositoryFlow<T>(val repository: AppRepository?) : ObservableField<T>() {

    /** Whether an observer that comes later gets the last outcome. */
    protected open val sticky = false

    sealed class Outcome<out T> {
        object Started : Outcome<Nothing>()
        data class Success<T>(val value: T?) : Outcome<T>()
        data class Failure(val error: ApiException) : Outcome<Nothing>()
    }

    /** An outcome with the observers that have already seen it. */
    class Delivery<T>(val outcome: Outcome<T>) {
        val seenBy = mutableSetOf<Any>()
    }

    val outcome = MutableLiveData<Delivery<T>>()

    /** The value of the last successful call, also as get(). */
    open var value: T?
        get() = get()
        set(value) = set(value)

    /**
     * Runs the block with the signed-in user; without one it fails as the server would. The call is
     * dispatched, not run at once, so a reply that comes before the request suspends still reaches
     * the observers that the caller registers next.
     */
    fun execute(scope: CoroutineScope, block: suspend (UserInfo, CoroutineScope) -> T): Job {
        outcome.value = Delivery(Outcome.Started)
        return scope.launch(Dispatchers.Main) {
            val result = try {
                val user = repository?.userInfo ?: throw ApiException("No signed-in user")
                Outcome.Success(block(user, this))
            } catch (e: ApiException) {
                Outcome.Failure(e)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                Outcome.Failure(ApiException(e.message ?: e.toString()))
            }
            if (result is Outcome.Success) value = result.value
            outcome.value = Delivery(result)
        }
    }

    fun launch(scope: CoroutineScope, block: suspend (UserInfo, CoroutineScope) -> T): Job = execute(scope, block)

    fun start(scope: CoroutineScope, block: suspend (UserInfo, CoroutineScope) -> T): Job = execute(scope, block)

    /** Runs a request that needs no signed-in user, such as the sign-in itself; dispatched as execute. */
    fun request(scope: CoroutineScope, block: suspend CoroutineScope.() -> T): Job {
        outcome.value = Delivery(Outcome.Started)
        return scope.launch(Dispatchers.Main) {
            val result = try {
                Outcome.Success(block())
            } catch (e: ApiException) {
                Outcome.Failure(e)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                Outcome.Failure(ApiException(e.message ?: e.toString()))
            }
            if (result is Outcome.Success) value = result.value
            outcome.value = Delivery(result)
        }
    }

    fun load(scope: CoroutineScope, block: suspend (UserInfo, CoroutineScope) -> T): Job = execute(scope, block)

    /** load and launch of a request that needs no signed-in user, such as a sign-up step. */
    fun load(scope: CoroutineScope, block: suspend CoroutineScope.() -> T): Job = request(scope, block)

    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> T): Job = request(scope, block)

    fun whenInitializedThen(scope: CoroutineScope, block: suspend (UserInfo, CoroutineScope) -> T): Job =
        execute(scope, block)

    /** Sets a value without a call, as a successful outcome. */
    fun post(result: T?) {
        value = result
        outcome.value = Delivery(Outcome.Success(result))
    }

    /** The last outcome was acted on (a screen opened): observers registered later don't see it again. */
    fun handled() {
        outcome.value = null
    }

    /** The screens name the same hooks in several ways (showSpinner for onStart ...): each name is taken. */
    @JvmOverloads
    fun observe(
        owner: LifecycleOwner,
        onSuccess: (T?) -> Unit = {},
        onStart: () -> Unit = {},
        onFinish: () -> Unit = {},
        onError: (ApiException) -> Unit = {},
        onComplete: () -> Unit = {},
        showSpinner: () -> Unit = {},
        hideSpinner: () -> Unit = {},
        handleError: (ApiException?) -> Unit = {},
        onLoading: () -> Unit = {},
        onLoad: () -> Unit = {},
        onDismiss: () -> Unit = {},
        onStop: () -> Unit = {},
        onCompleted: () -> Unit = {},
        onFail: (ApiException) -> Unit = {},
        onFinished: () -> Unit = {},
        onBefore: () -> Unit = {},
        onAfter: () -> Unit = {}
    ) = observe(owner, false, onSuccess, { onStart(); showSpinner(); onLoading(); onLoad(); onBefore() },
        { onFinish(); onComplete(); hideSpinner(); onDismiss(); onStop(); onCompleted(); onFinished(); onAfter() },
        { onError(it); handleError(it); onFail(it) })

    @JvmOverloads
    fun observeResult(
        owner: LifecycleOwner,
        onSuccess: (T?) -> Unit = {},
        onStart: () -> Unit = {},
        onComplete: () -> Unit = {},
        onError: (ApiException) -> Unit = {},
        success: (T?) -> Unit = {},
        loading: () -> Unit = {},
        idle: () -> Unit = {},
        error: (ApiException) -> Unit = {}
    ) = observe(owner, false, { onSuccess(it); success(it) }, { onStart(); loading() }, { onComplete(); idle() },
        { onError(it); error(it) })

    /** The value of the last successful call, null before one. */
    fun currentData(): T? = value

    /** As observe, but each outcome reaches this observer once, also across re-created views. */
    @JvmOverloads
    fun observeEvent(
        owner: LifecycleOwner,
        onSuccess: (T?) -> Unit,
        onStart: () -> Unit = {},
        onFinish: () -> Unit = {},
        onError: (ApiException) -> Unit = {}
    ) = observe(owner, true, onSuccess, onStart, onFinish, onError)

    private fun observe(
        owner: LifecycleOwner,
        once: Boolean,
        onSuccess: (T?) -> Unit,
        onStart: () -> Unit,
        onFinish: () -> Unit,
        onError: (ApiException) -> Unit
    ) {
        val key = onSuccess.javaClass
        // onFinish answers an onStart this observer was given, so spinners stay balanced.
        var started = false
        val seen = if (sticky) null else outcome.value
        outcome.observe(owner, Observer { delivery ->
            if (delivery == null || delivery === seen || once && !delivery.seenBy.add(key)) return@Observer
            val it = delivery.outcome
            if (it is Outcome.Started) {
                started = true
                onStart()
                return@Observer
            }
            if (started) onFinish()
            started = false
            when (it) {
                is Outcome.Success -> onSuccess(it.value)
                is Outcome.Failure -> onError(it.error)
                else -> {}
            }
        })
        // A screen left while its call runs answers the onStart too, or its spinner stays up (a sticky
        // flow starts a re-created view again).
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && started) { started = false; onFinish() }
        })
    }
}
