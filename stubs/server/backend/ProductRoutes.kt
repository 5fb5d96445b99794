package backend

import com.caldavel.fismobile.repository.model.eligibility.EligibilityResult
import com.caldavel.fismobile.repository.model.eligibility.ProductCode

/** A few products of the eligibility list, by barcode; any other code is not on the list. */
private val products = mapOf(
    "0300450123" to EligibilityResult(ProductCode.ELIGIBLE, "Eligible", "Bandages can be paid from your benefit accounts."),
    "0300450456" to EligibilityResult(ProductCode.DUAL_ELIGIBLE, "May be eligible", "Sunscreen is eligible when it is SPF 15 or higher."),
    "0300450789" to EligibilityResult(ProductCode.FOUND_NOT_ELIGIBLE, "Not eligible", "Toothpaste can't be paid from your benefit accounts.")
)

fun Router.productRoutes() {
    get("products/{barcode}/eligibility") {
        products[path("barcode")]
            ?: EligibilityResult(ProductCode.NOT_FOUND_NOT_ELIGIBLE, "Not found", "This product is not on the eligibility list.")
    }
}
