/*
 * Bundles the statements service with its gateway counterpart so both travel together. Each field
 * is final and assigned once in the constructor, with no checks on null.
 */
package app.provider;

import com.caldavel.fismobile.api.service.HSAStatementsService;
import com.caldavel.fismobile.api.sma_service.HSAStatementsServiceGateway;

public final class HsaStatementsHolder {
   public final HSAStatementsService statementsService;
   public final HSAStatementsServiceGateway statementsGateway;

   public HsaStatementsHolder(HSAStatementsService service, HSAStatementsServiceGateway gateway) {
      super();
      this.statementsService = service;
      this.statementsGateway = gateway;
   }
}
