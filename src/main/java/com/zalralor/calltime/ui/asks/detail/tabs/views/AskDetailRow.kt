/*
 * Compound row view that inflates a layout holding an icon, title, subtitle and amount. The single
 * constructor requires an AttributeSet, reads the row's styled attributes and passes them through
 * the same setters that code calls later, so the visibility rules apply to XML and runtime values
 * alike. The icon is hidden whenever no drawable is given, and the subtitle is hidden whenever its
 * text is empty. The title and amount setters only set text and never change visibility.
 */
package com.zalralor.calltime.ui.asks.detail.tabs.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.zalralor.calltime.R

class AskDetailRow : ConstraintLayout {
    val icon: ImageView
    val title: TextView
    val subtitle: TextView
    val amount: TextView

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        // Inflating into this must come first, because the findViewById calls below look up the
        // children it adds.
        inflate(context, R.layout.ask_detail_row, this)
        icon = findViewById(R.id.detail_row_icon)
        title = findViewById(R.id.detail_row_title)
        subtitle = findViewById(R.id.detail_row_subtitle)
        amount = findViewById(R.id.detail_row_amount)

        // recycle() frees the array.
        val attrs = context.obtainStyledAttributes(attrs, R.styleable.AskDetailRow)
        // An unset attribute yields null here, which hides the icon.
        setImageDrawable(attrs.getDrawable(R.styleable.AskDetailRow_detailIcon))
        setTitle(attrs.getString(R.styleable.AskDetailRow_detailTitle))
        setSubtitle(attrs.getString(R.styleable.AskDetailRow_detailSubtitle))
        // An unset attribute gives null text, leaving the amount blank rather than hidden.
        setAmount(attrs.getString(R.styleable.AskDetailRow_amount))
        // Every attribute read must happen before this call, because the array cannot be used once
        // recycled.
        attrs.recycle()
    }
    /**
     * A null resource hides the icon. A non-null one goes through setImageDrawable, which makes
     * the icon visible again.
     */
    fun setImageSrc(@DrawableRes src: Int?) {
        src?.also {
            setImageDrawable(context.getDrawable(it))
        } ?: run {
            icon.visibility = View.GONE
        }

    }
    fun setImageDrawable(drawable: Drawable?) {
        drawable?.also {
            icon.visibility = View.VISIBLE
            icon.setImageDrawable(it)

        } ?: run {
            icon.visibility = View.GONE
        }
    }
    fun setTitle(string: String?) {
        title.text = string
    }
    fun setTitle(@StringRes stringRes: Int) {
        title.setText(stringRes)
    }
    fun setSubtitle(string: String?){
        subtitle.text = string
        hideSubtitleIfEmpty()
    }
    fun setSubtitle(@StringRes stringRes: Int){
        subtitle.setText(stringRes)
        hideSubtitleIfEmpty()
    }
    fun hideSubtitleIfEmpty() {
        // Null or empty text hides the subtitle as GONE, freeing its space; for example,
        // setSubtitle("") hides it and setSubtitle("x") shows it again.
        subtitle.isVisible = subtitle.text.isNotEmpty()
    }
    fun setAmount(amount: String?) {
        // The explicit this is needed because the parameter shadows the amount field.
        this.amount.text = amount
    }
}
