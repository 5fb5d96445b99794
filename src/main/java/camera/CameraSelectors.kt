package camera

import androidx.camera.core.CameraSelector

/** The camera the barcode scan uses: the back one. */
object CameraSelectors {
    val selector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
}
