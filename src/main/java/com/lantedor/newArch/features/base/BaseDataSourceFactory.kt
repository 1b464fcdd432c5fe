/*
 * Base paging DataSource factory that holds a loading flag, starting false, and a nullable network
 * error as MediatorLiveData for observers.
 */
package com.lantedor.newArch.features.base

import androidx.lifecycle.MediatorLiveData
import androidx.paging.DataSource
import com.lantedor.newArch.data.remote.NetworkError

abstract class BaseDataSourceFactory<K : Any, V : Any> : DataSource.Factory<K, V>() {

    val loadingLiveData = MediatorLiveData<Boolean>(false)
    val errorLiveData = MediatorLiveData<NetworkError?>()

}
