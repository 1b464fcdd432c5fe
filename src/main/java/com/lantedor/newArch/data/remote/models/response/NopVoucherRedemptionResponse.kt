/*
 * Server reply to a redemption; the raw redeemed_at string is parsed into a LocalDate on each
 * read.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

import java.time.LocalDate
import java.time.format.DateTimeFormatter

data class NopVoucherRedemptionResponse(
  @SerializedName("voucher_type") val voucherType: NopVoucherTestType?,
  @SerializedName("redeemed_at") private val _redeemedAt: String?
) {
  val redeemedAt: LocalDate?
    get() {
      // A null or malformed string throws inside parse, so the getter yields null.
      return runCatching {
        DateTimeFormatter.ISO_LOCAL_DATE.parse(_redeemedAt, LocalDate::from)
      }.getOrNull()
    }
}
