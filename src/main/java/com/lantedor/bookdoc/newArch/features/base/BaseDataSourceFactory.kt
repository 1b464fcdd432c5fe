/*
 * Paging DataSource factory base that also exposes LiveData for the loading state and for network
 * errors.
 */
package com.lantedor.bookdoc.newArch.features.base

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.lantedor.bookdoc.newArch.data.remote.NetworkError

abstract class BaseDataSourceFactory<K, V>: DataSource.Factory<K, V>() {

    abstract val loadingLiveData: LiveData<Boolean>

    abstract val errorLiveData: LiveData<NetworkError>
}
