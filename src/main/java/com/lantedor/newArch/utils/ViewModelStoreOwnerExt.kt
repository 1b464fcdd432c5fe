package com.lantedor.newArch.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

/** Receiver form of [getViewModelWithParams] (own file: the two share a JVM signature). */
fun <T : ViewModel> ViewModelStoreOwner.getViewModelWithParams(viewModelType: Class<T>): T =
    getViewModelWithParams(this, viewModelType)
