/*
 * Base class for application-aware view models that get their AppRepository from Koin. The
 * constructor looks up Koin's root scope immediately, which fails unless Koin has been started. It
 * wraps the repository lookup in a Lazy, so the repository is resolved on the first getRepository
 * call. createObservable builds a RepositoryFlow on that repository and forces the lookup.
 */
package app.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import org.koin.core.context.GlobalContext;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.component.KoinComponent;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

import repository.AppRepository;

public abstract class KoinAndroidViewModel extends AndroidViewModel implements KoinComponent {
    public final Lazy<AppRepository> repositoryLazy;

    public KoinAndroidViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // The root scope is captured at construction, so later calls resolve against that scope
        // rather than looking up Koin again.
        Scope registry = getKoin().getScopeRegistry().getRootScope();
        KoinAndroidViewModel$repositoryLazy$2 lookup = new KoinAndroidViewModel$repositoryLazy$2(registry);
        this.repositoryLazy = LazyKt.lazy(lookup);
    }

    @Override
    public final Koin getKoin() {
        // A null application means Koin has not been started yet. In that case every constructor
        // of a subclass throws here.
        KoinApplication koinApplication = GlobalContext.INSTANCE.getKoinApplicationOrNull();
        if (koinApplication == null) {
            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
        return koinApplication.getKoin();
    }

    public final <T> RepositoryFlow<T> createObservable() {
        return new RepositoryFlow<>(getRepository());
    }

    public final AppRepository getRepository() {
        // The first call runs the scope lookup, and every later call returns the same cached
        // instance.
        return (AppRepository) this.repositoryLazy.getValue();
    }
}
