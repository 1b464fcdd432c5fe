/*
 * Exposes an identity mapper on the view model that returns each payment-status Event unchanged,
 * without reading it.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.viewmodels

import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.models.PaymentStatus

internal val PrescriptionViewModel.paymentStatusEventMapper:
        Function1<@ParameterName(name = "it") Event<PaymentStatus>, Event<PaymentStatus>>
    get() = { it }
