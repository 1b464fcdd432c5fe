/*
 * A constraint layout that inflates the region snackbar content into itself and exposes its close
 * button. As the bar's ContentViewCallback, it pops that button in when the bar appears and does
 * nothing when the bar leaves.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.lantedor.bookdoc.R
import com.google.android.material.snackbar.ContentViewCallback

@SuppressLint("RestrictedApi")
class RegionSnackbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {
    val button: ImageButton

    init {
        inflate(context, R.layout.snackbar_homecoming_region, this)
        // btn_close must exist in the inflated layout, or assigning it to the non-null field fails
        // during init.
        button = findViewById(R.id.btn_close)
        // Lets the button draw into the padding while the overshoot scales it above full size.
        clipToPadding = false
    }

    override fun animateContentIn(delay: Int, duration: Int) {
        val scaleX = ObjectAnimator.ofFloat(button, View.SCALE_X, 0f, 1f)
        val scaleY = ObjectAnimator.ofFloat(button, View.SCALE_Y, 0f, 1f)
        AnimatorSet().apply {
            interpolator = OvershootInterpolator()
            // The delay and duration passed in are ignored, and both axes scale from 0 to 1 over a
            // fixed 500 ms.
            this.duration = 500
            playTogether(scaleX, scaleY) // Start both animations at the same time
        }.start()
    }

    override fun animateContentOut(delay: Int, duration: Int) {
        // No-op
    }
}
