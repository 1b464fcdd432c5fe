/*
 * Creates a fresh MyGalleryDataSource on each create() call and forwards its loading and error
 * LiveData into the factory's own loadingLiveData and errorLiveData. This lets observers of the
 * factory keep one pair of streams when the source is replaced. The old source's streams are
 * detached before the new ones are attached, and both steps are posted to the Android main thread,
 * where LiveData source changes must run.
 */
package com.lantedor.newArch.features.atw.datasources

import com.lantedor.newArch.features.atw.models.GalleryItem
import com.lantedor.newArch.features.atw.remote.AtwRemoteApi
import com.lantedor.newArch.features.base.BaseDataSourceFactory

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class MyGalleryDataSourceFactory
@Inject constructor(private val remoteApi: AtwRemoteApi) :
    BaseDataSourceFactory<Int, GalleryItem>() {

    // Holds the last created source so the next create() can unhook it; it is null before the
    // first call.
    private var _dataSource: MyGalleryDataSource? = null

    override fun create(): MyGalleryDataSource {
        val source = _dataSource
        if (source != null) {
            val factory = this@MyGalleryDataSourceFactory

            AndroidSchedulers.mainThread().scheduleDirect {
                factory.loadingLiveData.removeSource(source.loadingLiveData)
                factory.errorLiveData.removeSource(source.errorLiveData)
            }

        }
        val newSource = MyGalleryDataSource(remoteApi)
        _dataSource = newSource
        val factory = this@MyGalleryDataSourceFactory

        AndroidSchedulers.mainThread().scheduleDirect {
            factory.loadingLiveData.addSource(newSource.loadingLiveData) {
                // Null values are dropped, and postValue delivers the rest asynchronously;
                // errorLiveData below is handled the same way.
                if (it != null) factory.loadingLiveData.postValue(it)
            }
            factory.errorLiveData.addSource(newSource.errorLiveData) {
                if (it != null) factory.errorLiveData.postValue(it)
            }
        }

        return newSource
    }

}
