/*
 * Bundles nullable assessment values that all default to null with a required Int intentExtras;
 * Serializable allows whole instances to be Java-serialized.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import java.io.Serializable

data class AssessmentPojo(
    val notTakeTitle: String? = null,
    val score: String? = null,
    val stressType: String? = null,
    val level: String? = null,
    val date: String? = null,
    val result: String? = null,
    val type: String? = null,
    val intentExtras: Int,
) : Serializable
