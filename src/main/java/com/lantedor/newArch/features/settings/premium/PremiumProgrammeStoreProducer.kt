/*
 * Supplies the activity's ViewModelStore, so ViewModels created with it are scoped to that
 * activity.
 */
package com.lantedor.newArch.features.settings.premium

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PremiumProgrammeStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
