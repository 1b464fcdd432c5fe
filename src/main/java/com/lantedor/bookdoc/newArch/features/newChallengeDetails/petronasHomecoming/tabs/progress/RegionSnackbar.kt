/*
 * Builds a custom bottom bar on BaseTransientBottomBar whose content view also drives its
 * animation. make finds a host with findSuitableParent, inflates the region layout into it and
 * wires the close button to dismiss. The caller still has to call show.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.lantedor.bookdoc.R
import com.google.android.material.snackbar.BaseTransientBottomBar

class RegionSnackbar(
    parent: ViewGroup,
    content: RegionSnackbarView,
) : BaseTransientBottomBar<RegionSnackbar>(parent, content, content) {
    init {
        view.apply {
            // Style the snackbar outer container
            setBackgroundResource(R.drawable.bg_rounded_lighter_pink_10)
            // Tints the drawable to one fixed colour and clears the padding.
            backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFFAF8"))
            setPadding(0, 0, 0, 0)

            // Apply equal horizontal margins
            (layoutParams as? CoordinatorLayout.LayoutParams)?.let { params ->
                val horizontalMargin = 24
                // The 24 px side margins apply only under a CoordinatorLayout, and layoutParams is
                // set again so the change takes effect.
                params.setMargins(horizontalMargin, params.topMargin, horizontalMargin, params.bottomMargin)
                layoutParams = params
            }
        }
    }

    companion object {
        fun make(view: View): RegionSnackbar {
            // Throws when neither the view nor any ancestor is a CoordinatorLayout or FrameLayout.
            val parent = findSuitableParent(view) ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")

            // The layout's root must be a RegionSnackbarView, or the cast fails.
            val content = LayoutInflater.from(view.context).inflate(
                R.layout.snackbar_region_view,
                parent,
                false
            ) as RegionSnackbarView

            return RegionSnackbar(parent, content).apply {
                content.button.setOnClickListener { this.dismiss() }
            }
        }
    }
}
