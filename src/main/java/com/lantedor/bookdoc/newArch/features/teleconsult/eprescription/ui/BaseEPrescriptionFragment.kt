/*
 * Lets e-prescription fragments hosted in ChatMainActivity switch the activity's shared toolbar
 * and status bar between an active and an inactive colour scheme. The fragment puts the inactive
 * scheme back when it pauses, unless a subclass opts out.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui

import android.content.res.ColorStateList
import android.graphics.Color

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.WindowCompat

import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.ChatMainActivity

abstract class BaseEPrescriptionFragment: BaseNavFragmentWithDagger() {

    /**
     * Subclasses override this with false to keep whatever toolbar colours they set after the
     * fragment pauses.
     */
    protected open val resetToolbarColorOnPause: Boolean = true

    /**
     * Does nothing unless the host is ChatMainActivity with both a window and a toolbar binding,
     * so in any other host the call is silently ignored. One pair of values chosen by
     * isButtonActive colours the status bar, the toolbar background, the title and subtitle, and
     * the share and download tints.
     */
    protected fun setToolbarColor(isButtonActive: Boolean) {
        val toolbarColor =
            if (isButtonActive) Color.parseColor("#FF6F61") else Color.parseColor("#FFFFFF")
        val textIconColor =
            if (isButtonActive) Color.parseColor("#FEFEFE") else Color.parseColor("#212121")
        if (activity is ChatMainActivity) {
            val win = (activity as ChatMainActivity).window
            val toolbarBinding = (activity as ChatMainActivity).toolbar
            if (win != null && toolbarBinding != null) {
                win.statusBarColor = toolbarColor

                // Marks the status bar as light only in the inactive scheme, which makes the
                // system draw its dark icon variant there.
                WindowCompat.getInsetsController(win, toolbarBinding.toolbar)
                    .isAppearanceLightStatusBars = !isButtonActive

                val toolbar = toolbarBinding.toolbar
                toolbar.setBackgroundColor(toolbarColor)
                toolbar.setTitleTextColor(textIconColor)
                toolbar.setSubtitleTextColor(textIconColor)
                // Swaps in a different back-arrow drawable instead of tinting it, using the dark
                // variant for the inactive scheme.
                val backIcon = AppCompatResources.getDrawable(
                    toolbar.context,
                    if (!isButtonActive) com.lantedor.nestle.R.drawable.ic_new_back_dark else com.lantedor.bookdoc.R.drawable.ic_new_back
                )
                toolbar.navigationIcon = backIcon

                toolbarBinding.ivShare.imageTintList = ColorStateList.valueOf(textIconColor)
                toolbarBinding.ivDownload.imageTintList = ColorStateList.valueOf(textIconColor)
            }
        }
    }

    override fun onPause() {
        // The reset runs before super.onPause, so the activity's toolbar does not keep this
        // fragment's active colours after the fragment leaves the foreground.
        if (resetToolbarColorOnPause) {
            setToolbarColor(false)
        }
        super.onPause()
    }

}
