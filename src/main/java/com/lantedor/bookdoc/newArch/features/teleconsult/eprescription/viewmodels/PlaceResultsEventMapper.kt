/*
 * Exposes an identity mapper on the view model that returns each Event holding a list of place
 * results unchanged, without reading the list.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.viewmodels

import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.Result
import com.lantedor.bookdoc.newArch.models.Event

internal val PrescriptionViewModel.placeResultsEventMapper:
        Function1<@ParameterName(name = "it") Event<List<Result>>, Event<List<Result>>>
    get() = { event ->

        event
    }
