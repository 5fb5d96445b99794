/*
 * ViewModel that owns a Koin scope and closes it when cleared, with isClosed keeping the close to
 * a single run.
 */
package app.common;

import androidx.lifecycle.ViewModel;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class ScopeViewModel extends ViewModel implements KoinComponent {
    public final Scope scope;
    public boolean isClosed;

    public ScopeViewModel(Scope scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
    }

    @Override
    public final Koin getKoin() {
        // Resolves the global Koin instance, so lookups through this component use the app-wide
        // container.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void onCleared() {
        if (!this.isClosed) {
            // Runs the scope's close callbacks, drops its instances and removes it from Koin's
            // scope registry.
            this.scope.close();
            this.isClosed = true;
        }
    }

    @Override
    public final void finalize() {
        // finalize can run on the finalizer thread, so the close is posted to the main thread; if
        // onCleared already ran, the flag turns the repeat into a no-op.
        MainThread.handler.post(this::onCleared);
    }
}
