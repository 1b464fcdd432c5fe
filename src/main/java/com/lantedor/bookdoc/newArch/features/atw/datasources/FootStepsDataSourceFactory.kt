package com.lantedor.bookdoc.newArch.features.atw.datasources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.DataSource
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.features.atw.models.Footstep
import com.lantedor.bookdoc.newArch.features.atw.remote.AtwRemoteApi
import com.lantedor.bookdoc.newArch.features.base.BaseDataSourceFactory
import javax.inject.Inject

/**
 * create() builds a new FootStepsDataSource every time, as the paging library needs after an
 * invalidation, and the loading and error LiveData exposed here follow the newest one.
 */
class FootStepsDataSourceFactory @Inject constructor(private val atwRemoteApi: AtwRemoteApi) :
    BaseDataSourceFactory<Int, Footstep>() {
    private val footStepsDataSource = MutableLiveData<FootStepsDataSource>()

    override fun getLoadingLiveData(): LiveData<Boolean> {
        return footStepsDataSource.switchMap { it.getLoadingLiveData() }
    }

    override fun getErrorLiveData(): LiveData<NetworkError> {
        return footStepsDataSource.switchMap { it.getErrorLiveData() }
    }

    override fun create(): DataSource<Int, Footstep> =
        FootStepsDataSource(atwRemoteApi).also { footStepsDataSource.postValue(it) }
}
