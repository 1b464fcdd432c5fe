/*
 * Returns the activity's view model store each time it is invoked, as a no-argument producer.
 */
package com.lantedor.newArch.features.activ.details.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
