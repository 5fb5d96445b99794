/*
 * Base class for plain view models that get their AppRepository from Koin. The constructor
 * captures Koin's root scope, which throws if Koin has not been started. It defers the repository
 * lookup to the first getRepository call. createMutableState and createObservable each build a new
 * wrapper around that shared repository and so trigger the lookup.
 */
package app.viewmodels;

import androidx.lifecycle.ViewModel;

import org.koin.core.context.GlobalContext;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.component.KoinComponent;

import org.koin.core.scope.Scope;

import repository.AppRepository;

public abstract class KoinViewModel extends ViewModel implements KoinComponent {
    public final Lazy<AppRepository> repositoryLazy;

    public KoinViewModel() {
        // getKoin runs during construction, before subclass fields are set. It is final and reads
        // only global state, so subclasses cannot interfere with it.
        Scope registry = getKoin().getScopeRegistry().getRootScope();
        KoinViewModel$repositoryLazy$2 lookup = new KoinViewModel$repositoryLazy$2(registry);
        this.repositoryLazy = LazyKt.lazy(lookup);
    }

    @Override
    public final Koin getKoin() {
        // Null means Koin has not been started, so construction of any subclass fails with
        // IllegalStateException.
        KoinApplication koinApplication = GlobalContext.INSTANCE.getKoinApplicationOrNull();
        if (koinApplication == null) {
            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
        return koinApplication.getKoin();
    }

    public final <T> RepositoryState<T> createMutableState() {
        // Each call returns a new RepositoryState, and all of them share the one cached
        // repository.
        return new RepositoryState<>(getRepository());
    }

    public final <T> RepositoryFlow<T> createObservable() {
        return new RepositoryFlow<>(getRepository());
    }

    public final AppRepository getRepository() {
        return (AppRepository) this.repositoryLazy.getValue();
    }
}
