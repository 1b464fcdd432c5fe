/*
 * Enumerates two delivery speeds, each with a fixed integer order.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.viewmodels

enum class DeliveryType(val order: Int){
    /**
     * Order values match declaration positions: EXPRESS 0, NEXT_DAY 1.
     */
    EXPRESS(0), NEXT_DAY(1)
}
