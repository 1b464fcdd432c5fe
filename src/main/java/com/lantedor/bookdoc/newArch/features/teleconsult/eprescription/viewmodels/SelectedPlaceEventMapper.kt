/*
 * Exposes an identity mapper on the view model that returns each selected Place Event unchanged,
 * without reading the Place.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.viewmodels

import com.lantedor.bookdoc.newArch.models.Event
import com.google.android.libraries.places.api.model.Place

internal val PrescriptionViewModel.selectedPlaceEventMapper:
        Function1<@ParameterName(name = "it") Event<Place>, Event<Place>>
    get() = { event ->

        event
    }
