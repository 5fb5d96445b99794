/*
 * Applies each animated value as the TextView's text size in pixels; the animator must produce
 * Float values or the cast throws.
 */
package app.screens

import android.animation.ValueAnimator
import android.util.TypedValue
import android.widget.TextView

class TextSizeAnimatorListener(
    private val textView: TextView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            valueAnimator.animatedValue as Float
        )
    }
}
