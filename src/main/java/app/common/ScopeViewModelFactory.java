package app.common;

public final class ScopeViewModelFactory implements androidx.lifecycle.s0_2.b_2 {
    public final vh.a_2 scope;

    public ScopeViewModelFactory(vh.a_2 scope) {
        this.scope = scope;
    }

    @Override
    public final <T extends androidx.lifecycle.q0_2> T a(Class<T> modelClass) {
        xd.h_2.f(modelClass, "modelClass");
        // Always builds a ScopeViewModel for the held scope, whatever class is requested.
        return (T) new ScopeViewModel(this.scope);
    }

    @Override
    public final androidx.lifecycle.q0_2 b(Class modelClass, u1.d_2 extras) {
        xd.h_2.f(modelClass, "modelClass");
        // The extras are not used.
        return a(modelClass);
    }
}
