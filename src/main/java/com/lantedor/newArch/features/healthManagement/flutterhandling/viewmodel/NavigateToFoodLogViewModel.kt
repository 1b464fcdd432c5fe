/*
 * Fetches the current employer's landing page and the BMI metadata, then publishes one triple of
 * photo flag, photo settings and metadata once both succeed. getDetailsForAddData builds two cold
 * flows, combines them in viewModelScope and emits into a shared flow that screens collect.
 */
package com.lantedor.newArch.features.healthManagement.flutterhandling.viewmodel

import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.BmiPhotoSettings
import com.lantedor.newArch.data.repository.bmi.BmiRepository
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.BmiSummary
import com.lantedor.newArch.models.userinfo.LandingPage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class NavigateToFoodLogViewModel @Inject constructor(
    private val bmiRepo: BmiRepository,
    private val userManager: UserManager,
    private val userInfoRepository: UserInfoRepository,
): BaseViewModel() {

    /**
     * No replay or buffer is set, so a triple emitted while nothing collects addDataTriple is
     * dropped; collectors should subscribe before getDetailsForAddData is called.
     */
    private val _addDataTriple = MutableSharedFlow<Triple<Boolean, BmiPhotoSettings?, BmiSummary.BmiMetadata?>>()
    val addDataTriple: SharedFlow<Triple<Boolean, BmiPhotoSettings?, BmiSummary.BmiMetadata?>> = _addDataTriple.asSharedFlow()

    fun getDetailsForAddData(){
        // Emits loading first, then the repository result; with no current user or no employer the
        // id falls back to 0.
        val landingPageFlow: Flow<Resource<LandingPage>> = flow {
            emit(Resource.loading())
            emit(
                userInfoRepository.coGetLandingPage(
                    userManager.currentUser?.employer?.id ?: 0,
                    false,
                )
            )
        }

        val bmiMetadataFlow: Flow<Resource<BmiSummary.BmiMetadata>> = flow {
            emit(bmiRepo.getBMIMetaDataV2())
        }

        // Each call starts a new collection, so repeated calls can publish repeated triples.
        viewModelScope.launch {
            // combine waits until both flows have produced a value, then re-pairs on each new one:
            // a first pair of (loading, success) is skipped, and the later (success, success) pair
            // is published.
            combine(landingPageFlow, bmiMetadataFlow) { landingPageResponse, bmiMetaDataResponse ->
                landingPageResponse to bmiMetaDataResponse
            }.collect{ (landingPageResponse, bmiMetaDataResponse) ->
                // Only publish once both requests have succeeded
                if (landingPageResponse is Resource.Success && bmiMetaDataResponse is Resource.Success) {

                    // The first element is never null here: `== true` turns a missing landing page
                    // or flag into false.
                    val triple = Triple(
                        landingPageResponse.data?.bmiPhotoEnabled == true,
                        landingPageResponse.data?.bmiPhotoSettings,
                        bmiMetaDataResponse.data,
                    )

                    _addDataTriple.emit(triple)
                }
            }
        }


    }
}
