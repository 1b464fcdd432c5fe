/*
 * Turns a doctor resource into an event holding the doctor when the resource is a Success, and an
 * event holding null for any other resource state.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.models.Doctor
import com.lantedor.bookdoc.newArch.models.Event

internal object SelectedDoctorEventMapper : (Resource<Doctor>) -> Event<Doctor?> {
    override fun invoke(resource: Resource<Doctor>): Event<Doctor?> {
        val data = (resource as? Resource.Success)?.data
        return Event(data)
    }
}
