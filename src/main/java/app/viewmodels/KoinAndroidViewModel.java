package app.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.util.kotlin.KoinGlobals;

import core.LazyValue;

import koin.KoinApplication;
import koin.KoinInstance;
import koin.KoinOwner;

import scope.ScopeRegistry;

import internals.Intrinsics;

import repository.AppRepository;

public abstract class KoinAndroidViewModel extends AndroidViewModel implements KoinOwner {
    public final LazyValue<AppRepository> repositoryLazy;

    public KoinAndroidViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // getKoin throws IllegalStateException if Koin has not started, so construct this only
        // after startup.
        ScopeRegistry registry = getKoin().registry;
        KoinAndroidViewModel$repositoryLazy$2 lookup = new KoinAndroidViewModel$repositoryLazy$2(registry);
        // Only the registry is captured here. AppRepository is resolved when repositoryLazy is
        // first read.
        this.repositoryLazy = new LazyValue<>(lookup);
    }

    @Override
    public final KoinInstance getKoin() {
        KoinApplication koinApplication = KoinGlobals.koinApplication;
        if (koinApplication == null) {
            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
        return koinApplication.koin;
    }

    /**
     * Calling this forces the repository lookup if it has not happened yet.
     */
    public final <T> RepositoryFlow<T> createObservable() {
        return new RepositoryFlow<>(getRepository());
    }

    public final AppRepository getRepository() {
        return (AppRepository) this.repositoryLazy.getValue();
    }
}
