package com.lantedor.newArch.data.remote.models.response

import android.os.Parcelable

import com.lantedor.oldArch.common.utils.Logger
import com.google.gson.annotations.SerializedName

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import kotlinx.parcelize.Parcelize

@Parcelize
data class NopVoucher(
  val type: NopVoucherRedemptionType?,
  val code: String?,
  @SerializedName("expiry_date") private val _expiryDate: String?,
  val url: String?,
  val description: String?,
  @SerializedName("redeemed_at") private val _redeemedAt: String?
) : Parcelable {
  // Falls back to today (and logs the error) when the date can't be parsed.
  val expiryDate: LocalDate
    get() {
      // ISO_DATE also accepts an offset such as "2024-01-31+01:00"; a null or unparseable value
      // falls back to today.
      return runCatching { DateTimeFormatter.ISO_DATE.parse(_expiryDate, LocalDate::from) }
        .getOrElse {
          Logger.logException(it)
          LocalDate.now()
        }
    }

  // The voucher stays valid through the whole expiry day.
  fun isExpired(): Boolean {
    // Example: expiry on the 10th gives the 11th, which is before today only from the 12th, so the
    // voucher counts as expired one day later than its expiry date.
    return expiryDate.plusDays(1).isBefore(LocalDate.now())
  }

  /**
   * Null and empty both count as not redeemed.
   */
  fun isRedeemed(): Boolean = _redeemedAt.isNullOrEmpty().not()

  // Falls back to today (and logs the error) when the date can't be parsed.
  val redeemedAt: LocalDate
    get() {
      return runCatching { DateTimeFormatter.ISO_DATE.parse(_redeemedAt, LocalDate::from) }
        .getOrElse {
          Logger.logException(it)
          LocalDate.now()
        }
    }
}
