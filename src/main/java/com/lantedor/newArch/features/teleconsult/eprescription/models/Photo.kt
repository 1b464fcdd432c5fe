/*
 * Describes an image by pixel size, a reference string and attribution strings.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.models

data class Photo(
  val height: Int,
  val html_attributions: List<String>,
  val photo_reference: String,
  val width: Int
)
