/*
 * Styles a Custom Tabs intent builder before launch. It is a function object that receives the
 * builder and sets a hiding URL bar, a visible title, a white toolbar, a transparent navigation
 * bar and a back-arrow close icon loaded through the button's context.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui

import android.graphics.Color
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.lantedor.nestle.R
import com.google.android.material.button.MaterialButton

class CustomTabConfigurator(
    private val button: MaterialButton
) : Function1<CustomTabsIntent.Builder, Unit> {

    override fun invoke(navigateToCustomTab: CustomTabsIntent.Builder) {
        navigateToCustomTab.run {
            setUrlBarHidingEnabled(true)
            setShowTitle(true)
            // If the drawable cannot be loaded or turned into a bitmap, the default close icon is
            // kept.
            ContextCompat.getDrawable(
                button.context,
                R.drawable.ic_new_back_dark
            )?.toBitmap()?.let { icon ->
                setCloseButtonIcon(icon)
            }
            setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(Color.WHITE)
                    .setNavigationBarColor(Color.TRANSPARENT)
                    .build()
            )
        }
    }
}
