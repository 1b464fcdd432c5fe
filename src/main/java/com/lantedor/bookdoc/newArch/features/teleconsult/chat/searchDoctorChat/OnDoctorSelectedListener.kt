/*
 * Callback for reacting when the user picks a doctor.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.searchDoctorChat

import com.lantedor.bookdoc.newArch.models.Doctor

interface OnDoctorSelectedListener {

    fun onDoctorSelected(doctor: Doctor)
}
