/*
 * Declares the loading and error streams that a paging repository exposes to its observers.
 */
package com.lantedor.bookdoc.newArch.features.base

import androidx.lifecycle.LiveData
import com.lantedor.newArch.data.remote.NetworkError

interface BasePagingRepository {

    val loadingLiveData: LiveData<Boolean>
    val errorLiveData: LiveData<NetworkError>
}
