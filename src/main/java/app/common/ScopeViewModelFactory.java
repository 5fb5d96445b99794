/*
 * ViewModelProvider factory that answers every request with a new ScopeViewModel bound to the one
 * Koin scope it was built with.
 */
package app.common;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class ScopeViewModelFactory implements ViewModelProvider.Factory {
    public final Scope scope;

    public ScopeViewModelFactory(Scope scope) {
        this.scope = scope;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is only null-checked; the result is a ScopeViewModel cast to whatever T the
        // caller asked for.
        return (T) new ScopeViewModel(this.scope);
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // The extras are not consulted; this overload delegates to the single-argument create.
        return create(modelClass);
    }
}
