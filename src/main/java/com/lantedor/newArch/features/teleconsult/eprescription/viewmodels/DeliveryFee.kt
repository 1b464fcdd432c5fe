/*
 * Picks the delivery fee for the chosen delivery type from whichever loaded quote is available.
 * Other types, or no successful matching quote, give null.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.viewmodels

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.teleconsult.eprescription.models.DeliveryQuoteFeesResponse
import com.lantedor.newArch.features.teleconsult.eprescription.models.GetQuotationResponse

internal fun DeliveryType?.deliveryFee(
    deliveryQuote: Resource<DeliveryQuoteFeesResponse>?,
    quotation: Resource<GetQuotationResponse>?,
    prescriptionQuote: Resource<GetQuotationResponse>?,
): Double? =
    when (this) {
        // Express prefers the quotation's total price and falls back to the lalamove price. A
        // resource that is not Success counts as absent.
        DeliveryType.EXPRESS -> (quotation as? Resource.Success<GetQuotationResponse>)?.data?.quotation?.totalPrice?.toDouble() ?: (deliveryQuote as? Resource.Success<DeliveryQuoteFeesResponse>)?.data?.lalamove?.price
        // Next-day prefers the prescription's shipping fee, then the poslaju price.
        DeliveryType.NEXT_DAY -> (prescriptionQuote as? Resource.Success<GetQuotationResponse>)?.data?.prescription?.shipping_fee ?: (deliveryQuote as? Resource.Success<DeliveryQuoteFeesResponse>)?.data?.poslaju?.price
        else -> null
    }
