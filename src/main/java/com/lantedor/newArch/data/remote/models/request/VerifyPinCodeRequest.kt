package com.lantedor.newArch.data.remote.models.request

import com.google.gson.annotations.SerializedName

//request data class for pin code
data class VerifyPinCodeRequest(
    @SerializedName("pin_number")
    val pinNumber: Int
)
