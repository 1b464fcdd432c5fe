/*
 * Base for snackbar content views. Subclasses name their button through getButton, and when the
 * bar appears that button pops in by scaling from zero with an overshoot. Concrete subclasses must
 * also supply animateContentOut, which this class leaves abstract.
 */
package com.lantedor.newArch.ui.snackbar

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.ContentViewCallback

abstract class BaseSnackbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {

    abstract fun getButton(): View

    /**
     * Runs for a fixed 500 ms. Both axes go from 0 to 1 together and briefly pass 1 because of the
     * overshoot interpolator.
     */
    override fun animateContentIn(delay: Int, duration: Int) {
        val scaleX = ObjectAnimator.ofFloat(getButton(), SCALE_X, 0f, 1f)
        val scaleY = ObjectAnimator.ofFloat(getButton(), SCALE_Y, 0f, 1f)
        AnimatorSet().apply {
            interpolator = OvershootInterpolator()
            this.duration = 500
            playTogether(scaleX, scaleY)
            start()
        }
    }
}
