/*
 * Loads a doctor's profile once both a doctor id and a clinic location id are known, and reloads
 * whenever either id is set again. Both ids are sources of one mediator, and either can be set
 * first. Only repository results become the mediator's value; doctorProfileInfo and
 * loadingDoctorProfileInfo are derived from it. A successful profile has its location narrowed to
 * the chosen clinic before observers receive it.
 */
package com.lantedor.newArch.features.eb.findPanels

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.eb.EBDoctorProfileRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.oldArch.common.model.AppointmentDoctorProfile
import javax.inject.Inject

class EBDoctorProfileViewModel @Inject constructor(
    private val ebDoctorProfileRepository: EBDoctorProfileRepository
) : BaseViewModel(), LifecycleObserver {

    private val _doctorId = MutableLiveData<Int>()
    private val _clinicLocationId = MutableLiveData<Int>()

    /**
     * Holds the latest repository resource. The two id sources only trigger loads and never write
     * to it.
     */
    private val doctorAndLocationMediator = MediatorLiveData<Resource<AppointmentDoctorProfile>>()
    /**
     * The repository source currently feeding the mediator, kept so the next load can detach it.
     */
    private var profileSource: LiveData<Resource<AppointmentDoctorProfile>>? = null

    val doctorProfileInfo: LiveData<Event<AppointmentDoctorProfile>> =
        doctorAndLocationMediator.getSuccessEvent()

    val loadingDoctorProfileInfo: LiveData<Event<Boolean>> = doctorAndLocationMediator.getLoadingEvent()

    init {
        doctorAndLocationMediator.addSource(_clinicLocationId) {
            loadDoctorProfileInfo()
        }

        // MutableLiveData notifies on every set, even when the value is unchanged, so setting the
        // same id again starts a new request.
        doctorAndLocationMediator.addSource(_doctorId) {
            loadDoctorProfileInfo()
        }
    }

    private fun loadDoctorProfileInfo() {
        val doctorId = _doctorId.value
        val clinicLocationId = _clinicLocationId.value
        // Nothing is requested until both ids have been set at least once.
        if (doctorId != null && clinicLocationId != null) {
            val source = ebDoctorProfileRepository.getDoctorProfileInfo(doctorId, clinicLocationId)
            // The previous request's source is removed first, so a stale answer can't overwrite
            // the newer profile.
            profileSource?.let { doctorAndLocationMediator.removeSource(it) }
            profileSource = source
            doctorAndLocationMediator.addSource(source) {
                if (it is Resource.Success) {
                    // pick the location matching the chosen clinic, otherwise the first one
                    it.data?.run {
                        // With locations [id 3, id 7] and clinic 7, location 7 is picked. With
                        // clinic 9 the first entry, id 3, is picked. An empty or null list gives
                        // null.
                        location = locations?.find { it.id == _clinicLocationId.value }
                            ?: locations?.getOrElse(0) { null }
                    }
                }
                // The value is set after the location is picked, so observers see it. A success
                // without a profile passes through as it is; getSuccessEvent drops it.
                doctorAndLocationMediator.value = it
            }
        }
    }

    fun setDoctorId(doctorId: Int) {
        _doctorId.value = doctorId
    }

    fun setClinicLocationId(clinicLocationId: Int) {
        _clinicLocationId.value = clinicLocationId
    }
}
