/*
 * Carries a doctor profile's display fields as ready-made strings plus a list of photo strings for
 * a view.
 */
package com.lantedor.bookdoc.newArch.models

data class EBDoctorProfileViewData(
    val doctorName: String,
    val profileSummary: String,
    val education: String,
    val languages: String,
    val qualifications: String,
    val medicalRegistrationNumber: String,
    val nationalSpecialistRegNumber: String,
    val services: String,
    val hours: String,
    val photos: List<String>
)
