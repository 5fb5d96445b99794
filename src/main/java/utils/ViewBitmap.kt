package utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

/** A picture of the view as it is drawn now, of the rect's size (at least one pixel each way). */
fun getViewBitmap(context: Context, rect: Rect, view: View): Bitmap {
    val bitmap = Bitmap.createBitmap(rect.width().coerceAtLeast(1), rect.height().coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.translate(-rect.left.toFloat(), -rect.top.toFloat())
    view.draw(canvas)
    return bitmap
}
