/*
 * Yields the back-stack entry's ViewModelStore, tying the ViewModels kept there to that entry's
 * lifetime.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.ui

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

import kotlin.Lazy

class ViewModelStoreProvider(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {
    override fun invoke() = backStackEntry.value.viewModelStore
}
