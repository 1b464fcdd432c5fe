/*
 * Returns the host activity's ViewModelStore, so ViewModels stored there are shared with other
 * fragments of that activity.
 */
package com.lantedor.newArch.features.teleconsult.chat.confirmation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SharedActivityStoreProducer(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
