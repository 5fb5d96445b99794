/*
 * Holds the suspended state of AccountsRepository.loadAccountsLight across its one suspension
 * point. It keeps the repository and the UserInfo so they are available again after resuming.
 * invokeSuspend stores the resumed value, marks label and calls loadAccountsLight again with this
 * object so execution continues from the saved step.
 */
package app.repository.continuations;

import com.caldavel.fismobile.repository.model.user.UserInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.caldavel.fismobile.repository.repository.AccountsRepository", f = "AccountsRepository.kt", l = {41}, m = "loadAccountsLight")
public final class LoadAccountsLightContinuation extends ContinuationImpl {
    public AccountsRepository cachedRepository;
    public int label;
    public Object result;
    public final AccountsRepository repository;
    public UserInfo userInfo;

    public LoadAccountsLightContinuation(AccountsRepository $receiver, Continuation<? super LoadAccountsLightContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit distinguishes a resume from a fresh call, so the method reuses this object
        // rather than creating another.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadAccountsLight(null, this);
    }
}
