/*
 * Holds the wearable provider the user picked. It starts as null and is exposed read-only as
 * LiveData.
 */
package com.lantedor.oldArch.activ

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lantedor.newArch.features.base.BaseViewModel

class ActivPartnerViewModel: BaseViewModel() {
    private val _selectedProvider = MutableLiveData<WearableProvider?>(null)

    val selectedProvider: LiveData<WearableProvider?> = _selectedProvider

    fun setSelectedProvider(provider: WearableProvider) {
        // postValue can be called from background threads. Observers get the value on the main
        // thread, and rapid calls may collapse into only the last value.
        _selectedProvider.postValue(provider)
    }
}
