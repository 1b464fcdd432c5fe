/*
 * Reads and writes a single HealthCoachBooking protobuf message for DataStore. readFrom parses the
 * stored bytes, writeTo writes the message back, and defaultValue is used when there is no stored
 * data yet.
 */
package com.lantedor.newArch.features.foodlog.repositories

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer

import com.lantedor.protobuf.HealthCoachBooking
import com.google.protobuf.InvalidProtocolBufferException

import java.io.InputStream
import java.io.OutputStream

class NutritionCoachBookingSerializer : Serializer<HealthCoachBooking> {
    override val defaultValue: HealthCoachBooking = HealthCoachBooking.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): HealthCoachBooking {
        try {
            return HealthCoachBooking.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Wrapping the parse error in CorruptionException marks the stored data as corrupt, so
            // a corruption handler set on the DataStore can replace it.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(
        t: HealthCoachBooking,
        output: OutputStream
    ) = t.writeTo(output)

}
