/*
 * Lays out the snackbar content from snackbar_homecoming_region. As the bar's ContentViewCallback,
 * it pops the close button into view when the bar shows.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.lantedor.R
import com.google.android.material.snackbar.ContentViewCallback

class RegionSnackbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {

    /**
     * Assigned once in init after inflation. RegionSnackbar.make attaches its dismiss listener.
     */
    val button: ImageButton

    init {
        inflate(context, R.layout.snackbar_homecoming_region, this)
        button = findViewById(R.id.btn_close)
        // Lets children draw into the padding area, for example while the button scales past 1
        // during the overshoot.
        clipToPadding = false
    }

    /**
     * Scales the button from 0 to 1 on both axes at once over a fixed 500 ms.
     * OvershootInterpolator briefly goes past 1 before settling. The delay and duration passed in
     * are not used.
     */
    override fun animateContentIn(delay: Int, duration: Int) {
        val scaleX = ObjectAnimator.ofFloat(button, View.SCALE_X, 0f, 1f)
        val scaleY = ObjectAnimator.ofFloat(button, View.SCALE_Y, 0f, 1f)
        AnimatorSet().apply {
            interpolator = OvershootInterpolator()
            this.duration = 500L
            playTogether(scaleX, scaleY)
            start()
        }
    }

    // Called when the SnackBar is dismissed
    override fun animateContentOut(delay: Int, duration: Int) {}

}
