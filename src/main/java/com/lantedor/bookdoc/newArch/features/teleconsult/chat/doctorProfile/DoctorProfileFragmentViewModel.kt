/*
 * Turns a doctor id and an optional chat category into display-ready profile data. Calling
 * getDoctorProfile posts the pair, and the switchMap asks the repository again. The resulting
 * resource LiveData has three users: the mapped StateFlow of DoctorProfileData, the loading flag,
 * and the base class's error handler set up in init. getCurrentDoctor reads the latest successful
 * doctor straight from that resource.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.doctorProfile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.repository.chat.ChatDoctorProfileRepositoryImpl
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.getFullNameWithTitle
import com.lantedor.bookdoc.newArch.utils.getLoadingState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

class DoctorProfileFragmentViewModel @Inject constructor(
    private val chatRepository: ChatDoctorProfileRepositoryImpl
) : BaseViewModel() {

    /**
     * Each new pair makes switchMap drop the previous repository source and follow a fresh one.
     */
    private val _currentDoctorIdLiveData = MutableLiveData<Pair<Int, Int?>>()

    companion object {
        const val SHOW_VERIFIED_ONLY = false
        private const val DEFAULT_CURRENCY = "MYR"
    }

    private val _profileLiveData = _currentDoctorIdLiveData.switchMap { (doctorId, chatCategoryId) ->
        chatRepository.getDoctorProfile(
            doctorId = doctorId,
            chatCategoryId = chatCategoryId
        )
    }

    /**
     * Only a Success with non-null data produces a value, and any other state yields null. The
     * StateFlow starts as null and keeps collecting for 5000 ms after its last subscriber leaves.
     */
    val successProfileData = _profileLiveData.map {
        if (it is Resource.Success) {
            // Specialties fall back to an empty string, while qualifications and education stay
            // null when their list is missing or empty. Names ["A", "B"] join as "A, B".
            val specialties =
                it.data?.specialties?.map { it.name }?.joinToString().orEmpty()
            // Unverified entries are only dropped when SHOW_VERIFIED_ONLY is set
            val qualifications =
                it.data?.qualifications?.takeIf { it.isNotEmpty() }
                    ?.filter { it.isVerified || !SHOW_VERIFIED_ONLY }?.map { it.name }
                    ?.joinToString()
            val education =
                it.data?.educations?.takeIf { it.isNotEmpty() }
                    ?.filter { it.isVerified || !SHOW_VERIFIED_ONLY }?.map { it.name }
                    ?.joinToString()
            // Languages "English,Malay" become "English\nMalay". Reviews are ordered newest first.
            // doctorChatPrice excludes tax, while chatPrice includes it.
            it.data?.let { doctor ->
                DoctorProfileData(
                    doctorName = doctor.getFullNameWithTitle(),
                    specialties = specialties,
                    avatar = doctor.avatar?.styles?.fullsize?.url,
                    reviewRating = doctor.rating,
                    reviewsCount = doctor.chatReviewsCount ?: 0,
                    doctorPriceCurrency = doctor.chatPrice.currency,
                    doctorChatPrice = doctor.chatPrice.getTotalPrice(includingTax = false),
                    doctorDescription = doctor.summary,
                    doctorEducation = education,
                    languages = doctor.languages?.replace(',', '\n'),
                    qualifications = qualifications,
                    mmc = doctor.mmc,
                    nsr = doctor.nsr,
                    reviews = doctor.chatReviews?.sortedByDescending { it.createdAt },
                    isVideoEnabled = doctor.isVideoEnabled,
                    isChatEnabled = doctor.isChatEnabled,
                    chatPrice = doctor.chatPrice.getTotalPrice(true),
                    isEPrescriptionEnabled = doctor.eprescriptionEnabled,
                    isEMCEnabled = doctor.emcEnabled,
                    pickupLocationName = doctor.pickupLocation?.name,
                    pickupLocationFullAddress = doctor.pickupLocation?.fullAddress,
                    pickupLocationPhone = doctor.pickupLocation?.phone
                )
            }
        } else {
            return@map null
        }
    }.asFlow().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    val loadingState: LiveData<Boolean> = getLoadingState(_profileLiveData)

    init {
        // Failed profile loads are passed to the shared error handling in BaseViewModel.
        addGenericErrorHandlerFromResource(_profileLiveData, true)
    }

    fun getDoctorProfile(
        doctorId: Int,
        chatCategoryId: Int? = null
    ) {
        // postValue can be called from any thread, but if several pairs are posted before the main
        // thread runs, only the last one is delivered.
        _currentDoctorIdLiveData.postValue(doctorId to chatCategoryId)
    }

    /**
     * Returns null before the first request, while loading and after an error.
     */
    fun getCurrentDoctor() = (_profileLiveData.value as? Resource.Success)?.data
}
