package com.lantedor.newArch.utils

import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.lantedor.R

/**
 * Lets the message wrap over several lines and shows the action as a retry icon, so an action can
 * be added with a blank label.
 */
fun Snackbar.config(): Snackbar {
    view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.maxLines = 5
    view.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)
        ?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_refresh, 0, 0, 0)
    return this
}
