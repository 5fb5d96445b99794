/*
 * Resumption state for getMobilePhoneNumbers on the notification provider. The library calls
 * invokeSuspend once the awaited work finishes, and that call saves the outcome, then re-enters
 * getMobilePhoneNumbers.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.caldavel.fismobile.repository.provider.NotificationsProvider",
   f = "NotificationsProvider.kt",
   l = {56},
   m = "getMobilePhoneNumbers"
)
public final class MobilePhoneNumbersContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final NotificationProvider provider;

   public MobilePhoneNumbersContinuation(NotificationProvider provider, Continuation completion) {
      super(completion);
      this.provider = provider;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the resume for the suspend function's state machine
      this.label |= Integer.MIN_VALUE;
      // The same continuation is passed back so the re-entered call keeps its flagged label and
      // saved result instead of starting over.
      return this.provider.getMobilePhoneNumbers((String)null, (String)null, (String)null, (Continuation)this);
   }
}
