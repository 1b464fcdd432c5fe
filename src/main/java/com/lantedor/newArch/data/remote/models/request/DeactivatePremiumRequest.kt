/*
 * Sends one mutable reason string under the key deactivate_reason, and can be Java-serialized.
 */
package com.lantedor.newArch.data.remote.models.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DeactivatePremiumRequest(@SerializedName("deactivate_reason") var reason:String) : Serializable
