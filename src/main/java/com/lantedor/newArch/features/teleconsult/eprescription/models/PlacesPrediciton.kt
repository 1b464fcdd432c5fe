/*
 * Wraps a list of place predictions together with a status string.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.models

data class PlacesPrediciton(val predictions:List<Prediction>,val status:String) {
}
