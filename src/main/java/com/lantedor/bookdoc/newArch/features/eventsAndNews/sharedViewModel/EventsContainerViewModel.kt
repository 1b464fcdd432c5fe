/*
 * Holds three observable values for the events-and-news screens: whether the current user's
 * employer has a specific profile, the selected country, and landing-page success events. The init
 * block reads UserManager once to seed the first two, and setSelectedCountry replaces the country
 * later. Landing-page data only starts flowing after getCachedLandingPage is called, which feeds
 * the mediator that getLandingPageSuccess is derived from.
 */
package com.lantedor.bookdoc.newArch.features.eventsAndNews.sharedViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.lantedor.bookdoc.newArch.data.managers.AppManager
import com.lantedor.bookdoc.newArch.data.managers.UserManager
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.repository.UserInfo.UserInfoRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.models.userinfo.LandingPage
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import javax.inject.Inject

/**
 * Events container shared view model
 *
 */
class EventsContainerViewModel @Inject constructor(
    private val userManager: UserManager,
    private val appManager: AppManager,
    private val userInfoRepository: UserInfoRepository,
) : BaseViewModel() {

    //get corporate profile live data
    private val _showCorporateLiveData = MutableLiveData<Boolean>()

    val showCorporateLiveData: LiveData<Boolean>
        get() = _showCorporateLiveData

    //get selected country name live data
    private val _selectedCountryLiveData = MutableLiveData<String>()

    val selectedCountryLiveData: LiveData<String>
        get() = _selectedCountryLiveData

    private val _getLandingPage = MediatorLiveData<Resource<LandingPage>>()

    /**
     * Built from _getLandingPage by getSuccessEvent, so it emits nothing until
     * getCachedLandingPage has added a repository source.
     */
    val getLandingPageSuccess: LiveData<Event<LandingPage>> = _getLandingPage.getSuccessEvent()

    init {
        val  currentUser = userManager.getCurrentUser()

        // set corporate live data
        val corporateProfile = currentUser?.employer?.specific
        // Posted rather than set, so observers receive it on a later main-thread pass. It is false
        // when there is no user, no employer, or a null specific value.
        _showCorporateLiveData.postValue(corporateProfile != null)

        // set initial selected country name
        val selectedCountry = userManager.getCountryCode()

        // A null country code leaves the value unset, so observers get no initial country. An
        // empty code "" becomes "my", and "SG" passes through unchanged.
        if (selectedCountry != null) {
            _selectedCountryLiveData.value = if (selectedCountry.isEmpty()) "my" else selectedCountry
        }
    }

    fun setSelectedCountry(countryName: String){
        _selectedCountryLiveData.postValue(countryName)
    }
    
    fun getCachedLandingPage() {
        // A user without an employer requests id "0". Each call adds a source, and every emitted
        // resource is reposted to the mediator.
        _getLandingPage.addSource(
            userInfoRepository.getLandingPage(
                (userManager.getCurrentUser()?.employer?.id ?: 0).toString(), false
            )
        ) { _getLandingPage.postValue(it) }
    }
}
