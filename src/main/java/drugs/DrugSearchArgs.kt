package drugs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.caldavel.fismobile.repository.model.drugs.Prescription

/** The drug search's argument: a prescription whose drug fills the form, if any. */
data class DrugSearchArgs(val prescription: Prescription?) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = DrugSearchArgs(bundle.getSerializable("selectedPrescription") as Prescription?)
    }
}
