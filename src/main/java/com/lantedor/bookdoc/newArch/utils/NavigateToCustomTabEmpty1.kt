/*
 * A builder action that leaves the CustomTabsIntent.Builder untouched, so tabs keep library
 * defaults.
 */
package com.lantedor.bookdoc.newArch.utils

import androidx.browser.customtabs.CustomTabsIntent

internal object NavigateToCustomTabEmpty1 : (CustomTabsIntent.Builder) -> Unit {

    override operator fun invoke(builder: CustomTabsIntent.Builder) = Unit
}
