/*
 * Wraps one product service instance in a final field assigned once at construction.
 */
package app.provider;

import com.caldavel.fismobile.api.service.ApiProductService;

public final class ProductServiceHolder {
   public final ApiProductService productService;

   public ProductServiceHolder(ApiProductService service) {
      super();
      this.productService = service;
   }
}
