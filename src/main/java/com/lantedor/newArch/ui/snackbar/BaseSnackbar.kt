/*
 * Builds a bottom bar from the region layout, whose root must be a BaseSnackbarView. That view is
 * passed both as the bar's content and as its animation callback, and tapping its button dismisses
 * the bar.
 */
package com.lantedor.newArch.ui.snackbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantedor.R
import com.google.android.material.snackbar.BaseTransientBottomBar

open class BaseSnackbar(parent: ViewGroup, content: BaseSnackbarView) :
    BaseTransientBottomBar<BaseSnackbar>(parent, content, content) {

    companion object {
        fun make(
            view: View,
        ): BaseSnackbar {

            // Throws IllegalArgumentException when the view has no CoordinatorLayout or
            // FrameLayout ancestor to host the bar.
            val parent = view.findSuitableParent()
                ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
            val customView =
                LayoutInflater.from(view.context)
                    .inflate(R.layout.snackbar_region_view, parent, false)
            as BaseSnackbarView

            return BaseSnackbar(parent, customView).apply {
                customView.getButton().setOnClickListener {
                    dismiss()
                }
            }
        }
    }
}
