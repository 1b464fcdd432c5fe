/*
 * Works as a ConstraintLayout that inflates its own child layout and finds the close button, and
 * also as the ContentViewCallback the bar calls when it appears. Its entry animation scales the
 * close button up from nothing with an overshoot.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.snackbar

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.lantedor.bookdoc.R
import com.google.android.material.snackbar.ContentViewCallback

class PhotoSubmitLimitSnackbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {

    val button: ImageButton

    init {
        // Because this is passed as the root, the inflated children attach directly to this
        // layout.
        inflate(context, R.layout.snackbar_photo_submit_limit, this)
        button = findViewById(R.id.btn_close)
        clipToPadding = false
    }

    /**
     * The bar's delay and duration are not used; both scale axes run together from 0 to 1 over a
     * fixed 500 ms, and the overshoot makes the button briefly grow past full size before it
     * settles.
     */
    override fun animateContentIn(delay: Int, duration: Int) {
        ObjectAnimator.ofFloat(button, View.SCALE_X, 0f, 1f).let {
            ObjectAnimator.ofFloat(button, View.SCALE_Y, 0f, 1f).let { b ->
                val buttonAnimatorSet = AnimatorSet().apply {
                    interpolator = OvershootInterpolator()
                }
                buttonAnimatorSet.duration = 500
                buttonAnimatorSet.playTogether(it, b)
                buttonAnimatorSet.start()
            }
        }
    }

    override fun animateContentOut(delay: Int, duration: Int) {
    }
}
