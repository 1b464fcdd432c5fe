/*
 * Content view for SnackbarM3. It inflates its own close-button layout into itself and exposes the
 * close button and label for the builder to fill. When the bar shows, the close button scales in
 * with an overshoot, and no content animation runs on exit.
 */
package com.lantedor.newArch.ui.snackbar

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lantedor.R
import com.google.android.material.snackbar.ContentViewCallback

class SnackbarM3View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {

    /**
     * This block must stay above the button and desc properties. Initializers run in order, so the
     * children exist before findViewById looks them up; moving it below would make those non-null
     * fields fail during construction.
     */
    init {
        View.inflate(context, R.layout.snackbar_m3_with_close_view, this)
        clipToPadding = false
    }

    val button: ImageButton = findViewById(R.id.btn_close)
    val desc: TextView = findViewById(R.id.tv_label)

    override fun animateContentIn(delay: Int, duration: Int) {
        val scaleX = ObjectAnimator.ofFloat(button, SCALE_X, 0f, 1f)
        val scaleY = ObjectAnimator.ofFloat(button, SCALE_Y, 0f, 1f)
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
