/*
 * Carries one message under the key "message": toBundle stores it with bundleOf, and fromBundle
 * reads it back with getSerializable.
 */
package messages

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import com.caldavel.fismobile.repository.model.communications.CommunicationItem

/** Arguments of the message details screen. */
data class CommunicationDetailsFragmentArgs(val message: CommunicationItem) : NavArgs {
    fun toBundle(): Bundle = bundleOf("message" to message)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommunicationDetailsFragmentArgs {
            // The bundle gets this class's class loader so the message's class can be found when
            // the bundle is read.
            bundle.classLoader = CommunicationDetailsFragmentArgs::class.java.classLoader
            // A missing message throws IllegalArgumentException with the text below.
            val message = requireNotNull(bundle.getSerializable("message") as CommunicationItem?) {
                "Required argument \"message\" is missing"
            }
            return CommunicationDetailsFragmentArgs(message)
        }
    }
}
