/*
 * Exposes an activity's ViewModelStore as a zero-argument function, fetched from the activity
 * whenever it is invoked.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
