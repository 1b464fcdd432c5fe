@file:JvmName("RegionSnackbarKt")

package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Tries to locate a `CoordinatorLayout` or `FrameLayout` with id `R.id.content`,
 * preferring it over any other FrameLayout it finds as it climbs up the view hierarchy.
 */
internal fun findSuitableParent(view: View): ViewGroup? {
    // Overwritten on each FrameLayout passed while climbing, so it ends up holding the outermost
    // one below any content root.
    var fallback: ViewGroup? = null
    var currentView: View? = view

    do {
        if (currentView is CoordinatorLayout) {
            // We've found a CoordinatorLayout, use it
            return currentView
        } else if (currentView is FrameLayout) {
            // android.R.id.content is the activity's content root. Returning here stops the walk
            // before any FrameLayout higher up.
            if (currentView.id == android.R.id.content) {
                // If we've hit the decor content view, then we didn't find a CoL in the
                // hierarchy, so use it.
                return currentView
            } else {
                // It's not the content view but we'll use it as our fallback
                fallback = currentView
            }
        }

        // Loop through the parent views ancestor view
        val parent = currentView?.parent
        // The parent can be a ViewParent that is not a View, as at the window root. That ends the
        // loop.
        currentView = if (parent is View) parent else null
    } while (currentView != null)

    // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
    return fallback
}
