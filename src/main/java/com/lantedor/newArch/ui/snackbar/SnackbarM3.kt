/*
 * Shows a snackbar with a text label and a close button. make finds a host, inflates
 * SnackbarM3View, wires the close button to dismiss and sets the text. The constructor restyles
 * the bar's outer view with a rounded background, a fixed tint, and side and bottom margins. The
 * same content view also serves as the bar's animation callback.
 */
package com.lantedor.newArch.ui.snackbar

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.lantedor.R
import com.google.android.material.snackbar.BaseTransientBottomBar

class SnackbarM3(parent: ViewGroup, content: SnackbarM3View) :
    BaseTransientBottomBar<SnackbarM3>(parent, content, content) {

    init {
        view.run {
            setBackgroundResource(R.drawable.bg_rounded_4)
            backgroundTintList = ColorStateList.valueOf(Color.parseColor("#322F35"))

            val layoutParams = this.layoutParams
            (layoutParams as? CoordinatorLayout.LayoutParams
                ?: this.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.setMargins(24, it.topMargin, 24, 48)
                this.setPadding(0, this.paddingTop, 0, this.paddingBottom)
                // Reassigning the params makes the view request a layout, so the new margins take
                // effect.
                this.layoutParams = it
            }
        }
    }

    companion object{
        fun make(
            view: View,
            text: String
        ): SnackbarM3 {

            val parent = view.findSuitableParent()
                ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
            // The cast requires the layout root to be a SnackbarM3View; any other root throws
            // ClassCastException.
            val customView =
                LayoutInflater.from(view.context)
                    .inflate(R.layout.snackbar_m3_with_close, parent, false)
                    as SnackbarM3View

            return SnackbarM3(parent,customView).apply {
                customView.button.setOnClickListener { dismiss() }
                customView.desc.text = text
            }
        }
    }
}
