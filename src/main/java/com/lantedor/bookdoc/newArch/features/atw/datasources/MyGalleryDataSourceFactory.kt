package com.lantedor.bookdoc.newArch.features.atw.datasources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.DataSource
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.features.atw.models.GalleryItem
import com.lantedor.bookdoc.newArch.features.atw.remote.AtwRemoteApi
import com.lantedor.bookdoc.newArch.features.base.BaseDataSourceFactory
import javax.inject.Inject

/**
 * create() builds a new MyGalleryDataSource every time, as the paging library needs after an
 * invalidation, and the loading and error LiveData exposed here follow the newest one.
 */
class MyGalleryDataSourceFactory @Inject constructor(private val atwRemoteApi: AtwRemoteApi) :
    BaseDataSourceFactory<Int, GalleryItem>() {
    private val myGalleryDataSource = MutableLiveData<MyGalleryDataSource>()

    override fun getLoadingLiveData(): LiveData<Boolean> {
        return myGalleryDataSource.switchMap { it.getLoadingLiveData() }
    }

    override fun getErrorLiveData(): LiveData<NetworkError> {
        return myGalleryDataSource.switchMap { it.getErrorLiveData() }
    }

    override fun create(): DataSource<Int, GalleryItem> =
        MyGalleryDataSource(atwRemoteApi).also { myGalleryDataSource.postValue(it) }
}
