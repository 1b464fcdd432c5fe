/*
 * Holds a pickup place's contact details, address parts and required coordinates.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.models

data class PickupLocation(
    val name:String?,
    val phone:String?,
    val address:String,
    val country:String?,
    val state:String?,
    val city:String?,
    val zipcode:String?,
    val latitude:Double,
    val longitude:Double
){
    /**
     * Joins address, city and state with spaces, leaving out name, phone, country and zipcode.
     */
    fun getFullAddress():String{
        return "$address ${city} ${state}"
    }
}
