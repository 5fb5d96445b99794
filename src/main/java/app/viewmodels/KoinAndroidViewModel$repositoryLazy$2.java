package app.viewmodels;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.Koin;

import repository.AppRepository;

public final class KoinAndroidViewModel$repositoryLazy$2 extends Lambda implements Function0 {
    public final Koin registry;

    public KoinAndroidViewModel$repositoryLazy$2(Koin registry) {
        super(0);
        this.registry = registry;
    }

    @Override
    public final Object invoke() {
        // Looks up AppRepository by class in the registry captured at construction, passing null
        // for the other two arguments.
        return this.registry.get(JvmClassMappingKt.getKotlinClass(AppRepository.class), null, null);
    }
}
