/*
 * Returns the hosting activity's ViewModelStore, so the view models it holds live at activity
 * scope.
 */
package com.lantedor.newArch.features.landing

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer2(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
