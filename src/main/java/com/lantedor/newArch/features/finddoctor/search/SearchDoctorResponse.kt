/*
 * Holds the list of doctors returned by a doctor search.
 */
package com.lantedor.newArch.features.finddoctor.search

import com.lantedor.oldArch.common.model.AppointmentDoctor

data class SearchDoctorResponse(
    val doctors: List<AppointmentDoctor>,
)
