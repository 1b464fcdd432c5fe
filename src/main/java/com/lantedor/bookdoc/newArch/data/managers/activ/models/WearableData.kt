/*
 * Immutable value holding one activity reading of steps, distance and calories plus its timestamp.
 */
package com.lantedor.bookdoc.newArch.data.managers.activ.models

data class WearableData (
  val steps: Int,
  val distance: Float,
  val calories: Float,
  val timeStamp: String
)
