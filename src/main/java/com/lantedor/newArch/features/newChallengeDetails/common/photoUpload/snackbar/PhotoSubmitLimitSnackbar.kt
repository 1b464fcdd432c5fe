/*
 * Builds and styles a custom bottom bar that shows a text message with a close button. The static
 * make method finds a parent for the view, inflates the custom content view, wires the close
 * button to dismiss the bar and sets the text. The init block then restyles the bar's root view
 * once it is constructed. make throws IllegalArgumentException when no parent is found.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.snackbar

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.lantedor.R
import com.lantedor.newArch.ui.snackbar.findSuitableParent
import com.google.android.material.snackbar.BaseTransientBottomBar

class PhotoSubmitLimitSnackbar(
    parent: ViewGroup,
    val content: PhotoSubmitLimitSnackbarView
) : BaseTransientBottomBar<PhotoSubmitLimitSnackbar>(parent, content, content) {

    companion object {
        fun make(view: View, text: String): PhotoSubmitLimitSnackbar {
            val parent = view.findSuitableParent()
                ?: throw IllegalArgumentException(
                    "No suitable parent found from the given view. Please provide a valid view."
                )

            // Inflating against the parent without attaching gives the view layout params of the
            // parent's type, which the init block's casts depend on. The layout's root must be a
            // PhotoSubmitLimitSnackbarView, or the cast throws.
            val customView = LayoutInflater.from(view.context).inflate(
                R.layout.snackbar_photo_submit_limit_view,
                parent,
                false
            ) as PhotoSubmitLimitSnackbarView

            val snackbar = PhotoSubmitLimitSnackbar(parent, customView)
            // The listener captures the bar created just above, so tapping close dismisses this
            // bar.
            customView.button.setOnClickListener {
                snackbar.dismiss()
            }
            customView.description.text = text
            return snackbar
        }
    }

    init {
        getView().apply {
            setBackgroundResource(R.drawable.bg_rounded_4)
            // The tint recolours the rounded background drawable set on the line before.
            backgroundTintList = ColorStateList.valueOf(Color.parseColor("#322F35"))

            // Get the layout params
            val params = layoutParams
            // Check if it's a CoordinatorLayout.LayoutParams
            val coordinatorParams = params as? CoordinatorLayout.LayoutParams

            // Check if it's a ConstraintLayout.LayoutParams
            val constraintParams = params as? ConstraintLayout.LayoutParams

            // Apply the margins to whichever of the two layout params types is present
            (coordinatorParams ?: constraintParams)?.apply {
                // Only Coordinator or Constraint layout params get these margins and padding; with
                // any other parent type the view keeps its inflated params unchanged.
                setMargins(24, topMargin, 24, 48)

                // Set paddings programmatically
                setPadding(0, view.paddingTop, 0, view.paddingBottom)

                // Assigning the params back is what applies the edited margins to the view.
                layoutParams = this
            }
        }
    }

}
