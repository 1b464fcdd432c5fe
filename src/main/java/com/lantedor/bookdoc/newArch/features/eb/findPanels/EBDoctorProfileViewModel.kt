/*
 * Loads a doctor's profile once both a doctor id and a clinic location id are known, and exposes
 * the result as success and loading events. Either setter re-runs the load through one mediator.
 * Each load replaces the previous repository source with the new one, so only the latest request
 * feeds the mediator. On success the profile's location is matched to the selected clinic.
 */
package com.lantedor.bookdoc.newArch.features.eb.findPanels

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.repository.eb.EBDoctorProfileRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.oldArch.common.model.DoctorProfile
import com.lantedor.bookdoc.oldArch.common.model.Location
import javax.inject.Inject

class EBDoctorProfileViewModel @Inject constructor(
    private val ebDoctorProfileRepository: EBDoctorProfileRepository
) : BaseViewModel(), LifecycleObserver {

    private val _doctorId = MutableLiveData<Int>()
    private val _clinicLocationId = MutableLiveData<Int>()

    /**
     * Both ids lead to the same load, so the setters can be called in either order.
     */
    private val doctorAndLocationMediator =
        MediatorLiveData<Resource<DoctorProfile>>().apply {
            addSource(_clinicLocationId) { loadDoctorProfileInfo() }
            addSource(_doctorId) { loadDoctorProfileInfo() }
        }
    private var profileSource: LiveData<Resource<DoctorProfile>>? = null

    val doctorProfileInfo: LiveData<Event<DoctorProfile>> =
        doctorAndLocationMediator.getSuccessEvent()
    val loadingDoctorProfileInfo: LiveData<Event<Boolean>> =
        doctorAndLocationMediator.getLoadingEvent()

    /**
     * If only one id is set, nothing loads: setDoctorId(5) alone leaves the mediator empty until
     * setClinicLocationId is called too.
     */
    private fun loadDoctorProfileInfo() {
        val doctorId = _doctorId.value
        val clinicLocationId = _clinicLocationId.value
        if (doctorId != null && clinicLocationId != null) {
            val liveData =
                ebDoctorProfileRepository.getDoctorProfileInfo(doctorId, clinicLocationId)
            // Dropping the old source keeps an earlier, slower response from overwriting the
            // result of a newer request.
            profileSource?.let { doctorAndLocationMediator.removeSource(it) }
            profileSource = liveData
            doctorAndLocationMediator.addSource(liveData) {
                (it as? Resource.Success)?.data?.let { doctorProfileInfo ->
                    // Prefer the location of the selected clinic, otherwise fall back to the first one
                    doctorProfileInfo.location =
                        doctorProfileInfo.locations?.find { location: Location -> location.id == _clinicLocationId.value }
                            ?: doctorProfileInfo.locations?.firstOrNull()
                }
                // Every resource is forwarded, not only successes, because both public events are
                // derived from this mediator.
                doctorAndLocationMediator.value = it
            }
        }
    }

    /**
     * Setting the same id again still starts a new repository request, because MutableLiveData
     * notifies its observers on every assignment.
     */
    fun setDoctorId(doctorId: Int) {
        _doctorId.value = doctorId
    }

    fun setClinicLocationId(clinicLocationId: Int) {
        _clinicLocationId.value = clinicLocationId
    }
}
