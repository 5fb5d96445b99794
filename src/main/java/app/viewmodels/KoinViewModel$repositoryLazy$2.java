package app.viewmodels;

import scope.ScopeRegistry;

import functions.Function0;

import internals.ClassReferences;
import internals.Lambda;

import repository.AppRepository;

public final class KoinViewModel$repositoryLazy$2 extends Lambda implements Function0 {
    public final ScopeRegistry registry;

    public KoinViewModel$repositoryLazy$2(ScopeRegistry registry) {
        super(0);
        this.registry = registry;
    }

    @Override
    public final Object invoke() {
        // Looks up AppRepository by class in the registry captured at construction, passing null
        // for the other two arguments.
        return this.registry.resolve(null, ClassReferences.getOrCreate(AppRepository.class), null);
    }
}
