/*
 * Defines the common shape of a wearable integration, generic over the raw record type D and the
 * error type E. Subclasses authenticate, map raw records into one WearableData, and publish
 * errors, auth state and mapped results through LiveData pairs, each public field aliasing its
 * protected backing field.
 */
package com.lantedor.newArch.data.managers.activ.managers

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.lantedor.newArch.data.managers.activ.models.WearableData

abstract class BaseWearableManager<D, E>(){

    abstract fun authenticate(
        fragment: Fragment? = null,
        onSuccess: (WearableData) -> Unit,
        onFailure: (Exception) -> Unit
    )

    abstract fun dataMapper(listOfIncomingData: List<D>): WearableData

    protected val _apiErrorLiveData = MutableLiveData<E?>()
    val apiErrorLiveData: MutableLiveData<E?> = _apiErrorLiveData

    protected val _isAuthenticated = MutableLiveData<Boolean>()
    val isAuthenticated: MutableLiveData<Boolean> = _isAuthenticated

    /**
     * Raw records are kept here with no public alias.
     */
    protected val _latestOriginalWearableData = MutableLiveData<List<D>?>()

    protected val _latestMappedWearableData = MutableLiveData<List<WearableData>?>()
    val latestWearableData: MutableLiveData<List<WearableData>?> = _latestMappedWearableData

}
