/*
 * Describes one medicine; every field is nullable, so any may be absent.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.models

data class Medicine (
                   val id :Int?,
                   val name :String?,
                   val dosage:String?,
                   val dosage_form:String?
)
