/*
 * Extension functions that return a ViewModel for a fragment. The ViewModel is kept either by the
 * fragment itself or by its host activity. The WithParams variants pass the viewModelFactory
 * exposed by the Dagger-backed base fragment and dialog classes, so that ViewModels with
 * constructor arguments can be built. The plain variants use the default factory. Within the same
 * owner, repeated calls for one class return the same instance.
 */
package com.lantedor.newArch.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lantedor.newArch.features.base.BaseBottomSheetDialogWithDagger
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger

inline fun <reified T : ViewModel> Fragment.getPrivateViewModel(clazz: Class<T>): T {
    return ViewModelProvider(this).get(clazz)
}

/**
 * Uses the activity's store, so fragments of one activity share a single instance. It throws if
 * the fragment is not yet attached and activity is still null.
 */
inline fun <reified T : ViewModel> Fragment.getSharedViewModel(clazz: Class<T>): T {
    return activity?.let {
        ViewModelProvider(it).get(clazz)
    } ?: throw RuntimeException("You called the view model too early")
}

// Activity-scoped view model created through the fragment's injected factory
inline fun <reified T : ViewModel> BaseNavFragmentWithDagger.getSharedViewModelWithParams(clazz: Class<T>): T {
    // The returned Lazy is resolved at once through value. requireActivity throws if the fragment
    // is not attached.
    return this.createViewModelLazy(
        T::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { viewModelFactory }
    ).value
}

/**
 * The ViewModel is kept by the fragment, so it lives only as long as this fragment's store.
 */
inline fun <reified T : ViewModel> BaseNavFragmentWithDagger.getPrivateViewModelWithParams(clazz: Class<T>): T {
    return ViewModelProvider(this, viewModelFactory).get(clazz)
}

inline fun <reified T : ViewModel> BaseDialogFragmentWithDagger.getPrivateViewModelWithParams(clazz: Class<T>): T {
    return ViewModelProvider(this, viewModelFactory).get(clazz)
}

inline fun <reified T : ViewModel> BaseBottomSheetDialogWithDagger.getPrivateViewModelWithParams(clazz: Class<T>): T {
    return ViewModelProvider(this, viewModelFactory).get(clazz)
}
