package app.common

import androidx.lifecycle.LifecycleOwner
import app.viewmodels.RepositoryFlow

/**
 * A RepositoryFlow under the name the Java view models give it, for requests that need no
 * signed-in user. Its last outcome reaches later observers too, unless single (SingleLoadable),
 * where each outcome goes only to the observers present.
 */
open class ResultLiveData<T> @JvmOverloads constructor(private val single: Boolean = false) : RepositoryFlow<T>(null) {
    override val sticky: Boolean get() = !single

    /** The value of the last successful request. */
    fun current(): T? = value

    fun removeObservers(owner: LifecycleOwner) = outcome.removeObservers(owner)
}
