package app.viewmodels

import androidx.databinding.ObservableField
import com.caldavel.fismobile.repository.model.provider.Location

/** The find-care tile of the nearest care location, once it is loaded. */
class LocationTileModel {
    @JvmField
    val location = ObservableField<Location>()
}
