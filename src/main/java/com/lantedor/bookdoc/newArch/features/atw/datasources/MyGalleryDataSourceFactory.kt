package com.lantedor.bookdoc.newArch.features.atw.datasources

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.features.atw.models.GalleryItem
import com.lantedor.bookdoc.newArch.features.base.BaseDataSourceFactory
import javax.inject.Inject

/**
 * create() returns the one injected MyGalleryDataSource every time, so the loading and error
 * LiveData exposed here come from that same instance.
 */
class MyGalleryDataSourceFactory @Inject constructor(private val myGalleryDataSource: MyGalleryDataSource) :
    BaseDataSourceFactory<Int, GalleryItem>() {
    override fun getLoadingLiveData(): LiveData<Boolean> {
        return myGalleryDataSource.getLoadingLiveData()
    }

    override fun getErrorLiveData(): LiveData<NetworkError> {
        return myGalleryDataSource.getErrorLiveData()
    }

    override fun create(): DataSource<Int, GalleryItem> = myGalleryDataSource
}
