/*
 * Holds the state of the mental health coach chat session for the screens that share this view
 * model. The session either arrives through loadMentalHealthCoach, which marks it loading and then
 * fetches it from the repository on the IO dispatcher, or is set directly through
 * setMentalHealthCoach. isCoachBookable is derived from that same flow, and feature availability
 * comes from the user's coach flag.
 */
package com.lantedor.newArch.features.mentalHealth

import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.core.CheckFeatureEnabledUsecase
import com.lantedor.newArch.data.managers.AppManager
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChatSessionResponse
import com.lantedor.newArch.data.repository.mentalHealth.MentalHealthRepository
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.ChatSession
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MentalHealthCoachViewModel @Inject constructor(
    private val repo: MentalHealthRepository,
    appManager: AppManager,
    private val userInfoRepository: UserInfoRepository,
    userManager: UserManager
) : BaseViewModel() {

    val isFeatureEnabled: StateFlow<Boolean?> = CheckFeatureEnabledUsecase(
        userInfoRepository = userInfoRepository,
        userManager = userManager,
        scope = viewModelScope
    ) { user ->
        user?.isMentalHealthCoachEnabled == true
    }.isFeatureEnabled

    private val _mentalHealthCoach = MutableStateFlow<Resource<ChatSessionResponse>?>(null)
    val mentalHealthCoach = _mentalHealthCoach.asStateFlow()

    /**
     * Read once when the view model is constructed.
     */
    var hasShownHealthCoachDisclaimer = appManager.hasShownHealthCoachDisclaimer

    /**
     * True only for a successful result whose session is Premium Plus and whose payee id is
     * positive. A missing payee or id counts as 0, which gives false, and loading, error or null
     * states also give false. Upstream collection stops 5 seconds after the last subscriber
     * leaves, and the initial value is false.
     */
    val isCoachBookable = _mentalHealthCoach
        .map { viewState ->
            val coach = (viewState as? Resource.Success)?.data
            coach?.chatSession?.isPremiumPlus == true
                    && (coach.chatSession?.payment?.payee?.id ?: 0) > 0
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    fun loadMentalHealthCoach() {
        // Loading is published before the request starts, so observers see it straight away. If
        // two loads overlap, whichever finishes last wins.
        _mentalHealthCoach.update { Resource.loading() }
        viewModelScope.launch(Dispatchers.IO) {
            val coach = repo.getMentalHealthCoach()
            _mentalHealthCoach.update { coach }
        }
    }

    /**
     * Publishes the given session as a success without calling the repository, and overwrites any
     * earlier or in-flight result.
     */
    fun setMentalHealthCoach(chatSession: ChatSession?, initialMessage: String?) {
        _mentalHealthCoach.update {
            Resource.success(
                ChatSessionResponse(
                    chatSession = chatSession,
                    message = initialMessage
                )
            )
        }
    }
}
