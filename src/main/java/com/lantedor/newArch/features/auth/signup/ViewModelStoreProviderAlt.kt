/*
 * Supplier of the activity's viewModelStore, read on each call, which scopes ViewModels to that
 * activity.
 */
package com.lantedor.newArch.features.auth.signup

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProviderAlt(private val activity: ComponentActivity) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
