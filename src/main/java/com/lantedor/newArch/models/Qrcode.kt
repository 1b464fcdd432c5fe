/*
 * This pairs an optional QR code type with an optional slug.
 */
package com.lantedor.newArch.models

data class Qrcode(
  val type: QrCodeType?,
  val slug: String?
)
