package app.common;

import java.util.concurrent.ConcurrentHashMap;

/**
 * View model that owns a scope and closes it when cleared; the isClosed flag makes the close steps
 * run at most once.
 */
public final class ScopeViewModel extends androidx.lifecycle.q0_2 implements nh.e_2 {
    public final vh.a_2 scope;
    public boolean isClosed;

    public ScopeViewModel(vh.a_2 scope) {
        xd.h_2.f(scope, "scope");
        this.scope = scope;
    }

    @Override
    public final nh.a_2 b() {
        // Throws if the application was never started, so this must not be called before startup.
        nh.d_2 application = df.i_2.b;
        if (application != null) {
            return application.a;
        }
        throw new IllegalStateException("KoinApplication has not been started".toString());
    }

    @Override
    public final void d() {
        // Closing is skipped after the first run, so repeated calls do nothing.
        if (!this.isClosed) {
            vh.a_2 scope = this.scope;
            // The lock makes callbacks, bean teardown and registry removal happen as one step for
            // this scope.
            synchronized (scope) {
                if (nh.d_2.b.c(rh.a_2.DEBUG)) {
                    nh.d_2.b.b("closing scope:'" + scope.d + "'");
                }
                for (vh.b_2 callback : scope.c) {
                    callback.a();
                }
                // The callbacks are cleared after running so none of them fires twice.
                scope.c.clear();
                vh.c_2 definition = scope.b;
                if (definition != null) {
                    for (ph.b_2 bean : definition.a) {
                        qh.a_2 factory = bean.b;
                        if (factory != null) {
                            factory.d(new l0.d_2(null, scope, 5));
                        }
                    }
                }
                scope.a.a();
                // Remove the scope from the Koin scope registry
                nh.a_2 koin = scope.f;
                String scopeId = scope.d;
                androidx.appcompat.widget.w0_2 registry = koin.a;
                ((ConcurrentHashMap) registry.i).remove(scopeId);
                md.q_2 unit = md.q_2.a;
            }
            this.isClosed = true;
        }
    }

    @Override
    public final void finalize() {
        MainThread.handler.post(new p.k0_2(16, this));
    }
}
