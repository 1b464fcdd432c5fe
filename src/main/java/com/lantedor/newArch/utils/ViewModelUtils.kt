package com.lantedor.newArch.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The [viewModelType] view model of [owner], made by the owner's default factory (for the
 * Dagger screens, the injected view model factory, which supplies the constructor parameters).
 */
fun <T : ViewModel> getViewModelWithParams(owner: ViewModelStoreOwner, viewModelType: Class<T>): T =
    ViewModelProvider(owner)[viewModelType]
