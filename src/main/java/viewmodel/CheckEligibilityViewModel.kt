package viewmodel

import android.app.Activity
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.provider.ProductServiceHolder
import app.viewmodels.RepositoryFlow
import com.caldavel.fismobile.repository.model.eligibility.EligibilityResult
import repository.AppRepository

/** The barcode scan: the camera provider once it is ready, and the eligibility of the product last scanned. */
class CheckEligibilityViewModel(private val products: ProductServiceHolder, repository: AppRepository) : ViewModel() {

    val cameraProvider = MutableLiveData<Any?>()

    val eligibilityResult = RepositoryFlow<EligibilityResult?>(repository)

    /** The barcode looked up last; the same code seen again in later frames is not looked up again. */
    var lastBarcode: String? = null
        private set

    fun loadCameraProvider(activity: Activity) {
        val future = ProcessCameraProvider.getInstance(activity)
        future.addListener({ cameraProvider.value = future.get() }, ContextCompat.getMainExecutor(activity))
    }

    fun checkEligibility(barcode: String) {
        if (barcode == lastBarcode) return
        lastBarcode = barcode
        eligibilityResult.request(viewModelScope) { products.productService.eligibility(barcode) }
    }

    /** Lets the next barcode seen be looked up, the one shown included. */
    fun resetEligibilityCheck() {
        lastBarcode = null
    }
}
