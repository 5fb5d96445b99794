/*
 * create binds a copy holding the same result and fragment to a new continuation, and invoke runs
 * that copy's body at once, so each start works on its own instance.
 */
package webview;

import android.net.Uri;

import app.click.ActivityResultParams;
import app.webview.BaseWebViewFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The camera's answer to the web view: a picture taken is uploaded; a cancelled shot sends nothing. */
public final class ResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityResultParams result;
    public final BaseWebViewFragment fragment;

    public ResultCoroutine(ActivityResultParams result, BaseWebViewFragment fragment, Continuation continuation) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, continuation);
        this.result = result;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ResultCoroutine(this.result, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResultCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows if the resumed value is a failure, before any upload.
        ResultKt.throwOnFailure(value);
        // Both checks are needed: an OK result with no data uploads nothing, and the data is cast
        // to Uri only after both pass.
        if (this.result.isOk && this.result.result != null) {
            this.fragment.uploadPicture((Uri) this.result.result);
        }
        return Unit.INSTANCE;
    }
}
