/*
 * Picks the delivery fee for the chosen delivery type, preferring a fresh quotation over the flat
 * fee list; a resource that is not Success counts as having no data.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.viewmodels

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.DeliveryQuoteFeesResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.GetQuotationResponse

internal suspend fun PrescriptionViewModel.deliveryFee(
    type: DeliveryType?,
    feesResource: Resource<DeliveryQuoteFeesResponse>?,
    expressQuotationResource: Resource<GetQuotationResponse>?,
    nextDayQuotationResource: Resource<GetQuotationResponse>?
): Double? {

    val fees = (feesResource as? Resource.Success)?.data
    val quotationLalamove = (expressQuotationResource as? Resource.Success)?.data
    val quotationPoslaju = (nextDayQuotationResource as? Resource.Success)?.data

    return when (type) {

        DeliveryType.EXPRESS -> {
            // Express uses the quotation's totalPrice converted to Double; if any link is null it
            // falls back to the flat express price, and the same pattern holds for next day; a
            // null type gives null.
            quotationLalamove?.quotation?.totalPrice?.toDouble() ?:
            fees?.lalamove?.price
        }

        DeliveryType.NEXT_DAY -> {
            quotationPoslaju?.prescription?.shipping_fee ?:
            fees?.poslaju?.price
        }

        else -> null
    }
}
