/*
 * Creates a fresh ClaimsDataSource each time create is called, carries over the last filter
 * params, and relays the current source's loading and error LiveData into the factory's own. The
 * previous source is detached first, so only the newest source feeds the factory.
 */
package com.lantedor.newArch.data.pagingDataSource.claims

import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.eb.EBRemoteApiV2
import com.lantedor.newArch.features.base.BaseDataSourceFactory
import com.lantedor.newArch.models.Claim
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class ClaimsDataSourceFactory @Inject constructor(private val remoteApiV2: EBRemoteApiV2) :
    BaseDataSourceFactory<Int, Claim>() {
    private var _claimsDataSource: ClaimsDataSource? = null
    private var _params = HashMap<String, String>()

    /**
     * The params are stored so that sources created later start with the same filters, and the
     * current source is updated as well.
     */
    fun setParams(params: HashMap<String, String>) {
        _params = params
        _claimsDataSource?.setParams(params)
    }

    override fun create(): ClaimsDataSource {
        // Sources are added and removed on the main thread, where mediator LiveData must be
        // changed.
        _claimsDataSource?.let {
            AndroidSchedulers.mainThread().scheduleDirect {
                loadingLiveData.removeSource(it.loadingLiveData)
                errorLiveData.removeSource(it.errorLiveData)
            }
        }
        val claimsDataSource = ClaimsDataSource(remoteApiV2)
        claimsDataSource.setParams(_params)
        _claimsDataSource = claimsDataSource
        AndroidSchedulers.mainThread().scheduleDirect {
            loadingLiveData.addSource(claimsDataSource.loadingLiveData) { state ->
                if (state != null) {
                    loadingLiveData.postValue(state)
                }
            }
            errorLiveData.addSource(claimsDataSource.errorLiveData) { error: NetworkError? ->
                if (error != null) {
                    errorLiveData.postValue(error)
                }
            }
        }
        return claimsDataSource
    }
}
