/*
 * Holds a prescription with a nullable quotation and nullable fee data.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.models

data class GetQuotationResponse(
  val quotation: Quotation?,
  val prescription: Prescription,
  val data: QuotationFees? = null
)
