/*
 * Shared view model for a teleconsult chat container that turns user actions into navigation and
 * refresh signals and relays repository results for the chat disclaimer, banners and ongoing
 * sessions. Callers push new Event values through methods such as goToSearch, refresh or
 * navigateToEditAppointment, and screens observe the read-only LiveData. The MediatorLiveData
 * fields forward repository LiveData only while they themselves have active observers.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.lantedor.bookdoc.newArch.data.managers.UserManager
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.repository.ConfigurationRepository
import com.lantedor.bookdoc.newArch.data.repository.chat.ChatRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.BannerListResponse
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.models.TermsAndConditions
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import okhttp3.ResponseBody
import javax.inject.Inject

class ChatContainerViewModel @Inject constructor(
    private val chatRepository: ChatRepository,
    private val userManager: UserManager,
    private val configurationRepository: ConfigurationRepository,
) : BaseViewModel() {

    private val _navigateToCategoriesEvent = MutableLiveData<Event<Boolean>>()
    private val _navigateToOngoingEvent = MediatorLiveData<Event<Boolean>>()
    private val _agreedToDisclaimerEvent = MediatorLiveData<Resource<ResponseBody>>()
    private val _latestChatDisclaimerEvent = MediatorLiveData<Resource<TermsAndConditions>>()
    /**
     * Plain mutable field with no LiveData behind it, so changes notify no one; together with
     * selectedDialogId it is set and read directly by callers.
     */
    var selectedSessionId: Int? = null
    private var _shouldRefreshHistory = MutableLiveData<Event<Boolean>>()
    private var _shouldRefreshOngoing = MutableLiveData<Event<Boolean>>()
    var selectedDialogId: String? = null
    val latestChatDisclaimerEvent: LiveData<Event<TermsAndConditions>> =
        _latestChatDisclaimerEvent.getSuccessEvent()
    val teleconsultBanners = MediatorLiveData<Resource<BannerListResponse>>()
    private val _editAppointmentNav = MutableLiveData<Event<Pair<Int,Int>>>()
    /**
     * map with the identity function exposes a read-only LiveData carrying the same values.
     */
    val editAppointmentNav : LiveData<Event<Pair<Int,Int>>> = _editAppointmentNav.map{it}

    init {
        // The repository flag is only delivered while navigateToOngoingEvent is observed; true
        // posts the ongoing navigation event, while false or null are ignored.
        _navigateToOngoingEvent.addSource(chatRepository.getHasOngoingSessionsLiveData()) {
            if (it == true) {
                goToOngoing()
            }
        }
    }

    val navigateToCategoriesEvent: LiveData<Event<Boolean>>
        get() = _navigateToCategoriesEvent

    val navigateToOngoingEvent: LiveData<Event<Boolean>>
        get() = _navigateToOngoingEvent

    val shouldRefreshHistory: LiveData<Event<Boolean>>
        get() = _shouldRefreshHistory

    val shouldRefreshOngoing: LiveData<Event<Boolean>>
        get() = _shouldRefreshOngoing

    fun isUserLoggedIn(): Boolean {
        return userManager.isUserLoggedIn()
    }

    fun goToSearch() {
        _navigateToCategoriesEvent.postValue(Event(true))
    }

    fun goToOngoing() {
        _navigateToOngoingEvent.postValue(Event(true))
    }

    fun refresh() {
        // postValue lets this run from any thread, and both screens get their own refresh signal.
        _shouldRefreshHistory.postValue(Event(true))
        _shouldRefreshOngoing.postValue(Event(true))
    }

    fun agreeToChatDisclaimer() {
        // Results reach _agreedToDisclaimerEvent only after showLatestChatDisclaimer has loaded a
        // Success; before that load, every result is dropped.
        _agreedToDisclaimerEvent.addSource(configurationRepository.acceptTermsAndConditions(true)) {
            // Only forward the result while the loaded chat terms are still unaccepted
            if (_latestChatDisclaimerEvent.value is Resource.Success<*> && (_latestChatDisclaimerEvent.value as Resource.Success<TermsAndConditions>).data?.acceptedChatTerms == false) {
                configurationRepository.acceptTermsAndConditions(true)
                _agreedToDisclaimerEvent.postValue(it)
            }
        }
    }

    fun showLatestChatDisclaimer() {
        _latestChatDisclaimerEvent.addSource(configurationRepository.getLatestTermsAndConditions("bookdoc")) {
            _latestChatDisclaimerEvent.postValue(it)
        }
    }

    fun navigateToEditAppointment(appointmentId:Int, practiceLocationId:Int){
        // setValue updates synchronously and must run on the main thread, unlike the postValue
        // calls elsewhere.
        _editAppointmentNav.value = Event(Pair(appointmentId,practiceLocationId))
    }

    fun getTeleconsultBanners_2() {
        teleconsultBanners.addSource(chatRepository.getTeleconsultBanners()) {
            // Every repository result, loading or error included, is copied unchanged to the
            // public mediator.
            teleconsultBanners.value = it
        }
    }
}
