/*
 * Carries a doctor's profile as display-ready strings, with photos kept as a list of strings.
 */
package com.lantedor.newArch.models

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
