/*
 * Shows a snackbar with a leading icon, a text label and an optional trailing close icon. make
 * finds a host view, inflates SnackbarWithLeftIconView, and fills in the icon, tints, label
 * colour, line limit and close behaviour from its arguments. The constructor gives the bar's outer
 * view a rounded background tinted with the given colour and sizes it to wrap its content. The
 * content view also acts as the bar's animation callback.
 */
package com.lantedor.newArch.ui.snackbar

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import com.lantedor.R
import com.google.android.material.snackbar.BaseTransientBottomBar

class SnackbarWithLeftIcon(parent: ViewGroup, content: SnackbarWithLeftIconView,backgroundColor: Int = Color.parseColor("#41464C")) :
    BaseTransientBottomBar<SnackbarWithLeftIcon>(parent, content, content) {

    init {
        view.run {
            setBackgroundResource(R.drawable.bg_rounded_4)
            backgroundTintList = ColorStateList.valueOf(backgroundColor)

            val layoutParams = this.layoutParams
            // Under a CoordinatorLayout the bar is also pinned to the bottom centre. Under a
            // ConstraintLayout only the size changes, and any other params are left as they are.
            if (layoutParams is CoordinatorLayout.LayoutParams) {
                layoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Reassigning the changed params triggers a layout pass with the new size and
                // gravity.
                this.layoutParams = layoutParams
            } else if (layoutParams is ConstraintLayout.LayoutParams) {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                this.layoutParams = layoutParams
            }
        }
    }

    companion object{
        fun make(
            view: View,
            text: String,
            @DrawableRes drawable: Int,
            @ColorInt textColor: Int = Color.WHITE,
            backgroundColor: Int = Color.parseColor("#41464C"),
            @ColorInt iconColor: Int? = null,
            isCloseable: Boolean = false,
            maxLines: Int? = null
        ): SnackbarWithLeftIcon {

            val parent = view.findSuitableParent()
                ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
            // The layout root must be a SnackbarWithLeftIconView, or the cast throws
            // ClassCastException; the same host check as the other builders applies above.
            val customView =
                LayoutInflater.from(view.context).inflate(R.layout.snackbar_with_left_icon, parent, false)
            as SnackbarWithLeftIconView

            return SnackbarWithLeftIcon(parent, customView, backgroundColor).apply {
                // Inside apply, context is the bar's own context, which is used here to load the
                // drawable resource.
                customView.leftIcon.setImageDrawable(ContextCompat.getDrawable(context, drawable))
                // A null iconColor leaves both icons with their layout tint; otherwise the left
                // and close icons share one tint.
                iconColor?.let {
                    ImageViewCompat.setImageTintList(customView.leftIcon, ColorStateList.valueOf(it))
                    ImageViewCompat.setImageTintList(customView.rightIcon, ColorStateList.valueOf(it))
                }
                customView.rightIcon.let {
                    // When the bar is not closeable the icon is gone, so its dismiss listener
                    // cannot be reached. When it is closeable, a tap on the icon dismisses the
                    // bar.
                    it.isVisible = isCloseable
                    it.setOnClickListener { dismiss() }
                }
                // The content view is tinted with the same colour the constructor gave the outer
                // bar view.
                customView.backgroundTintList = ColorStateList.valueOf(backgroundColor)
                customView.label.text = text
                // The text colour defaults to white, independent of the background colour passed
                // in.
                customView.label.setTextColor(textColor)
                // A null count keeps the layout's limit; a negative one lifts the limit.
                maxLines?.let { customView.label.maxLines = if (it < 0) Int.MAX_VALUE else it }
            }
        }
    }
}
