/*
 * Builds the list of coach entries for a health coach screen by turning several feature flags,
 * each from its own CheckFeatureEnabledUsecase, into nullable coach entries loaded from the
 * matching repository. Each flag flow is mapped to one entry, or null when the flag is off or the
 * lookup yields nothing, and the four mapped flows are combined into a single StateFlow. The
 * resulting list holds whichever of the Aini, nutrition and mental health entries are present, in
 * that order.
 */
package com.lantedor.newArch.features.healthcoach

import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.core.CheckFeatureEnabledUsecase
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.mentalHealth.MentalHealthRepository
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.ai.aini.AiniRepository
import com.lantedor.newArch.features.ai.aini.remote.AiniRole
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.foodlog.repositories.NutritionCoachBookingRepository
import com.lantedor.newArch.features.healthcoach.data.HealthCoach
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class  HealthCoachViewModel @Inject constructor(
    private val  nutritionCoachRepository: NutritionCoachBookingRepository,
    private val  mentalHealthRepository: MentalHealthRepository,
    private val ainiRepository: AiniRepository,
    private val userManager: UserManager,
    userInfoRepository: UserInfoRepository
) : BaseViewModel(){

    /**
     * Only an explicit true counts as enabled, so a null user info value leaves the feature off.
     */
    val featureEnabledUsecase =  CheckFeatureEnabledUsecase(userInfoRepository,userManager,viewModelScope)  {
            it?.isHealthCoachEnabled == true
    }

    private val askAbeEnabledUsecase = CheckFeatureEnabledUsecase(userInfoRepository, userManager, viewModelScope) {
        it?.askAbeEnabled == true
    }

    /**
     * A null or false flag maps to null, so no AskAbe entry is produced.
     */
    private val askAbeInfo = askAbeEnabledUsecase.isFeatureEnabled.map { if (it == true) HealthCoach.AskAbe() else null }


    val nutritionEnabledUsecase = CheckFeatureEnabledUsecase(userInfoRepository, userManager, viewModelScope) {
        it?.isHealthCoachEnabled == true
    }

    private val nutritionInfo = nutritionEnabledUsecase.isFeatureEnabled.map {  isNutritionEnabled ->
        if(isNutritionEnabled == true){
            // A null result from the repository yields no nutrition entry; previewMessage is
            // filled only when there is no chat session, e.g. chatSession null and message "Hi"
            // gives preview "Hi".
            nutritionCoachRepository.getHealthCoachInfo()?.let {
                HealthCoach.Nutrition(
                    chatSession = it.chatSession,
                    initialMessage = it.message,
                    previewMessage = if(it.chatSession == null) it.message else null
                )
            }
        }else null
    }

    private val ainiEnabledUsecase = CheckFeatureEnabledUsecase(userInfoRepository, userManager, viewModelScope) {
        it?.ainiEnabled == true
    }

    private val ainiInfo = ainiEnabledUsecase.isFeatureEnabled.map { ainiEnabled ->
        if (ainiEnabled != true) return@map null
        // Every non-Success resource still yields an empty Aini entry, so Aini appears whenever
        // enabled, even if the lookup fails.
        when (val aini = ainiRepository.getLatestOpenConversation()) {
            is Resource.Success -> {
                val conversation = aini.data
                if (conversation != null) {
                    // Takes the content of the last assistant message; if there is none or it is
                    // blank, the conversation's initialMessage becomes the preview.
                    val lastAssistantContent = conversation.messages
                        ?.lastOrNull { it.role == AiniRole.ASSISTANT }
                        ?.content
                    val pendingMessage = if (lastAssistantContent.isNullOrBlank()) {
                        conversation.initialMessage
                    } else {
                        lastAssistantContent
                    }
                    // Uses the last message of any role, so for messages [assistant "Hi", user
                    // "ok"] the preview is "Hi" but the time comes from "ok".
                    val lastMessageTimeStamp = conversation.messages?.lastOrNull()?.createdAt
                    HealthCoach.Aini(previewMessage = pendingMessage, lastMessageTime = lastMessageTimeStamp)
                } else {
                    HealthCoach.Aini()
                }
            }
            else -> HealthCoach.Aini()
        }
    }



    val mentalHealthCoachEnabledUsecase = CheckFeatureEnabledUsecase(userInfoRepository, userManager, viewModelScope) {
        it?.isMentalHealthCoachEnabled == true
    }

    private val mentalHealthSession = mentalHealthCoachEnabledUsecase.isFeatureEnabled.map {  isMentalHealthEnabled ->
        if(isMentalHealthEnabled == true){
            // Unlike Aini, a failed lookup or null data yields no mental health entry at all.
            when(val mentalHealthCoach  = mentalHealthRepository.getMentalHealthCoach()){
                is Resource.Success -> {
                    mentalHealthCoach.data?.let {
                        HealthCoach.MentalHealth(
                            chatSession =  it.chatSession,
                            initialMessage = it.message,
                            previewMessage =  if(it.chatSession == null) it.message  else null
                        )
                    }
                }
                else -> {
                    null
                }
            }
        }else null
    }


    /**
     * combine emits only after each of the four flows has emitted once; until then subscribers see
     * the empty initial list, and the upstream stays active for five seconds after the last
     * subscriber leaves.
     */
    val healthCoachList =  combine(
        askAbeInfo,
        nutritionInfo,
        ainiInfo,
        mentalHealthSession
    ){ statsAbe,nuritionInfo,ainiInfo,mentalHealthSession ->
        listOfNotNull(
           ainiInfo,
            nuritionInfo,
            mentalHealthSession,
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
    initialValue =  listOf()
    )

    /**
     * Delegates directly to UserManager.
     */
    fun isUserPremiumPlusEnabled() = userManager.isUserPremiumPlusEnabled()





}
