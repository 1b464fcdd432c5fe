/*
 * Wraps a list of place predictions with the response's status text.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models

data class PlacesPrediciton(
    val predictions: List<Prediction>,
    val status: String
)
