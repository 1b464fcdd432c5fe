package com.lantedor.newArch.ui.snackbar

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Walks up from this view: a CoordinatorLayout wins at once, the window's content FrameLayout ends
 * the search, and otherwise the last FrameLayout passed is kept as the fallback.
 */
fun View?.findSuitableParent(): ViewGroup? {
    var fallback: ViewGroup? = null
    var current = this
    do {
        if (current is CoordinatorLayout) {
            // We've found a CoordinatorLayout, use it
            return current
        } else if (current is FrameLayout) {
            if (current.id == android.R.id.content) {
                // If we've hit the decor content view, then we didn't find a CoL in the
                // hierarchy, so use it.
                return current
            } else {
                // It's not the content view but we'll use it as our fallback
                fallback = current
            }
        }
        if (current != null) {
            // Else, we will loop and crawl up the view hierarchy and try to find a parent
            val parent = current.parent
            // A parent that is not a View, such as the view root, ends the climb.
            current = if (parent is View) parent else null
        }
    } while (current != null)

    // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
    return fallback
}
