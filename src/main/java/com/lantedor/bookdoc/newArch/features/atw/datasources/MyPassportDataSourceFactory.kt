package com.lantedor.bookdoc.newArch.features.atw.datasources

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.features.atw.models.CountryX
import com.lantedor.bookdoc.newArch.features.base.BaseDataSourceFactory
import javax.inject.Inject

/**
 * create() returns the one injected MyPassportDataSource every time, so the loading and error
 * LiveData exposed here come from that same instance.
 */
class MyPassportDataSourceFactory @Inject constructor(private val myPassportDataSource: MyPassportDataSource) :
    BaseDataSourceFactory<Int, CountryX>() {
    override fun getLoadingLiveData(): LiveData<Boolean> {
        return myPassportDataSource.getLoadingLiveData()
    }

    override fun getErrorLiveData(): LiveData<NetworkError> {
        return myPassportDataSource.getErrorLiveData()
    }

    override fun create(): DataSource<Int, CountryX> = myPassportDataSource
}
