/*
 * Stores the resume state of TwoFaViewModel.request2FAInternalAccountUnlock while that suspending
 * call waits. L$0, L$1 and I$0 hold its locals, label records which suspension point to continue
 * from, and result keeps the value it is resumed with.
 */
package app.profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
		c = "com.caldavel.fismobile.viewmodel.profile.TwoFaViewModel",
		f = "TwoFaViewModel.kt",
		l = {120, 132},
		m = "request2FAInternalAccountUnlock"
)
public final class Request2FAAccountUnlockContinuation extends ContinuationImpl {
	// Locals kept across suspension points
	public TwoFaViewModel L$0;

	public Object L$1;

	public int I$0;

	public Object result;

	public int label;

	public final TwoFaViewModel owner;

	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull Object $result) {
		result = $result;
		// Setting the sign bit tells the re-entered method that it is being resumed with this
		// object rather than called anew.
		label |= Integer.MIN_VALUE;
		return TwoFaViewModel.request2FAInternalAccountUnlock(owner, null, null, null, 0, this);
	}

	public Request2FAAccountUnlockContinuation(TwoFaViewModel owner,
										Continuation<? super Request2FAAccountUnlockContinuation> completion) {
		super((Continuation) completion);

		this.owner = owner;
	}
}
