package app.viewmodels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.caldavel.fismobile.api.exception.ApiException
import com.caldavel.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import repository.AppRepository

/**
 * A request made for the signed-in user and its outcome. Observers hear when it starts and ends,
 * then get its value or its error; only outcomes that come after they start observing.
 */
open class RepositoryFlow<T>(val repository: AppRepository) {

    /** Whether an observer that comes later gets the last outcome. */
    protected open val sticky = false

    private class Outcome<T>(val loading: Boolean, val value: T? = null, val error: ApiException? = null)

    private val outcome = MutableLiveData<Outcome<T>>()

    /** The value of the last request that succeeded. */
    var value: T? = null
        private set

    /**
     * Runs the request in the scope with the signed-in user; the scope given to the request ends
     * with it. Any failure reaches the observers as an ApiException.
     */
    fun load(scope: CoroutineScope, request: suspend (UserInfo, CoroutineScope) -> T): Job = scope.launch {
        outcome.value = Outcome(true)
        try {
            val userInfo = repository.userInfo ?: throw ApiException("No user is signed in")
            val result = coroutineScope { request(userInfo, this) }
            value = result
            outcome.value = Outcome(false, result)
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            outcome.value = Outcome(false, error = e)
        } catch (e: Exception) {
            outcome.value = Outcome(false, error = ApiException(e.message ?: e.toString()))
        }
    }

    fun launch(scope: CoroutineScope, request: suspend (UserInfo, CoroutineScope) -> T): Job = load(scope, request)

    fun whenInitializedThen(scope: CoroutineScope, request: suspend (UserInfo, CoroutineScope) -> T): Job =
        load(scope, request)

    /** onStart when a request starts; onComplete when it ends, then onSuccess or onError. */
    fun observe(
        owner: LifecycleOwner,
        onSuccess: (T?) -> Unit = {},
        onStart: () -> Unit = {},
        onComplete: () -> Unit = {},
        onError: (ApiException) -> Unit = {}
    ) {
        val seen = if (sticky) null else outcome.value
        outcome.observe(owner) {
            if (it === seen) return@observe
            if (it.loading) {
                onStart()
            } else {
                onComplete()
                if (it.error != null) onError(it.error) else onSuccess(it.value)
            }
        }
    }

    fun observeResult(
        owner: LifecycleOwner,
        onSuccess: (T?) -> Unit = {},
        onStart: () -> Unit = {},
        onComplete: () -> Unit = {},
        onError: (ApiException) -> Unit = {}
    ) = observe(owner, onSuccess, onStart, onComplete, onError)
}

/** A value the view model keeps, loaded the same way; an observer that comes later gets it. */
class RepositoryState<T>(repository: AppRepository) : RepositoryFlow<T>(repository) {
    override val sticky = true
}
