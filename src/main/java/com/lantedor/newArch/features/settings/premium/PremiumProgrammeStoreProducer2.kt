/*
 * Returns the activity's viewModelStore on each call, scoping ViewModels to that activity's store.
 */
package com.lantedor.newArch.features.settings.premium

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PremiumProgrammeStoreProducer2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
