/*
 * Supplier that reads the activity's defaultViewModelProviderFactory on every call instead of
 * caching it at construction.
 */
package com.lantedor.newArch.features.auth.signup

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
