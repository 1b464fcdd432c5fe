/*
 * Fetches the user's logged moods from the mental health repository and publishes the latest mood,
 * or null, to observers through a shared flow.
 */
package com.lantedor.newArch.features.newChallengeDetails.tmchallenge

import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthMoodResponse
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthUserMoodsResponse
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.mentalHealth.MentalHealthRepository
import com.lantedor.newArch.features.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class BmiProgressTabViewModel @Inject constructor(
    private val mentalHealthRepository: MentalHealthRepository
) : BaseViewModel() {

    /**
     * This flow has no replay and no buffer, so a value emitted while nothing collects is dropped;
     * observers must already be collecting when checkMoodLogStatus is called.
     */
    private val _isMoodLogged = MutableSharedFlow<MentalHealthMoodResponse?>()
    val isMoodLogged: SharedFlow<MentalHealthMoodResponse?> = _isMoodLogged.asSharedFlow()

    fun checkMoodLogStatus() {
        viewModelScope.launch {
            // A non-Success resource or a missing latestMood yields null.
            val response = (mentalHealthRepository.getLoggedMoods() as? Resource.Success<MentalHealthUserMoodsResponse>)?.data?.latestMood
            _isMoodLogged.emit(response)
        }
    }
}
