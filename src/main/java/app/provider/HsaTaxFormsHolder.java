/*
 * Pairs the tax forms service with its gateway counterpart in two final fields, both assigned once
 * by the constructor exactly as passed in, with no null checks.
 */
package app.provider;

import com.caldavel.fismobile.api.service.HSATaxFormsService;
import com.caldavel.fismobile.api.sma_service.HSATaxFormsServiceGateway;

public final class HsaTaxFormsHolder {
   public final HSATaxFormsService taxFormsService;
   public final HSATaxFormsServiceGateway taxFormsGateway;

   public HsaTaxFormsHolder(HSATaxFormsService service, HSATaxFormsServiceGateway gatewayService) {
      super();
      this.taxFormsService = service;
      this.taxFormsGateway = gatewayService;
   }
}
