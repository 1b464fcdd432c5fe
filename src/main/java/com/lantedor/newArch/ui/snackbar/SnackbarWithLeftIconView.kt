/*
 * Content view for SnackbarWithLeftIcon. It inflates its icon-and-label layout into itself and
 * exposes the left icon, close icon and label for the builder to fill. When the bar shows, the
 * left icon scales in from nothing with an overshoot over a fixed 500 ms, and no content animation
 * runs when the bar leaves.
 */
package com.lantedor.newArch.ui.snackbar

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lantedor.R
import com.google.android.material.snackbar.ContentViewCallback

class SnackbarWithLeftIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {

    /**
     * Declared ahead of the view properties so the layout is already inflated when their
     * findViewById calls run; otherwise those non-null fields would fail during construction.
     */
    init {
        View.inflate(context, R.layout.snackbar_with_left_icon_view, this)
        clipToPadding = false
    }

    val leftIcon: ImageView = findViewById(R.id.iv_icon_left)
    val rightIcon: ImageView = findViewById(R.id.iv_icon_right)
    val label: TextView = findViewById(R.id.tv_label)

    override fun animateContentIn(delay: Int, duration: Int) {
        val scaleX = ObjectAnimator.ofFloat(leftIcon, SCALE_X, 0f, 1f)
        val scaleY = ObjectAnimator.ofFloat(leftIcon, SCALE_Y, 0f, 1f)
        AnimatorSet().apply {
            interpolator = OvershootInterpolator()
            this.duration = 500
            playTogether(scaleX, scaleY)
            start()
        }
    }

    override fun animateContentOut(delay: Int, duration: Int) {
    }
}
