/*
 * Holds nullable fields for one on-demand video session.
 */
package com.lantedor.newArch.data.local.models

data class OnDemandVideoSession (
    val id : Int?,
    val name : String?,
    val zoomToken: String?,
    val startTime: Long?,
    val endTime: Long?
)
