/*
 * Hands out the hosting activity's ViewModelStore, so ViewModels obtained through it live in the
 * activity's scope.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
