/*
 * Base for wearable integrations. Subclasses authenticate, map raw readings of type D into
 * WearableData, and publish results and errors of type E through the LiveData held here.
 */
package com.lantedor.bookdoc.newArch.data.managers.activ.managers

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.lantedor.bookdoc.newArch.data.managers.activ.models.WearableData

abstract class BaseWearableManager<D, E> {
    protected val _apiErrorLiveData = MutableLiveData<E>()
    val apiErrorLiveData = _apiErrorLiveData

    protected val _isAuthenticated = MutableLiveData<Boolean>()
    val isAuthenticated = _isAuthenticated

    /**
     * Raw readings stay protected, and observers only see the mapped list in latestWearableData.
     */
    protected val _latestOriginalWearableData = MutableLiveData<List<D>>()
    protected val _latestMappedWearableData = MutableLiveData<List<WearableData>>()
    val latestWearableData = _latestMappedWearableData

    abstract fun authenticate(
        fragment: Fragment? = null,
        onSuccess: (wearableData: WearableData) -> Unit,
        onFailure: (e: Exception) -> Unit
    )

    /**
     * Collapses a whole list of incoming readings into one WearableData.
     */
    abstract fun dataMapper(listOfIncomingData: List<D>): WearableData
}
