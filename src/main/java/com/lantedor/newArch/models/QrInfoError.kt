/*
 * This holds a numeric QR error code and optional messages, and the companion gives names to three
 * known codes.
 */
package com.lantedor.newArch.models

import com.google.gson.annotations.SerializedName

data class QrInfoError(
  @SerializedName("error_code")
  val errorCode: Int,
  val errors: List<String>?
) {
  companion object {
    const val INVALID = 2
    const val EXPIRED = 3
    const val NOT_APPLICABLE = 4
  }
}
