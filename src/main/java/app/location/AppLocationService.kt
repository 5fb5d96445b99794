package app.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat

/** The device's location: whether it is switched on and, once started, the last known position. */
class AppLocationService(private val context: Context) {

    private val manager get() = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** The device's last known position, once started with the permission held. */
    var lastLocation: Location? = null
        private set

    fun isEnabled(): Boolean = LocationManagerCompat.isLocationEnabled(manager)

    @SuppressLint("MissingPermission")
    fun start() {
        val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        if (!granted) return
        lastLocation = manager.getProviders(true).firstNotNullOfOrNull { manager.getLastKnownLocation(it) } ?: lastLocation
    }
}
