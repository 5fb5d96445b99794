package onboarding

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IdRes
import com.caldavel.fismobile.R

/** A step of the onboarding, with the screen that shows it; the activity gets its steps in the "steps" extra. */
enum class OnboardingStep(@IdRes val destinationId: Int) : Parcelable {
    AttachInsuranceCarrier(R.id.insurance_carrier_graph),
    SetUpMedicalCabinet(R.id.onboarding_medicine_cabinet_fragment),
    AddCondition(R.id.chronic_conditions_selector_fragment),
    AlmostDone(R.id.almost_done_fragment);

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OnboardingStep> {
            override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<OnboardingStep>(size)
        }
    }
}
