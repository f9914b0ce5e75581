/*
 * Draws a contact avatar: a filled circle or rounded square colored from the initials, with white
 * initials or, for an organization, a building icon centered on it, and any photo clipped to the
 * same shape on top. XML attributes read at construction set the size, shape and initials. Size
 * then drives both the measured size and the text size and icon variant. The public setters store
 * a value and invalidate, and setInitials also recomputes the color.
 */
package com.zalralor.calltime.ui.user.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.ui.shape.CornerStyle
import app.ui.shape.TextSize
import app.contact.AppHelpers.firstLetter
import com.zalralor.calltime.R
import java.text.Normalizer
import kotlin.math.roundToInt

class AvatarView : View {

    private var photo: Bitmap? = null
    private var shape = CornerStyle.CIRCLE
    private var size = TextSize.SM
    private var initials: String = "TB"
    private var color: Int = Color.BLUE
    private val textColor = Color.WHITE
    private val paint: Paint = Paint()
    private var organization: Boolean = false

    /**
     * 6 dp in pixels, so 12 px at density 2; ShapeOutlineProvider computes the same value so the
     * outline matches the fill.
     */
    private val cornerRadius = 6f * resources.displayMetrics.density

    fun setPhoto(photo: Bitmap?) {
        this.photo = photo
        invalidate()
    }

    private fun setShape(shape: CornerStyle) {
        this.shape = shape
        invalidate()
    }

    private fun setSize(size: TextSize) {
        this.size = size
        invalidate()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        paint.isAntiAlias = true
        paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        paint.textAlign = Paint.Align.CENTER

        setupAttributes(attrs)

        // Created after setupAttributes so the provider captures the shape read from XML; setShape
        // is private and called only there, so the outline shape stays fixed.
        outlineProvider = ShapeOutlineProvider(shape)
    }

    private fun setupAttributes(attrs: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.AvatarView,
            0, 0
        )

        /* Init size */
        val sizeInt = typedArray.getInt(R.styleable.AvatarView_size, 1)
        // An unmapped size code falls back to SM; size must be set before the text size below,
        // which reads it.
        setSize(TextSize.byCode[sizeInt] ?: TextSize.SM)

        // Text is 10/12/18/24 dp for XS to LG, scaled by density.
        paint.textSize =
            (when (size) {
                TextSize.XS -> 10
                TextSize.SM -> 12
                TextSize.MD -> 18
                TextSize.LG -> 24
            }).toFloat() * resources.displayMetrics.density

        /* Init shape */
        val shapeInt = typedArray.getInt(R.styleable.AvatarView_shape, 0)
        // An unmapped shape value falls back to ROUNDED_RECT.
        setShape(CornerStyle.byValue[shapeInt] ?: CornerStyle.ROUNDED_RECT)

        /* Init initials */
        val initials = typedArray.getString(R.styleable.AvatarView_initials) ?: "TB"
        setInitials(initials)

        updateColor()

        // Recycled only after every attribute is read, since a recycled TypedArray must not be
        // used again.
        typedArray.recycle()
    }

    fun clearPhoto() {
        setPhoto(null)
    }

    /**
     * Example: a 100 x 100 view with 10 px padding on each side gives (10, 10, 90, 90); the fill,
     * the photo and the outline all use this box.
     */
    fun getContentBounds(): RectF {
        val left = paddingLeft
        val top = paddingTop
        val right = width - paddingRight
        val bottom = height - paddingBottom

        return RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
    }

    /**
     * The character firstLetter returns for the NFC-normalized, uppercased initials picks one of
     * seven colors, assigned every seventh letter (A, H, O and V share pink); any other character
     * maps to gray_light.
     */
    fun updateColor() {
        val nfcString = Normalizer.normalize(initials, Normalizer.Form.NFC)
        val uppercaseString = nfcString.uppercase()
        color = context.getColor(
            when (uppercaseString.firstLetter()) {
                'A', 'H', 'O', 'V' -> R.color.pink
                'B', 'I', 'P', 'W' -> R.color.green
                'C', 'J', 'Q', 'X' -> R.color.indigo
                'D', 'K', 'R', 'Y' -> R.color.purple
                'E', 'L', 'S', 'Z' -> R.color.yellow
                'F', 'M', 'T' -> R.color.cyan
                'G', 'N', 'U' -> R.color.orange
                else -> R.color.gray_light
            }
        )
    }

    private fun getBuildingRes() : Int {
        return when (size) {
            TextSize.XS -> R.drawable.fa_building_solid
            TextSize.LG -> R.drawable.fa_building_light
            else -> R.drawable.fa_building_regular
        }
    }

    /**
     * Layers are painted in order: the shape fill, then the icon or initials, then the clipped
     * photo, which covers both when set.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas ?: return

        paint.color = color
        paint.style = Paint.Style.FILL

        val bounds = getContentBounds()

        when (shape) {
            CornerStyle.CIRCLE -> {
                canvas?.drawCircle(
                    width / 2f,
                    height / 2f,
                    (width - paddingLeft - paddingRight) / 2f,
                    paint
                )
            }
            CornerStyle.ROUNDED_RECT -> {
                canvas?.drawRoundRect(bounds, cornerRadius, cornerRadius, paint)
            }
        }

        // The fill color still comes from the initials when the building icon replaces them.
        if (organization) {
            paint.color = textColor

            // For a 96 px wide view with no padding, iconSize is 48 and iconPadding 12, giving
            // left 30, top 24, right 66 and bottom 72, a 36 x 48 box centered in the view.
            val iconSize = (width - paddingLeft - paddingRight) * .5;
            val iconPadding = iconSize * .25;

            val iconLeft = (width - iconSize + iconPadding) / 2;
            val iconTop = (height - iconSize) / 2;
            val iconRight = iconLeft + iconSize - iconPadding;
            val iconBottom = iconTop + iconSize;

            // Inflated on each draw; if create returns null, the safe calls skip the icon and
            // leave the fill bare.
            val iconDrawable = VectorDrawableCompat.create(resources, getBuildingRes(), null);
            iconDrawable?.setBounds(
                Rect(
                    iconLeft.toInt(),
                    iconTop.toInt(),
                    iconRight.toInt(),
                    iconBottom.toInt()
                )
            );
            iconDrawable?.setTint(textColor);
            iconDrawable?.draw(canvas);
        } else {
            paint.color = textColor

            // Horizontal center of the whole canvas, not of the padded content box.
            val xPos = canvas?.width?.div(2f) ?: return

            // With ascent -20 and descent 5, the height is 25 and the offset 7.5, so the baseline
            // sits 7.5 px below center and the glyphs are vertically centered.
            val textHeight = paint.descent() - paint.ascent()
            val textOffset = textHeight / 2 - paint.descent()

            canvas.drawText(initials, xPos, (canvas.height / 2f) + textOffset, paint)
        }

        // The photo is masked inside an offscreen bitmap the size of the content box, then copied
        // to the box's top-left corner.
        photo?.also { photo ->
            val bounds = getContentBounds()

            val cropBounds = getContentBounds()
            // ARGB_8888 keeps alpha so pixels outside the mask stay transparent; createBitmap
            // rejects a zero width or height, so this needs a non-empty content box.
            val cropBitmap = Bitmap.createBitmap(
                cropBounds.width().toInt(),
                cropBounds.height().toInt(),
                Bitmap.Config.ARGB_8888
            )

            // Draw canvas
            val cropCanvas = Canvas(cropBitmap)
            val cropPaint = Paint().apply { isAntiAlias = true }

            // The whole photo, scaled into the content area.
            val src = Rect(0, 0, photo.width, photo.height)
            val dst = Rect(0, 0, cropCanvas.width, cropCanvas.height)

            cropCanvas.drawARGB(0, 0, 0, 0) // Make paint canvas transparent

            when (shape) {
                CornerStyle.CIRCLE -> {
                    cropCanvas.drawCircle(
                        cropCanvas.width / 2f,
                        cropCanvas.height / 2f,
                        cropCanvas.width / 2f,
                        cropPaint
                    )
                }

                CornerStyle.ROUNDED_RECT -> {
                    cropCanvas.drawRoundRect(
                        0f,
                        0f,
                        cropCanvas.width.toFloat(),
                        cropCanvas.height.toFloat(),
                        cornerRadius,
                        cornerRadius,
                        cropPaint
                    )
                }
            }

            // Set only after the mask is drawn: SRC_IN keeps photo pixels only where the mask has
            // alpha.
            cropPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            cropCanvas.drawBitmap(photo, src, dst, cropPaint)

            // Draw crop image
            canvas.drawBitmap(cropBitmap, bounds.left, bounds.top, paint)

            // Free up space
            cropBitmap.recycle()
        }
    }

    /**
     * Supplies the content box in the given shape, with the same 6 dp radius as onDraw, as the
     * outline the platform uses for shadows and outline clipping.
     */
    class ShapeOutlineProvider(private val shape: CornerStyle) : ViewOutlineProvider() {

        override fun getOutline(view: View?, outline: Outline?) {
            view?.let {
                val left = view.paddingLeft
                val top = view.paddingTop
                val right = view.width - view.paddingRight
                val bottom = view.height - view.paddingBottom

                val cornerRadius = 6f * view.context.resources.displayMetrics.density

                when (shape) {
                    CornerStyle.CIRCLE -> outline?.setOval(left, top, right, bottom)
                    CornerStyle.ROUNDED_RECT -> outline?.setRoundRect(
                        left, top, right, bottom,
                        cornerRadius
                    )
                }
            }
        }
    }

    /**
     * The desired size is a square of the size's dp value plus padding; each axis then follows its
     * own MeasureSpec, so the result can be non-square.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density

        // Example: MD at density 2 gives 96 px plus padding.
        val sizeInDp = when (size) {
            TextSize.XS -> 24
            TextSize.SM -> 32
            TextSize.MD -> 48
            TextSize.LG -> 64
        }

        // Rounded rather than truncated, so 24 dp at density 1.33 gives 32 px.
        val sizeInPx = (sizeInDp.toDouble() * density).roundToInt()

        // Calculate total width including padding
        val totalWidth = sizeInPx + paddingLeft + paddingRight
        val totalHeight = sizeInPx + paddingTop + paddingBottom

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // EXACTLY uses the parent's size, AT_MOST the smaller of limit and desired (SM at density
        // 3 wants 96 px, so a limit of 80 gives 80), and UNSPECIFIED the desired size.
        val width = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> if (widthSize <= totalWidth) widthSize else totalWidth
            else -> totalWidth
        }

        val height = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> if (heightSize <= totalHeight) heightSize else totalHeight
            else -> totalHeight
        }

        setMeasuredDimension(width, height)
    }

    fun getInitials(): String {
        return initials
    }

    /**
     * The color is recomputed before invalidate so the next draw pairs the new initials with their
     * color.
     */
    fun setInitials(initials: String) {
        this.initials = initials
        updateColor()
        invalidate()
    }

    fun setOrganization(organization: Boolean) {
        this.organization = organization
        invalidate()
    }
}
