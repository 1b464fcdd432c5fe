/*
 * Wraps the bp_code JSON object; bpCode is nullable, so callers must handle a missing code.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class BpCodeResponse(
    @SerializedName("bp_code")
    val bpCode: BpCode?
)
