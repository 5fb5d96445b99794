/*
 * Suspended-call state for getCommunications. The constructor links it to the caller's
 * continuation, and each resume stores the outcome, flags label, then calls getCommunications
 * again, passing this object.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.caldavel.fismobile.repository.provider.CommunicationsProvider",
   f = "CommunicationsProvider.kt",
   l = {17},
   m = "getCommunications"
)
public final class CommunicationsContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final CommunicationsProvider provider;

   // super(completion) keeps the caller's continuation, which the library resumes with the final
   // outcome once getCommunications finishes.
   public CommunicationsContinuation(CommunicationsProvider provider, Continuation completion) {
      super(completion);
      this.provider = provider;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the resume for the suspend function's state machine
      this.label |= Integer.MIN_VALUE;
      return this.provider.getCommunications((String)null, (String)null, (String)null, false, false, (Continuation)this);
   }
}
