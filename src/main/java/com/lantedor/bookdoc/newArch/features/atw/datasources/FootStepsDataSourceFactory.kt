package com.lantedor.bookdoc.newArch.features.atw.datasources

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.features.atw.models.Footstep
import com.lantedor.bookdoc.newArch.features.base.BaseDataSourceFactory
import javax.inject.Inject

/**
 * create() returns the one injected FootStepsDataSource every time, so the loading and error
 * LiveData exposed here come from that same instance.
 */
class FootStepsDataSourceFactory @Inject constructor(private val footStepsDataSource: FootStepsDataSource) :
    BaseDataSourceFactory<Int, Footstep>() {
    override fun getLoadingLiveData(): LiveData<Boolean> {
        return footStepsDataSource.getLoadingLiveData()
    }

    override fun getErrorLiveData(): LiveData<NetworkError> {
        return footStepsDataSource.getErrorLiveData()
    }

    override fun create(): DataSource<Int, Footstep> = footStepsDataSource
}
