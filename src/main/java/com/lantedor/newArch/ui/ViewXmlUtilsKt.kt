package com.lantedor.newArch.ui

import android.content.Context
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.WindowInsets
import android.widget.EditText
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lantedor.R
import com.lantedor.oldArch.common.utils.Logger

import kotlin.math.roundToInt

private const val TAG = "ViewXmlUtils"

/**
 * A null linkColor falls back to the paint's link colour. Underlining is on by default.
 */
fun clickableSpan(
    @ColorInt linkColor: Int? = null,
    isUnderlined: Boolean = true,
    onClick: (View) -> Unit
): ClickableSpan = object : ClickableSpan() {
    override fun onClick(widget: View) = onClick.invoke(widget)
    override fun updateDrawState(ds: TextPaint) {
        ds.color = linkColor ?: ds.linkColor
        ds.isUnderlineText = isUnderlined
    }
}

/**
 * color is a resource id that is resolved against context.
 */
fun Spannable.setForegroundColorSpan(context: Context, @ColorRes color: Int, startIndex: Int, endIndex: Int, spanType: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
    setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), startIndex, endIndex, spanType)
}

fun View.setColorFilter(transparency: Float = 0f, isGreyscale: Boolean = false, layerType: Int = View.LAYER_TYPE_HARDWARE) {
    // Maps a 0–100 percentage onto paint alpha. For example, 50 gives 50 / 100 * 255 = 127.5, rounded to 128.
    val tmp = transparency / 100 * 255
    val alpha = tmp.roundToInt()
    val paint = Paint()
    val colorMatrix = ColorMatrix()
    // Without greyscale the matrix stays identity, so only alpha changes.
    if (isGreyscale) colorMatrix.setSaturation(0f)
    paint.apply {
        this.alpha = alpha
        colorFilter = ColorMatrixColorFilter(colorMatrix)
    }
    // The paint applies to the whole view through its layer.
    setLayerType(layerType, paint)
}

fun View.setGreyScale(transparency: Float) {
    // Uses the same percentage mapping as setColorFilter, so 25 gives alpha 64.
    val tmp = transparency / 100 * 255
    val alpha = tmp.roundToInt()
    setGreyscale(alpha)
}

/**
 * Takes a raw 0–255 alpha, not a percentage.
 */
fun View.setGreyscale(transparency: Int = 0) {
    val paint = Paint()
    val colorMatrix = ColorMatrix()
    colorMatrix.setSaturation(0f)
    paint.alpha = transparency
    paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
    setLayerType(View.LAYER_TYPE_HARDWARE, paint)
}

/**
 * Adds [decoration] in place of the decorations of its type that an earlier bind added, so a
 * recycled row keeps one.
 */
fun RecyclerView.replaceItemDecoration(decoration: RecyclerView.ItemDecoration) {
    for (i in itemDecorationCount - 1 downTo 0) {
        if (decoration.javaClass.isInstance(getItemDecorationAt(i))) removeItemDecorationAt(i)
    }
    addItemDecoration(decoration)
}

fun Context.createClickableSpanWithColor(
    spannedText: Spannable,
    key: String,
    @ColorRes color: Int,
    isBold: Boolean = false,
    isUnderlined: Boolean = false,
    onClickListener: View.OnClickListener
): Spannable {
    // Pending clicks and long presses on the widget are cancelled, so the tap acts only as this
    // link.
    val clickableSpan = clickableSpan(isUnderlined = isUnderlined) { view ->
        view.cancelPendingInputEvents()
        onClickListener.onClick(view)
    }
    // Only the first occurrence of key is styled.
    val position = spannedText.indexOf(key)
    spannedText.setForegroundColorSpan(this, color, position, position + key.length)
    spannedText.setSpan(clickableSpan, position, position + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    // All spans share the same range with exclusive flags, so text inserted at either edge stays
    // unstyled.
    if (isBold) spannedText.setSpan(StyleSpan(Typeface.BOLD), position, position + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannedText
}

fun togglePasswordVisibility(text: EditText, indicator: ImageView) {
    // True while the text is masked. In that case the mask is removed and the show-password icon
    // is set.
    val isVisible = text.transformationMethod is PasswordTransformationMethod
    text.transformationMethod = if (isVisible) null else PasswordTransformationMethod.getInstance()
    indicator.setImageResource(if (isVisible) R.drawable.ic_show_password else R.drawable.ic_hide_password)
}

/**
 * The amount is narrowed to Float before formatting.
 */
fun getPriceWithCurrency(context: Context, currency: String?, amount: Double?): String {
    return getPriceWithCurrency(context, currency, amount?.toFloat())
}

fun getPriceWithCurrency(context: Context, currency: String?, amount: Float?): String {
    // A null currency becomes "RM" and a null amount becomes 0.
    return context.getString(R.string.payment_format, currency ?: "RM", amount ?: 0F)
}

/**
 * View extension method to easily modify padding.
 */
fun View.doOnApplyWindowInsets(f: (View, WindowInsets, InitialPadding) -> Unit) {
    // Create a snapshot of the view's padding state
    val initialPadding = recordInitialPaddingForView(this)
    // Set an actual OnApplyWindowInsetsListener which proxies to the given
    // lambda, also passing in the original padding state
    setOnApplyWindowInsetsListener { v, insets ->
        f(v, insets, initialPadding)
        // Always return the insets, so that children can also use them
        insets
    }
    // request some insets
    requestApplyInsetsWhenAttached()
}

/**
 * Record the current padding of the view.
 */
// ktlint-disable max-line-length
private fun recordInitialPaddingForView(view: View) = InitialPadding(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)

/**
 * Call [View.requestApplyInsets] now if the view is attached to a window,
 * otherwise as soon as it gets attached.
 */
fun View.requestApplyInsetsWhenAttached() {
    if (isAttachedToWindow) {
        // We're already attached, just request as normal
        requestApplyInsets()
    } else {
        // We're not currently attached so we need to wait until we are and then request
        addOnAttachStateChangeListener(
            object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener removes itself, so insets are requested only on the first
                    // attach.
                    v.removeOnAttachStateChangeListener(this)
                    v.requestApplyInsets()
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            }
        )
    }
}

/**
 * With requireAll = false, omitted attributes arrive as false, and those sides keep only their
 * original padding.
 */
@BindingAdapter("paddingLeftSystemWindowInsets", "paddingTopSystemWindowInsets", "paddingRightSystemWindowInsets", "paddingBottomSystemWindowInsets", requireAll = false)
// ktlint-disable max-line-length
fun applySystemWindows(view: View, applyLeft: Boolean, applyTop: Boolean, applyRight: Boolean, applyBottom: Boolean) {
    // The padding is recorded once, so repeated inset passes add to the original padding rather
    // than accumulating.
    view.doOnApplyWindowInsets { v, windowInsets, padding ->
        val insets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets)
        // The union of system bar and gesture insets gives the larger value on each side.
        val systemWindowInsets = insets.getInsets(
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.systemGestures()
        )
        // Apply the insets paddings to the view's original padding
        v.updatePadding(
            left = padding.left + if (applyLeft) systemWindowInsets.left else 0,
            top = padding.top + if (applyTop) systemWindowInsets.top else 0,
            right = padding.right + if (applyRight) systemWindowInsets.right else 0,
            bottom = padding.bottom + if (applyBottom) systemWindowInsets.bottom else 0
        )
    }
}

/**
 * A null or unparsable string yields defaultColor. Parse failures are logged.
 */
fun parseColor(color: String?, defaultColor: Int): Int = color?.let {
    runCatching { Color.parseColor(it) }
        .onFailure { e -> Logger.e(TAG, "failed to parse color = $color", e) }
        .getOrNull()
} ?: defaultColor
