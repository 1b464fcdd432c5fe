/*
 * Yields the back-stack entry's default ViewModel factory, and the entry is resolved only on first
 * use.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.ui

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

import kotlin.Lazy

class ViewModelFactoryProvider(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
    override fun invoke() = backStackEntry.value.defaultViewModelProviderFactory
}
