/*
 * Loads a teleconsult doctor's profile for a requested doctor and chat category, then reshapes it
 * into display data. getDoctorProfile writes an id pair into a state flow. Each new pair emits
 * loading and then the repository result, and that resource is held as shared state.
 * profileLiveData keeps only successes and flattens their lists into text, while localLoadingState
 * and currentDoctor read the same held resource. Loading runs only while something collects, and
 * stops five seconds after the last collector leaves.
 */
package com.lantedor.newArch.features.teleconsult.chat.doctorProfile

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.chat.ChatDoctorProfileRepositoryImpl
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.TeleconsultDoctor
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

class DoctorProfileFragmentViewModel @Inject constructor(
    private val chatRepository: ChatDoctorProfileRepositoryImpl
) : BaseViewModel() {

    /**
     * Null until getDoctorProfile is first called, so filterNotNull below starts no load before
     * then; the second value is null when no category applies.
     */
    private val _doctorIdAndChatCatId = MutableStateFlow<Pair<Int, Int?>?>(null)

    /**
     * transformLatest cancels the block for an older pair when a new one arrives, so only the
     * latest request's results are emitted.
     */
    private val _profileLiveData = _doctorIdAndChatCatId
        .filterNotNull()
        .transformLatest { (docId, chatCatId) ->
            emitAll(flow {
                // Loading goes out first so localLoadingState turns true for every new request
                // before the fetch returns.
                emit(Resource.loading())
                emit(chatRepository.getDoctorProfile(docId, chatCatId))
            })
        }
        .addGenericErrorHandler()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Resource.loading())

    /**
     * Non-success resources are dropped, so this keeps the last successful profile, or null,
     * through loading and errors; a success with null data maps to null.
     */
    val profileLiveData = _profileLiveData.filterIsInstance<Resource.Success<TeleconsultDoctor>>()
        .map { doctorSuccess ->
            doctorSuccess.data?.let {
                // Names are joined with ", ", e.g. "Cardiology" and "Surgery" give "Cardiology,
                // Surgery". An empty or null list gives "" here, but gives null for qualifications
                // and education.
                val specialtiesText = if (!it.specialties.isNullOrEmpty())
                    Observable.fromIterable(it.specialties).map { specialty ->
                        specialty.name
                    }.toList().map { it.joinToString() }.blockingGet()
                else
                    ""

                val qualificationsText = if (!it.qualifications.isNullOrEmpty())
                    // With SHOW_VERIFIED_ONLY false every entry passes; a null name becomes an
                    // empty item in the joined text.
                    Observable.fromIterable(it.qualifications).filter {
                        it.isVerified() || !SHOW_VERIFIED_ONLY
                    }.map { qualification ->
                        qualification.name ?: ""
                    }.toList().map { it.joinToString() }.blockingGet()
                else
                    null

                val educationText = if (!it.educations.isNullOrEmpty())
                    Observable.fromIterable(it.educations).filter {
                        it.isVerified() || !SHOW_VERIFIED_ONLY
                    }.map { educations ->
                        educations.name ?: ""
                    }.toList().map { it.joinToString() }.blockingGet()
                else
                    null

                // An explicit count wins over the list size, e.g. a null count with 12 reviews
                // gives 12.
                val reviewsCount = it.chatReviewsCount ?: it.chatReviews?.size ?: 0

                // Reviews are passed newest first only when the count is at least 10, and commas
                // in languages become line breaks.
                DoctorProfileData(
                    it.fullNameWithTitle,
                    specialtiesText,
                    it.avatar?.styles?.fullsize?.url,
                    it.rating,
                    reviewsCount,
                    it.chatPrice.currency,
                    it.chatPrice.getTotalPrice(false),
                    it.summary,
                    educationText,
                    it.languages?.replace(',', '\n'),
                    qualificationsText,
                    it.mmc,
                    it.nsr,
                    if (reviewsCount >= 10) it.chatReviews?.sortedByDescending { cr -> cr.createdAt } else null,
                    it.isVideoEnabled,
                    it.isChatEnabled,
                    it.chatPrice.getTotalPrice(true),
                    it.eprescriptionEnabled,
                    it.emcEnabled,
                    it.pickupLocation?.name,
                    it.pickupLocation?.getFullAddress(),
                    it.pickupLocation?.phone
                )
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    fun getDoctorProfile(id: Int, chatCategoryId: Int) {
        // Category ids of zero or less become null, e.g. (7, 0) stores (7, null); an equal pair is
        // not re-emitted by the state flow, so it does not reload.
        _doctorIdAndChatCatId.update { (id to chatCategoryId.takeIf { it > 0 }) }
    }

    /**
     * Reads the held value without collecting, so it is null while loading, on error, or before
     * any collector has started loading.
     */
    val currentDoctor get() = _profileLiveData.value.let {
        (it as? Resource.Success)?.data
    }

    /**
     * True only for Loading; errors and successes both map to false.
     */
    val localLoadingState = _profileLiveData.map {
        it is Resource.Loading
    }.asLiveData()

    companion object {
        // For hiding uncertificated qualifications and education entries
        const val SHOW_VERIFIED_ONLY = false
    }
}
