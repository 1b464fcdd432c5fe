/*
 * Fetches the health coach chat session as soon as it is constructed and exposes it as
 * navigateToChat. Init injects dependencies, registers generic error handling, and forwards every
 * resource from chatRepository.getHealthCoachInfoId into the mediator. HealthCoachActivity derives
 * its loading and success events from navigateToChat.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map

import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.newArch.data.managers.UserManager
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChatSessionResponse
import com.lantedor.bookdoc.newArch.data.repository.bmi.BmiRepository
import com.lantedor.bookdoc.newArch.data.repository.chat.ChatRepository
import com.lantedor.bookdoc.newArch.data.repository.healthdata.HealthDataRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel

import javax.inject.Inject

class HealthCoachViewModel @Inject constructor(
    val healthDataRepository: HealthDataRepository,
    val chatRepository: ChatRepository,
    val userManager: UserManager,
    val bmiRepository: BmiRepository,
) : BaseViewModel() {
    private val _navigateToChat: MediatorLiveData<Resource<ChatSessionResponse>> =
        MediatorLiveData()
    /**
     * The !! in map narrows each value to non-null, relying on the repository source never
     * emitting null.
     */
    val navigateToChat: LiveData<Resource<ChatSessionResponse>> = _navigateToChat.map { it!! }

    init {
        BookDocApp.appComponent.inject(this)
        addGenericErrorHandlerFromResource(_navigateToChat)
        // The request starts during construction, with no call needed from the screen.
        _navigateToChat.addSource(chatRepository.getHealthCoachInfoId()) {
            _navigateToChat.value = it
        }
    }
}
