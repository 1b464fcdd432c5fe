@file:JvmName("PhotoSubmitLimitSnackbarKt")

package com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.snackbar

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Walks up from the view to pick a host for the bar. A CoordinatorLayout wins; otherwise the
 * window content frame; otherwise the topmost other FrameLayout seen; null if none is found.
 */
internal fun findSuitableParent(view: View?): ViewGroup? {
    var fallback: ViewGroup? = null
    var currentView: View? = view
    do {
        if (currentView is CoordinatorLayout) {
            // We've found a CoordinatorLayout, use it
            return currentView
        } else if (currentView is FrameLayout) {
            if (currentView.id == android.R.id.content) {
                // If we've hit the decor content view, then we didn't find a CoL in the
                // hierarchy, so use it.
                return currentView
            } else {
                // It's not the content view but we'll use it as our fallback
                fallback = currentView
            }
        }

        if (currentView != null) {
            // Else, we will loop and crawl up the view hierarchy and try to find a parent
            val parent = currentView.parent
            // A non-View parent such as the view root ends the walk.
            currentView = if (parent is View) parent else null
        }
    } while (currentView != null)

    // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
    return fallback
}
