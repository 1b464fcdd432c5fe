package com.lantedor.newArch.features.teleconsult.eprescription.models

/**
 * The courier's own fee breakdown sent with a quotation; each field name matches a JSON key
 * directly. Poslaju sends a list of quotations, Lalamove a single fee.
 */
data class QuotationFees(
    val quotationDataList: List<PoslajuQuotationData>? = null,
    val lalamoveQuoteFees: LalamoveQuoteFees? = null,
)

data class PoslajuQuotationData(
    val kgbBuildingFee: Double? = null,
)

data class LalamoveQuoteFees(
    val totalFee: Double? = null,
)
