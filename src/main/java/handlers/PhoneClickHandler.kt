/*
 * Opens the dial screen with the number; when no app handles ACTION_DIAL, the exception is caught
 * and nothing happens.
 */
package handlers

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/** Opens the dialer with the number that was clicked. */
class PhoneClickHandler(private val fragment: Fragment) : (String) -> Unit {
    override fun invoke(number: String) {
        try {
            // Only digits and '+' are kept: "(800) 555-0100" becomes "tel:8005550100".
            fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number.filter { it.isDigit() || it == '+' })))
        } catch (e: ActivityNotFoundException) {
        }
    }
}
