package units

import kotlin.math.roundToInt

/** A dimension read from resources (already in pixels, as a float) as whole pixels. */
fun toPixels(dimension: Float): Int = dimension.roundToInt()
