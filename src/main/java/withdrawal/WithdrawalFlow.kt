package withdrawal

import androidx.lifecycle.LifecycleOwner
import app.viewmodels.RepositoryFlow
import com.caldavel.fismobile.api.exception.ApiException
import repository.AppRepository

/** A repository flow as the withdrawal screens observe it, under the hook names they use. */
class WithdrawalFlow<T>(repository: AppRepository?) : RepositoryFlow<T>(repository) {

    /** onCanNotProceed gets every failure of the request. */
    @JvmName("observeSpinner")
    fun observe(
        owner: LifecycleOwner,
        onSuccess: (T?) -> Unit,
        onShowSpinner: () -> Unit,
        onHideSpinner: () -> Unit,
        onCanNotProceed: (ApiException?) -> Unit
    ) = observe(owner, onSuccess = onSuccess, onStart = onShowSpinner, onFinish = onHideSpinner, handleError = onCanNotProceed)
}

/** observeResult with the spinner hooks named onLoading and onComplete. */
fun <T> RepositoryFlow<T>.observeResult(
    owner: LifecycleOwner,
    onSuccess: (T?) -> Unit,
    onLoading: () -> Unit,
    onComplete: () -> Unit,
    onError: (ApiException) -> Unit
) = observeResult(owner, onSuccess = onSuccess, onStart = onLoading, onComplete = onComplete, onError = onError)

/** observe with the spinner hooks named onLoading and onLoadingFinished. */
fun <T> RepositoryFlow<T>.observe(
    owner: LifecycleOwner,
    onSuccess: (T?) -> Unit,
    onLoading: () -> Unit,
    onLoadingFinished: () -> Unit,
    onError: (ApiException) -> Unit
) = observe(owner, onSuccess = onSuccess, onStart = onLoading, onFinish = onLoadingFinished, onError = onError)
