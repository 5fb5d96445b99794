package app.common;

import app.click.ActivityResultParams;

@sd.e_2(c = "com.caldavel.fismobile.util.ViewUtilsKt$registerLauncher$1$1", f = "ViewUtils.kt", l = {}, m = "invokeSuspend")
public final class RegisterLauncherCoroutine extends sd.h_2 implements wd.p_2 {
    public final wd.l_2 callback;
    public final ActivityResultParams params;

    public RegisterLauncherCoroutine(ActivityResultParams params, wd.l_2 callback, qd.d_2 continuation) {
        super(2, continuation);
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final qd.d_2<md.q_2> a(Object value, qd.d_2<?> continuation) {
        // Each launch gets a fresh instance with the same params and callback.
        return (qd.d_2<md.q_2>) (qd.d_2) new RegisterLauncherCoroutine(this.params, this.callback, continuation);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((RegisterLauncherCoroutine) (Object) a((kotlinx.coroutines.y_2) scope, (qd.d_2) continuation)).r(md.q_2.a);
    }

    @Override
    public final Object r(Object result) {
        rd.a_2 coroutineSingletons = rd.a_2.COROUTINE_SUSPENDED;
        jc.e_2.I(result);
        ActivityResultParams params = this.params;
        // The callback runs only for a result marked ok; any other result is dropped without a
        // call.
        if (params.isOk) {
            this.callback.k(params.result);
        }
        return md.q_2.a;
    }
}
