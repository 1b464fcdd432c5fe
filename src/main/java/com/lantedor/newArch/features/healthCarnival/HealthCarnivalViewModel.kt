/*
 * Gives the carnival list screen two paged lists of carnivals, ongoing and ended, and a check on
 * whether the feature is enabled. Each Pager gets a new CarnivalListDataSource from its factory
 * lambda whenever paging needs a fresh source. Both sources share apiV2 and PAGE_SIZE. cachedIn
 * keeps the loaded pages in viewModelScope, so collectors share them for as long as this ViewModel
 * lives.
 */
package com.lantedor.newArch.features.healthCarnival

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.lantedor.newArch.core.CheckFeatureEnabledUsecase
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.models.response.CarnivalResponse
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.healthCarnival.remote.CarnivalListDataSource
import com.lantedor.newArch.features.healthCarnival.remote.CarnivalListType
import com.lantedor.newArch.features.healthCarnival.remote.CarnivalRemoteApiV2

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@HiltViewModel
class HealthCarnivalViewModel @Inject constructor(
        private val apiV2: CarnivalRemoteApiV2,
        userInfoRepository: UserInfoRepository,
        userManager: UserManager,
) : BaseViewModel() {
    val featureEnabledUsecase = CheckFeatureEnabledUsecase(
            userInfoRepository,
            userManager,
            viewModelScope
    ) {
        // Reads the isHealthCarnivalEnabled flag from the value the use case supplies.
        it.isHealthCarnivalEnabled
    }

    val ongoingCarnivals: Flow<PagingData<CarnivalResponse>> = Pager(
            config = PagingConfig(pageSize = PAGE_SIZE),
            pagingSourceFactory = {CarnivalListDataSource(apiV2, PAGE_SIZE, CarnivalListType.ONGOING)}
    ).flow.cachedIn(viewModelScope)

    val endedCarnivals: Flow<PagingData<CarnivalResponse>> = Pager(
            config = PagingConfig(pageSize = PAGE_SIZE),
            pagingSourceFactory = {CarnivalListDataSource(apiV2, PAGE_SIZE, CarnivalListType.ENDED)}
    ).flow.cachedIn(viewModelScope)

    companion object {
        // The value is passed both to PagingConfig and to each source. With the default config,
        // the first load asks for three times this, which is 15 items.
        private const val PAGE_SIZE = 5
        private const val TAG = "HealthCarnivalViewModel"
    }
}
