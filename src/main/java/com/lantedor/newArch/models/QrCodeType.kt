/*
 * This enum lists the QR code kinds, and each kind uses the same string for Gson and for type.
 */
package com.lantedor.newArch.models

import com.google.gson.annotations.SerializedName

enum class QrCodeType(val type: String) {
  @SerializedName("health_carnival_stamp")
  HEALTH_CARNIVAL_STAMP(type = "health_carnival_stamp")
}
