/*
 * Shared chat-container ViewModel that turns repository LiveData into screen events and state.
 * Private MediatorLiveData fields take repository streams through addSource, and only read-only
 * views are exposed, some reshaped by getSuccessEvent, getSuccessState or getLoadingEvent. The
 * init block loads chat configuration, jumps to the ongoing chat when sessions exist, and raises
 * the disclaimer for logged-in users who have not accepted the terms. Mediator sources run only
 * while the mediator has active observers.
 */
package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.core.CheckFeatureEnabledUsecase
import com.lantedor.newArch.data.managers.AppManager
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.ConfigurationRepository
import com.lantedor.newArch.data.repository.chat.ChatRepository
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.BannerListResponse
import com.lantedor.newArch.models.ChatConfigurations
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.models.TermsAndConditions
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.newArch.utils.getSuccessState
import com.lantedor.newArch.utils.getLoadingEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class ChatContainerViewModel @Inject constructor(
    private val chatRepository: ChatRepository,
    private val userManager: UserManager,
    private val configurationRepository: ConfigurationRepository,
    private val appManager: AppManager,
    userInfoRepository: UserInfoRepository
) : BaseViewModel() {
    private val _navigateToCategoriesEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    /**
     * Fed in init by the ongoing-sessions stream, and also set directly by goToOngoing.
     */
    private val _navigateToOngoingEvent: MediatorLiveData<Event<Boolean>> = MediatorLiveData()
    private val _agreedToDisclaimerEvent: MediatorLiveData<Resource<ResponseBody>> = MediatorLiveData()
    private val _latestChatDisclaimerEvent: MediatorLiveData<Resource<TermsAndConditions>> = MediatorLiveData()
    private var _shouldRefreshHistory: MutableLiveData<Event<Boolean>> = MutableLiveData()
    private var _shouldRefreshOngoing: MutableLiveData<Event<Boolean>> = MutableLiveData()
    private val _chatConfig: MediatorLiveData<Resource<ChatConfigurations>> = MediatorLiveData()
    private val _showDisclaimerEvent: MediatorLiveData<Event<Boolean>> = MediatorLiveData()
    val showDisclaimerEvent: LiveData<Event<Boolean>> get() = _showDisclaimerEvent

    val navigateToCategoriesEvent: LiveData<Event<Boolean>> = _navigateToCategoriesEvent
    val navigateToOngoingEvent: LiveData<Event<Boolean>> = _navigateToOngoingEvent
    /**
     * Both this field and agreeToChatDisclaimer read the same private mediator. This view is typed
     * as an Event of TermsAndConditions rather than a Resource.
     */
    val latestChatDisclaimerEvent: LiveData<Event<TermsAndConditions>> = _latestChatDisclaimerEvent.getSuccessEvent()

    val shouldRefreshHistory: LiveData<Event<Boolean>> = _shouldRefreshHistory
    val shouldRefreshOngoing: LiveData<Event<Boolean>> = _shouldRefreshOngoing
    /**
     * Both views come from the single _chatConfig mediator, so the one load started in init drives
     * both the configuration and its loading state.
     */
    val chatConfiguration: LiveData<ChatConfigurations> = _chatConfig.getSuccessState()
    val chatConfigurationLoading: LiveData<Event<Boolean>> = _chatConfig.getLoadingEvent()

    private val teleconsultBanners = MediatorLiveData<Resource<BannerListResponse>>()
    /**
     * Returns the mutable mediator itself rather than a read-only LiveData.
     */
    fun getTeleconsultBanners(): MediatorLiveData<Resource<BannerListResponse>> = teleconsultBanners
    private val _editAppointmentNav: MutableLiveData<Event<Pair<Int, Int>>> = MutableLiveData()
    val editAppointmentNav: LiveData<Event<Pair<Int, Int>>> = _editAppointmentNav
    /**
     * Passes viewModelScope and a selector that picks teleconsultEnabled from the configurations.
     */
    val featureEnabledUsecase = CheckFeatureEnabledUsecase(
        userInfoRepository,
        userManager,
        viewModelScope
    ) { configurations -> configurations.teleconsultEnabled }

    /**
     * Called only from init, so the configuration source is registered once per ViewModel.
     */
    private fun getChatCategories() {
        _chatConfig.addSource(chatRepository.chatConfig()) {
            _chatConfig.value = it
        }
    }

    val isUserLoggedIn: Boolean get() = userManager.isUserLoggedIn()
    /**
     * postValue can be called from any thread, and the value reaches observers later on the main
     * thread.
     */
    fun goToSearch() = _navigateToCategoriesEvent.postValue(Event(true))
    fun goToOngoing() = _navigateToOngoingEvent.postValue(Event(true))
    fun refresh(){
        _shouldRefreshHistory.postValue(Event(true))
        _shouldRefreshOngoing.postValue(Event(true))
    }
    /**
     * An emission is forwarded only when the last loaded terms are a Success whose
     * acceptedChatTerms is false. If showLatestChatDisclaimer has not yet produced a Success,
     * nothing is posted.
     */
    fun agreeToChatDisclaimer(){
        _agreedToDisclaimerEvent.addSource(configurationRepository.acceptTermsAndConditions(true)){
            val latestChatTerms = _latestChatDisclaimerEvent.value
            if((latestChatTerms as? Resource.Success)?.data?.acceptedChatTerms == false){
                configurationRepository.acceptTermsAndConditions(true)
                _agreedToDisclaimerEvent.postValue(it)
            }
        }
    }
    /**
     * Fills the value that agreeToChatDisclaimer checks, so that check passes only after this has
     * delivered a Success.
     */
    fun showLatestChatDisclaimer(){
        _latestChatDisclaimerEvent.addSource(configurationRepository.getLatestTermsAndConditions("bookdoc")){
            _latestChatDisclaimerEvent.postValue(it)
        }
    }

    fun navigateToEditAppointment(appointmentId: Int, practiceLocationId: Int) {
        // Uses setValue, so this must be called on the main thread. The pair is ordered
        // appointmentId first, then practiceLocationId.
        _editAppointmentNav.value = Event(appointmentId to practiceLocationId)
    }

    fun loadTeleconsultBanners() {
        teleconsultBanners.addSource(
            chatRepository.getTeleconsultBanners()
        ) {
            teleconsultBanners.value = it
        }
    }


    fun setNoMCNoticeShowed() {
        // After this, showNoMCNotice emits false.
        appManager.isNoMCNoticeShowed = true
    }

    /**
     * Without replay or a buffer, an emit with no active collector is dropped, so the notice is
     * lost unless showNoMCNotice is being collected.
     */
    private val _showNoMCNotice = MutableSharedFlow<Boolean>()
    val showNoMCNotice: SharedFlow<Boolean> = _showNoMCNotice.asSharedFlow()

    fun showNoMCNotice() {
        viewModelScope.launch {
            // Emits true only until setNoMCNoticeShowed runs: before it the flow gets true,
            // afterwards false.
            _showNoMCNotice.emit(!appManager.isNoMCNoticeShowed)
        }
    }
    init {
        val hasOngoingChat = chatRepository.hasOngoingSessionsLiveData
        getChatCategories()
        _navigateToOngoingEvent.addSource(hasOngoingChat){
            // Comparing with true means false or null leave navigation alone.
            if(it == true)
                goToOngoing()
        }
        // Reacts only to Success emissions, ignoring loading and error. Login state is checked at
        // the time of each emission.
        _showDisclaimerEvent.addSource(
            configurationRepository.getLatestTermsAndConditions("bookdoc")
        ){ t ->
            (t as? Resource.Success)?.data?.let {  termsAndCondition ->
                if (isUserLoggedIn && !termsAndCondition.acceptedChatTerms) {
                    _showDisclaimerEvent.postValue(Event(true))
                }
            }

        }
    }
}
