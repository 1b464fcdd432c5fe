/*
 * Lets the e-prescription fragments switch the host chat activity's app bar, status bar icons and
 * toolbar icons between a red "active" look and a white "inactive" look. Subclasses call
 * setToolbarColor when their button state changes. onPause restores the white look unless a
 * subclass overrides resetToolbarColorOnPause to false.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.ui

import android.content.res.ColorStateList
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.WindowCompat
import com.lantedor.R
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity

abstract class BaseEPrescriptionFragment: BaseNavFragmentWithDagger() {

    /**
     * To reset toolbar color when leaving the eRx screens
     */
    protected open val resetToolbarColorOnPause: Boolean =
        true

    /**
     * Does nothing when the host is not a ChatMainActivity or when its window or binding is null.
     * Active gives a red background with near-white content. Inactive gives a white background
     * with dark (#212121) content and the dark back arrow.
     */
    internal fun setToolbarColor(isButtonActive: Boolean) {
        val dark = android.graphics.Color.parseColor("#212121")
        val red = android.graphics.Color.parseColor("#FF6F61")
        val white = android.graphics.Color.parseColor("#FFFFFF")
        val lightWhite = android.graphics.Color.parseColor("#FEFEFE")

        val bgColor = if (isButtonActive) red else white
        val contentColor = if (isButtonActive) lightWhite else dark

        (activity as? ChatMainActivity)?.let { activity ->
            val window = activity.window ?: return@let
            val binding = activity.binding ?: return@let
            val toolbar = binding.toolbar

            // A light status bar appearance draws dark icons, which suit the white background. On
            // the red background it is turned off so the icons stay readable.
            WindowCompat.getInsetsController(window, toolbar)
                .isAppearanceLightStatusBars = !isButtonActive

            binding.appBar.setBackgroundColor(bgColor)
            toolbar.setTitleTextColor(contentColor)
            toolbar.setSubtitleTextColor(contentColor)
            toolbar.navigationIcon = AppCompatResources.getDrawable(
                toolbar.context,
                if (isButtonActive) R.drawable.ic_new_back else R.drawable.ic_new_back_dark
            )

            // manually change the color of the views
            binding.ivShare.imageTintList = ColorStateList.valueOf(contentColor)
            // Share and download are tinted here because the title, subtitle and navigation icon
            // calls above do not reach them.
            binding.ivDownload.imageTintList = ColorStateList.valueOf(contentColor)
        }
    }

    /**
     * The reset runs only while the host is still a ChatMainActivity, since setToolbarColor checks
     * the activity type.
     */
    override fun onPause() {
        if (resetToolbarColorOnPause) {
            setToolbarColor(false)
        }
        super.onPause()
    }
}
