/*
 * Supplies the UI with two one-shot event streams: the result of unsyncing the user's wearable and
 * the data needed to add a BMI entry. unSyncWearable passes the app user's wearable id and today's
 * date to the user service, then emits true from its success callback. getDetailsForAddData merges
 * a landing-page request with BMI metadata and emits a triple only once both have succeeded.
 */
package com.lantedor.newArch.features.healthManagement.flutterhandling.viewmodel

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.lantedor.BookDocApp
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.BmiPhotoSettings
import com.lantedor.newArch.data.repository.bmi.BmiRepository
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.BmiSummary
import com.lantedor.oldArch.common.network.ResponseError
import com.lantedor.oldArch.common.service.user.OnUnSyncWearable
import com.lantedor.oldArch.common.service.user.UserServiceImpl
import com.lantedor.oldArch.common.utils.Logger
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class CheckWearableViewModel @Inject constructor(
    private val bmiRepo: BmiRepository,
    private val userManager: UserManager,
    private val userInfoRepository: UserInfoRepository
) : BaseViewModel() {


    /**
     * With the default replay of zero, an emission made while nothing is collecting is lost, so
     * the UI must subscribe before starting either call.
     */
    private val _unsycSuccess = MutableSharedFlow<Boolean>()
    val unsyncSuccess: SharedFlow<Boolean> = _unsycSuccess.asSharedFlow()

    fun unSyncWearable() {
        val user = BookDocApp.getUser()?.wearable
        if (user != null) {
            val userService = UserServiceImpl.getInstance()
            // Locale.ENGLISH keeps the digits ASCII whatever the device language; the day comes
            // from the default time zone.
            val currentDate: String = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(
                Calendar.getInstance().time
            )
            userService.unSyncSteps(
                user!!.id,
                currentDate,
                object : OnUnSyncWearable {
                    override fun onUnSyncSuccess() {
                        // Emit suspends, so the callback starts a coroutine in viewModelScope to
                        // deliver the event.
                        viewModelScope.launch {
                            _unsycSuccess.emit(true)
                        }
                    }

                    // Failures emit nothing, so collectors never receive false.
                    override fun onFailure(error: ResponseError?): Boolean {
                        return true
                    }

                    override fun onSuccess() {
                    }
                })
        } else {
            Logger.w("MainMonitorViewModel", "unSyncWearable: null user")
        }
    }


    private val _addDataTriple =
        MutableSharedFlow<Triple<Boolean, BmiPhotoSettings?, BmiSummary.BmiMetadata?>>()
    val addDataTriple: SharedFlow<Triple<Boolean, BmiPhotoSettings?, BmiSummary.BmiMetadata?>> =
        _addDataTriple.asSharedFlow()


    fun getDetailsForAddData() {

        // Cold flow that emits loading first, then the landing-page result; a missing user or
        // employer sends employer id 0.
        val pageInfoFlow = flow {
            emit(Resource.loading())
            emit(
                userInfoRepository.coGetLandingPage(
                    userManager.currentUser?.employer?.id ?: 0,
                    false
                )
            )
        }

        val metaDataFlow = bmiRepo.getBMIMetaData().asFlow()

        viewModelScope.launch {

            // Combine waits for both sides, then re-pairs on each new value, so loading pairs
            // reach the collector and are filtered below.
            pageInfoFlow.combine(metaDataFlow) { pageInfo, metaData ->

                Pair(pageInfo, metaData)

            }.collect { (photoInfo, metaData) ->

                if (photoInfo is Resource.Success && metaData is Resource.Success) {
                    // A null bmiPhotoEnabled counts as false.
                    _addDataTriple.emit(
                        Triple(
                            photoInfo.data?.bmiPhotoEnabled == true,
                            photoInfo.data?.bmiPhotoSettings,
                            metaData.data
                        )
                    )
                }

            }

        }
    }
}
