/*
 * Keeps the locals and resume point of TwoFaViewModel.request2FAInternal across its suspensions.
 * invokeSuspend stores the resumed value in result and calls request2FAInternal again with this
 * object.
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
		l = {82, 93},
		m = "request2FAInternal"
)
public final class Request2FAInternalContinuation extends ContinuationImpl {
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
		// The set high bit marks a resumption, so the callee continues at label instead of
		// starting over.
		label |= Integer.MIN_VALUE;
		return TwoFaViewModel.request2FAInternal(owner, null, null, 0, this);
	}

	public Request2FAInternalContinuation(TwoFaViewModel owner,
								   Continuation<? super Request2FAInternalContinuation> completion) {
		super((Continuation) completion);

		this.owner = owner;
	}
}
