/*
 * Defines two delivery types, each with an integer order: EXPRESS 0, NEXT_DAY 1.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.viewmodels

enum class DeliveryType(val order: Int) {
    EXPRESS(0), NEXT_DAY(1)
}
