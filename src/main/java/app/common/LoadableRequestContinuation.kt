/*
 * Sets loading, runs the block, then publishes its result to success or an ApiException to error;
 * other exceptions propagate.
 */
package app.common

import com.caldavel.fismobile.api.exception.ApiException

internal suspend inline fun <T : Any> LoadableRequest<T>.loadRequest(block: suspend () -> T) {

    loading.set(true)

    try {
        block.invoke().let {
            loading.set(false)
            success.set(it)
        }

    } catch (e: ApiException) {
        loading.set(false)
        error.set(e)
    }

}
