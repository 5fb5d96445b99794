/*
 * Supplies the AppRepository from a given Koin scope when invoked. It is the initializer of
 * KoinAndroidViewModel's lazy repository, so the lookup happens on first use.
 */
package app.viewmodels;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import repository.AppRepository;

public final class KoinAndroidViewModel$repositoryLazy$2 extends Lambda implements Function0 {
    public final Scope registry;

    public KoinAndroidViewModel$repositoryLazy$2(Scope registry) {
        super(0);
        this.registry = registry;
    }

    @Override
    public final Object invoke() {
        // Null qualifier and null parameters request the default AppRepository definition. Koin
        // throws if none is registered in the scope.
        return this.registry.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null);
    }
}
