/*
 * Gson maps the JSON strings code and barcode to these constants.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

enum class NopVoucherRedemptionType {
  @SerializedName("code") CODE,
  @SerializedName("barcode") BARCODE
}
