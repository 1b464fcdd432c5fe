/*
 * Minimal doctor record with id, name and picture URL, each nullable and null by default.
 */
package com.lantedor.newArch.data.local.models

data class OnDemandDoctorShallow (
    val id : Int? = null,
    val name : String? = null,
    val profilePictureUrl : String? = null,
)
