/*
 * Builder action for custom tabs: hides the URL bar on scroll, shows the page title, uses a dark
 * back icon as the close button, and sets a white toolbar with a transparent navigation bar and
 * black divider. As a function type, an instance can be passed wherever a
 * (CustomTabsIntent.Builder) -> Unit is expected.
 */
package com.lantedor.bookdoc.newArch.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.lantedor.nestle.R

internal class NavigateToAcademyCustomTab(private val context: Context) : (CustomTabsIntent.Builder) -> Unit {
    override operator fun invoke(builder: CustomTabsIntent.Builder) {
        builder.setUrlBarHidingEnabled(true)
        builder.setShowTitle(true)

        // If the drawable can't be loaded, the close button keeps its default icon.
        ContextCompat.getDrawable(context, R.drawable.ic_new_back_dark)
            ?.let(Drawable::toBitmap)
            ?.let(builder::setCloseButtonIcon)

        builder.setDefaultColorSchemeParams(
            CustomTabColorSchemeParams.Builder()
                .setToolbarColor(Color.WHITE)
                .setNavigationBarColor(Color.TRANSPARENT)
                .setNavigationBarDividerColor(Color.BLACK)
                .build()
        )
    }
}
