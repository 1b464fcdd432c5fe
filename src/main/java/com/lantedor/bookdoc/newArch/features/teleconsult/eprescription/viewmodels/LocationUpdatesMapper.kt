/*
 * Exposes an identity mapper on the view model that returns each LatLng location update unchanged.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.viewmodels


import com.lantedor.newArch.features.teleconsult.eprescription.viewmodels.PrescriptionViewModel
import com.google.android.gms.maps.model.LatLng

internal val PrescriptionViewModel.locationUpdatesMapper:
        Function1<@ParameterName(name = "it") LatLng,
                LatLng>
    get() = { it }
