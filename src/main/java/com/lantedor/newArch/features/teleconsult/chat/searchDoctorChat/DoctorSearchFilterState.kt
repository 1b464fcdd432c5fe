/*
 * Holds one immutable set of filters for a doctor chat search: category defaults to 1, country to
 * 2, and every other filter defaults to null.
 */
package com.lantedor.newArch.features.teleconsult.chat.searchDoctorChat

import com.lantedor.newArch.features.teleconsult.ConsultationType
import com.google.android.gms.maps.model.LatLng

data class DoctorSearchFilterState(
    val chatCategoryId: Int = 1,
    val countryId: Int = 2,
    val stateId: Int? = null,
    val sponsorId: Int? = null,
    val name: String? = null,
    val consultationType: ConsultationType? = null,
    val latlng: LatLng? = null
)
