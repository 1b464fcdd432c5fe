/*
 * Request body naming the voucher type, serialized under the voucher_type key.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class NopVoucherRedemptionRequest(@SerializedName("voucher_type") val voucherType: String)
