/*
 * A single-method interface that receives the selected TeleconsultDoctor; as a fun interface it
 * can be built from a lambda.
 */
package com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat

import com.lantedor.newArch.models.TeleconsultDoctor

fun interface OnDoctorSelectedListener {
    fun onDoctorSelected(doctor: TeleconsultDoctor)
}
