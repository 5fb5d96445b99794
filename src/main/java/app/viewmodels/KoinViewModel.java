package app.viewmodels;

import androidx.lifecycle.ViewModel;

import app.util.kotlin.KoinGlobals;

import core.LazyValue;

import koin.KoinApplication;
import koin.KoinInstance;
import koin.KoinOwner;

import scope.ScopeRegistry;

import repository.AppRepository;

public abstract class KoinViewModel extends ViewModel implements KoinOwner {
    public final LazyValue<AppRepository> repositoryLazy;

    public KoinViewModel() {
        // getKoin throws IllegalStateException if Koin has not started, so subclasses must be
        // constructed after startup.
        ScopeRegistry registry = getKoin().registry;
        KoinViewModel$repositoryLazy$2 lookup = new KoinViewModel$repositoryLazy$2(registry);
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
     * Each call builds a new state object around the repository. The first such call triggers the
     * lookup.
     */
    public final <T> RepositoryState<T> createMutableState() {
        return new RepositoryState<>(getRepository());
    }

    public final <T> RepositoryFlow<T> createObservable() {
        return new RepositoryFlow<>(getRepository());
    }

    public final AppRepository getRepository() {
        return (AppRepository) this.repositoryLazy.getValue();
    }
}
