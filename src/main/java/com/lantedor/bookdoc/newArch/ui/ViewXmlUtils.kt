package com.lantedor.bookdoc.newArch.ui

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.text.Spannable
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.lantedor.bookdoc.R
import kotlin.math.roundToInt

private const val TAG = "ViewXmlUtils"

fun clickableSpan(
    linkColor: Int? = null,
    isUnderlined: Boolean = true,
    onClick: (View) -> Unit
): ClickableSpan {
    // A null linkColor keeps the paint's own link color from the theme.
    return object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick.invoke(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = linkColor ?: ds.linkColor
            ds.isUnderlineText = isUnderlined
        }
    }
}

/**
 * Extension function to set the color of a substring span in a spannable string
 * @param context the context instance
 * @param color the color to be set
 * @param startIndex the text's start index of which the color span will be set
 * @param endIndex the text's end index of which the color span will be set
 * @param spanType the enum type how the span will be included in the text edits. [Spanned] docs
 * */
fun Spannable.setForegroundColorSpan(
    context: Context,
    @ColorRes color: Int,
    startIndex: Int,
    endIndex: Int,
    spanType: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
) {
    val span = ForegroundColorSpan(ContextCompat.getColor(context, color))
    this.setSpan(span, startIndex, endIndex, spanType)
}

/**
 * Extension function to set the color filter of a view. Ranges from 0f to 100f.
 * @param transparency the transparency percent
 * @param isGreyscale the state if the color filter is grey scale or not
 * */
fun View.setColorFilter(transparency: Float = 00.00f, isGreyscale: Boolean = false) {
    // Maps a 0..100 percent onto the Paint alpha scale, e.g. 50f gives (0.5 * 255) = 127.5, rounded to 128.
    val value = ((transparency / 100) * 255).roundToInt()
    val paint = Paint()
    val colorMatrix = ColorMatrix()
    // 0 means grayscale
    if (isGreyscale) {
        // Saturation 0 keeps only luminance, so the view renders in grey.
        colorMatrix.setSaturation(0f)
    }
    // alpha ranges from 0 to 255
    paint.apply {
        alpha = value
        colorFilter = ColorMatrixColorFilter(colorMatrix)
    }
    // The paint's alpha and color filter apply only through a layer, so a hardware layer is set on
    // the view.
    setLayerType(View.LAYER_TYPE_HARDWARE, paint)
}

/**
 * Extension function to set the color to grey scale. Ranges from 0f to 100f.
 * @param transparency the transparency percent
 * */
fun View.setGreyScale(transparency: Float) {
    // Same percent mapping as setColorFilter, e.g. 25f gives 64.
    val transparency = ((transparency / 100) * 255).roundToInt()
    return setGreyscale(transparency)
}

/**
 * Extension function to set the color to grey scale.
 * @param transparency the transparency value ranging from 0 to 255
 * */
fun View.setGreyscale(transparency: Int = 0) {
    val paint = Paint()
    val colorMatrix = ColorMatrix()
    colorMatrix.setSaturation(0f)
    paint.apply {
        alpha = transparency
        colorFilter = ColorMatrixColorFilter(colorMatrix)
    }
    setLayerType(View.LAYER_TYPE_HARDWARE, paint)
}

/**
 * Styles and makes clickable only the first occurrence of key, mutating and returning spannedText.
 */
fun Context.createClickableSpanWithColor(
    spannedText: Spannable,
    key: String,
    @ColorRes color: Int,
    onClick: (View) -> Unit
): Spannable {
    val clickSpannable = clickableSpan { view ->
        view.cancelPendingInputEvents()
        onClick.invoke(view)
    }
    // key must occur in spannedText; indexOf gives -1 otherwise and setSpan rejects that range.
    val startIndex = spannedText.indexOf(key)
    spannedText.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(this, color)),
        startIndex,
        startIndex + key.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannedText.setSpan(
        clickSpannable,
        startIndex,
        startIndex + key.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannedText
}

/** Toggles whether the [text] is masked as a password and updates the [indicator] icon accordingly. */
fun togglePasswordVisibility(text: EditText, indicator: ImageView) {
    // True when the text is currently masked; that case unmasks it and shows ic_show_password.
    val isPasswordVisible = text.transformationMethod is PasswordTransformationMethod

    text.transformationMethod = if (isPasswordVisible) {
        null
    } else {
        PasswordTransformationMethod.getInstance()
    }

    indicator.setImageResource(
        if (isPasswordVisible) R.drawable.ic_show_password else R.drawable.ic_hide_password
    )
}

/**
 * Gets the formatted payment with currency
 * @param currency the currency symbol, if no currency was provided use a default value instead
 * @param amount the amount of the payment, if no amount was provided use a default value instead
 * @return the formatted payment with currency
 * */
fun getPriceWithCurrency(context: Context, currency: String?, amount: Double?): String {
    // Null currency falls back to "RM" and null amount to 0, so the format string always gets both
    // arguments.
    val defaultCurrency = "RM"
    val defaultAmount = 0.0f
    return context.getString(
        R.string.payment_format,
        currency ?: defaultCurrency,
        (amount?.toFloat() ?: defaultAmount)
    )
}

/**
 * Gets the formatted payment with currency
 * @param currency the currency symbol, if no currency was provided use a default value instead
 * @param amount the amount of the payment, if no amount was provided use a default value instead
 * @return the formatted payment with currency
 * */
fun getPriceWithCurrency(context: Context, currency: String?, amount: Float?): String {
    val defaultCurrency = "RM"
    val defaultAmount = 0.0f
    return context.getString(
        R.string.payment_format,
        currency ?: defaultCurrency,
        (amount ?: defaultAmount)
    )
}
