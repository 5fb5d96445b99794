/*
 * Wraps one SendGrid service instance in a final field, set once by the constructor and never
 * reassigned.
 */
package app.provider;

import com.caldavel.fismobile.api.sendgrid_service.ApiSendGridService;

public final class SendGridServiceHolder {
   public final ApiSendGridService sendGridService;

   public SendGridServiceHolder(ApiSendGridService service) {
      super();
      this.sendGridService = service;
   }
}
