/*
 * Bridges fragments to Koin view models. resolve picks the store owner, takes creation extras from
 * it when it has a default factory, and asks Koin for the instance in the fragment's scope.
 * getViewModel and the top-level resolveViewModel only forward to resolve, and parametersOf builds
 * the holder that a parameters lambda returns.
 */
package di

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import kotlin.reflect.KClass

/**
 * Looks a view model up in Koin, kept in the store of the given owner (the fragment itself when no
 * owner is given): the activity, a navigation graph's back stack entry...
 */
object ViewModelResolver {

    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun <T : ViewModel> resolve(
        fragment: Fragment,
        clazz: KClass<T>,
        owner: (() -> ViewModelStoreOwner)?,
        parameters: (() -> ParametersHolder)?
    ): T {
        // Instances live in this owner's ViewModelStore, so callers passing the same owner and
        // class get one shared instance for that owner's lifetime.
        val storeOwner = owner?.invoke() ?: fragment
        // Extras fall back to empty when the owner has no default factory; the Koin scope always
        // comes from the fragment, whatever owner holds the instance.
        return resolveViewModel(
            clazz,
            storeOwner.viewModelStore,
            extras = (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }

    @JvmStatic
    fun <T : ViewModel> getViewModel(
        fragment: Fragment,
        clazz: KClass<T>,
        owner: (() -> ViewModelStoreOwner)?,
        parameters: (() -> ParametersHolder)?
    ): T = resolve(fragment, clazz, owner, parameters)

    @JvmStatic
    fun parametersOf(vararg values: Any?): ParametersHolder = org.koin.core.parameter.parametersOf(*values)
}

fun <T : ViewModel> resolveViewModel(
    fragment: Fragment,
    clazz: KClass<T>,
    owner: (() -> ViewModelStoreOwner)?,
    parameters: (() -> ParametersHolder)?
): T = ViewModelResolver.resolve(fragment, clazz, owner, parameters)
