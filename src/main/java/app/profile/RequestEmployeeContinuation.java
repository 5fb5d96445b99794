/*
 * Holds the suspended state of ProfileViewModel.requestEmployee between resumptions.
 * continuationLabel marks where to continue, employee keeps a value across the suspension, and
 * result receives what the awaited call produced.
 */
package app.profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.caldavel.fismobile.viewmodel.profile.ProfileViewModel", f = "ProfileViewModel.kt", l = {87}, m = "requestEmployee")
public final class RequestEmployeeContinuation extends ContinuationImpl {
    public int continuationLabel;
    public ProfileViewModel employee;
    public Object result;
    public final ProfileViewModel profileViewModel;

    public RequestEmployeeContinuation(ProfileViewModel profileViewModel, Continuation<? super RequestEmployeeContinuation> continuation) {
        super((Continuation) continuation);
        this.profileViewModel = profileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells requestEmployee that it is being resumed with this object,
        // not called afresh. It then reuses this saved state instead of building a new
        // continuation.
        this.continuationLabel |= Integer.MIN_VALUE;
        return ProfileViewModel.requestEmployee(this.profileViewModel, null, this);
    }
}
