package com.caldavel.fismobile.view.findCare

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.caldavel.fismobile.repository.model.provider.Location

/** The main find-care tile; its directions click hands the tile's location to getDirectionsClicked. */
class FindCareMainTileView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var getDirectionsClicked: ((Location) -> Unit)? = null

    /** Runs when the tile's "see all locations" is tapped. */
    var seeAllLocationsClicked: (() -> Unit)? = null
}
