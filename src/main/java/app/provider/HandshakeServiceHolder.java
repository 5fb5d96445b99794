/*
 * Wraps one handshake service instance in a final field, set once at construction and never
 * reassigned.
 */
package app.provider;

import com.caldavel.fismobile.api.service.ApiHandshakeService;

public final class HandshakeServiceHolder {
   public final ApiHandshakeService handshakeService;

   public HandshakeServiceHolder(ApiHandshakeService service) {
      super();
      this.handshakeService = service;
   }
}
