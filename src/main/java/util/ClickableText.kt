package util

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Makes the part of the view's text equal to text clickable; onClick gets that text. Nothing
 * happens when the view does not show it.
 */
fun makeClickable(view: TextView, text: String, underline: Boolean, onClick: (String) -> Unit) {
    val shown = view.text.toString()
    val start = shown.indexOf(text)
    if (text.isEmpty() || start < 0) return
    val spannable = SpannableString(shown)
    spannable.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = onClick(text)

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = underline
        }
    }, start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    view.text = spannable
    view.movementMethod = LinkMovementMethod.getInstance()
}
