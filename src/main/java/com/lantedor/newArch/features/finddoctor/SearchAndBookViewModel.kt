/*
 * Holds the search-and-book screen state: a feature flag check, loading-then-result state for
 * locations and insurances, and the current search options. Changing the options through
 * updateSearchOptions drives doctorsFlow, which builds a new paged doctor list for each options
 * value. Locations and insurances are fetched only when getLocations or getInsurances is called.
 */
package com.lantedor.newArch.features.finddoctor

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn

import com.lantedor.newArch.core.CheckFeatureEnabledUsecase
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.finddoctor.data.AppointmentDoctorDataSource
import com.lantedor.oldArch.common.model.Insurance

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update

class SearchAndBookViewModel @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
    private val userManager: UserManager,
    internal val remoteApi: DoctorRemoteApi,
    private val repository: SearchAndBookRepository
) : BaseViewModel() {

    /**
     * Enabled only when the checked value is non-null and its searchBookEnabled is true, so a null
     * value counts as disabled.
     */
    val featureEnabledUsecase = CheckFeatureEnabledUsecase(
        userInfoRepository = userInfoRepository,
        userManager = userManager,
        scope = viewModelScope
    ) { it?.searchBookEnabled == true }

    private val _locations = MutableStateFlow<Resource<AvailableLocationResponse>?>(null)
    val locations = _locations.asStateFlow()

    private val _insurances = MutableStateFlow<Resource<Insurance>?>(null)
    val insurances = _insurances.asStateFlow()

    private val _searchOptions = MutableStateFlow(FindDoctorOptions())
    val searchOptions = _searchOptions.asStateFlow()

    @OptIn(ExperimentalCoroutinesApi::class)
    val doctorsFlow = _searchOptions.flatMapLatest {
        // The factory runs on each refresh and builds a fresh data source that copies its filters
        // from the options value captured by flatMapLatest; page size is 20 in both places.
        Pager(PagingConfig(pageSize = 20), initialKey = null) {
            AppointmentDoctorDataSource(remoteApi, pageSize = 20).apply {
                date = it.date
                employerId = it.employerId
                specialtyId = it.specialtyId
                doctorId = it.doctorId
                locationId = it.practiceLocationId
                serviceId = it.serviceId
                specialInterestId = it.specialInterestId
                panelshipId = it.panelshipId
                keyword = it.keyword
                keyworkType = it.keywordType
                countryId = it.countryId
                // Option coordinates are converted to Float, range is passed as distance, and
                // practiceLocationId is passed as locationId.
                latitude = it.latitude.toFloat()
                longitude = it.longitude.toFloat()
                stateId = it.stateId
                distance = it.range
                isUsingCalendar = it.isUsingCalendar
            }
        }.flow
    }.cachedIn(viewModelScope)


    fun getLocations() {
        // Loading is set before launching so observers see it at once. If this is called again
        // mid-request, both requests finish and the last one to complete wins.
        _locations.update { Resource.loading() }
        viewModelScope.launch(Dispatchers.IO) {
            _locations.update {
                repository.getAvailableLocations()
            }
        }
    }

    fun getInsurances() {
        _insurances.update { Resource.loading() }
        viewModelScope.launch(Dispatchers.IO) {
            _insurances.update {
                repository.getInsurances()
            }
        }
    }

    /**
     * update applies the lambda atomically. An options value equal to the current one is not
     * re-emitted, so paging does not restart.
     */
    fun updateSearchOptions(updateLambda: (FindDoctorOptions) -> FindDoctorOptions) {
        _searchOptions.update(updateLambda)
    }

}
