package com.lantedor.bookdoc.newArch.features.atw.datasources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.DataSource
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.features.atw.models.CountryX
import com.lantedor.bookdoc.newArch.features.base.BaseDataSourceFactory
import javax.inject.Inject

/**
 * create() builds a new MyPassportDataSource from the injected one's AtwRemoteApi every time, as
 * the paging library needs after an invalidation, and the loading and error LiveData exposed here
 * follow the newest one.
 */
class MyPassportDataSourceFactory @Inject constructor(private val myPassportDataSource: MyPassportDataSource) :
    BaseDataSourceFactory<Int, CountryX>() {
    private val pagedDataSource = MutableLiveData<MyPassportDataSource>()

    override fun getLoadingLiveData(): LiveData<Boolean> {
        return pagedDataSource.switchMap { it.getLoadingLiveData() }
    }

    override fun getErrorLiveData(): LiveData<NetworkError> {
        return pagedDataSource.switchMap { it.getErrorLiveData() }
    }

    override fun create(): DataSource<Int, CountryX> =
        MyPassportDataSource(myPassportDataSource.atwRemoteApi).also { pagedDataSource.postValue(it) }
}
