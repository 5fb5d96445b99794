package com.caldavel.fismobile.view.findCare

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import databinding.ViewFindCareInsurancesTileBinding

/** The find-care tile of the user's insurances; its add click runs onAddInsuranceClicked. */
class FindCareInsurancesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding: ViewFindCareInsurancesTileBinding = ViewFindCareInsurancesTileBinding.inflate(LayoutInflater.from(context), this, true)

    var onAddInsuranceClicked: (() -> Unit)? = null
}
