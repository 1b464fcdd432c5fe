/*
 * Builds a custom transient bottom bar that hosts a RegionSnackbarView. make finds a parent from
 * the given view, inflates the content into it, and wires the content's close button to dismiss.
 * The content view is also passed as the ContentViewCallback, so its own animation runs when the
 * bar appears.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.lantedor.R
import com.lantedor.newArch.ui.snackbar.findSuitableParent
import com.google.android.material.snackbar.BaseTransientBottomBar

class RegionSnackbar(
    parent: ViewGroup,
    content: RegionSnackbarView,
) : BaseTransientBottomBar<RegionSnackbar>(parent, content, content) {

    init {
        view.apply {
            setBackgroundResource(R.drawable.bg_rounded_lighter_pink_10)
            // The tint replaces the colour of the rounded background drawable with a fixed light
            // colour.
            backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFFAF8"))
            setPadding(0, 0, 0, 0)
            // Margins change only when the parent supplies CoordinatorLayout params. Otherwise as?
            // yields null and nothing is set. The sides get 24 px and the existing top and bottom
            // margins are kept. Assigning the params back applies them.
            val params = layoutParams as? CoordinatorLayout.LayoutParams
            params?.apply {
                setMargins(24, topMargin, 24, bottomMargin)
                layoutParams = this
            }
        }
    }

    companion object {
        fun make(view: View): RegionSnackbar {
            // Throws when no suitable ancestor exists, so callers must pass a view attached to a
            // suitable layout.
            val parent: ViewGroup = view.findSuitableParent()
                ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")

            val customView = LayoutInflater.from(view.context).inflate(
                R.layout.snackbar_region_view,
                parent,
                false,
            ) as RegionSnackbarView

            return RegionSnackbar(parent, customView).apply {
               customView.button.setOnClickListener { dismiss() }
            }
        }
    }
}
