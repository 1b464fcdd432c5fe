/*
 * Minimal user record: nullable id and name, both null unless given.
 */
package com.lantedor.newArch.data.local.models

data class OnDemandUserShallow (
    val id : Int? = null,
    val name : String? = null
)
