// Stand-in for info.androidhive:fontawesome (not served here): a drawable that draws an icon
// string (stubs/fontawesome/res) in the machine's default font instead of Font Awesome's.
package info.androidhive.fontawesome

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.StringRes

/**
 * The isBrand argument is ignored here, while the library draws brand icons from Font Awesome's
 * brands font.
 */
class FontDrawable(context: Context, @StringRes icon: Int, isSolid: Boolean, isBrand: Boolean) : Drawable() {
    private val text = context.getString(icon)
    private val size = 24 * context.resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = size
        textAlign = Paint.Align.CENTER
        color = 0xFFFFFFFF.toInt()
        // Here isSolid only makes the default font bold.
        typeface = if (isSolid) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    override fun draw(canvas: Canvas) {
        val y = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2
        canvas.drawText(text, bounds.exactCenterX(), y, paint)
    }

    override fun getIntrinsicWidth() = size.toInt()
    override fun getIntrinsicHeight() = size.toInt()
    override fun setAlpha(alpha: Int) { paint.alpha = alpha }
    override fun setColorFilter(colorFilter: ColorFilter?) { paint.colorFilter = colorFilter }
    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
