/*
 * Defines the content view for the bottom bar: a ConstraintLayout that inflates its own child
 * layout and exposes the close button and text label. It also acts as the bar's content callback
 * and animates the close button when the bar appears.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.snackbar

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

class PhotoSubmitLimitSnackbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {

    val button: ImageButton
    val description: TextView

    /**
     * The two views are looked up by id right after inflation, so the layout must contain both
     * ids.
     */
    init {
        inflate(context, R.layout.snackbar_photo_submit_limit, this)

        button = findViewById(R.id.btn_close)
        description = findViewById(R.id.tv_label)

        // Lets children draw into the padding, so the button can extend past its bounds while it
        // overshoots its full size.
        clipToPadding = false
    }

    /**
     * The delay and duration arguments are not used. The button scales from 0 to 1 over a fixed
     * 500 ms, and the overshoot interpolator takes it briefly past full size.
     */
    override fun animateContentIn(delay: Int, duration: Int) {
        val scaleX = ObjectAnimator.ofFloat(button, View.SCALE_X, 0f, 1f)
        val scaleY = ObjectAnimator.ofFloat(button, View.SCALE_Y, 0f, 1f)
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
