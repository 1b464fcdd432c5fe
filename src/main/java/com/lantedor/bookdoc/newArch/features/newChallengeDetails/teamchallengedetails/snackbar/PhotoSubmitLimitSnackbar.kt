/*
 * Builds a custom bottom bar that shows PhotoSubmitLimitSnackbarView. make finds a host parent by
 * walking up from the given view, inflates the content layout, and makes the content's close
 * button dismiss the bar. The init block restyles the bar's root view with a rounded, tinted
 * background and fixed margins. The content is passed twice, as both the content view and the
 * ContentViewCallback, so the bar's show animation is driven by that view.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.snackbar

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.lantedor.bookdoc.R
import com.google.android.material.snackbar.BaseTransientBottomBar

class PhotoSubmitLimitSnackbar(
    parent: ViewGroup,
    content: PhotoSubmitLimitSnackbarView,
) : BaseTransientBottomBar<PhotoSubmitLimitSnackbar>(parent, content, content) {

    init {
        with(view) {
            setBackgroundResource(R.drawable.bg_rounded_4)
            backgroundTintList = ColorStateList.valueOf(Color.parseColor("#322F35"))

            val layoutParams = this.layoutParams
            // Only these two layout-param types get custom margins, and any other type keeps the
            // library defaults.
            val marginParams = (layoutParams as? CoordinatorLayout.LayoutParams)
                ?: (this.layoutParams as? ConstraintLayout.LayoutParams)

            if (marginParams != null) {
                // These are raw pixels: 24 on the left and right and 48 at the bottom, while the
                // existing top margin is kept.
                marginParams.setMargins(24, marginParams.topMargin, 24, 48)
                setPadding(0, paddingTop, 0, paddingBottom)
                // The params are set again so the changed margins reach the layout.
                this.layoutParams = marginParams
            }
        }
    }

    companion object {
        fun make(view: View): PhotoSubmitLimitSnackbar {
            // This throws when neither the view nor any ancestor is a CoordinatorLayout or
            // FrameLayout.
            val parent = findSuitableParent(view)
                ?: throw IllegalArgumentException(
                    "No suitable parent found from the given view. Please provide a valid view."
                )

            val inflater = LayoutInflater.from(view.context)

            // The layout is inflated against the parent for its layout params but not attached,
            // and the cast fails if the layout's root is a different class.
            val content = inflater.inflate(
                R.layout.snackbar_photo_submit_limit_view,
                parent,
                false
            ) as PhotoSubmitLimitSnackbarView

            // "this@apply" is the snackbar being built, so the close button can dismiss it
            val snackBar = PhotoSubmitLimitSnackbar(parent, content).apply {
                content.button.setOnClickListener {
                    this@apply.dismiss()
                }
            }

            // The bar is returned unshown, so the caller must still call show().
            return snackBar
        }
    }
}
