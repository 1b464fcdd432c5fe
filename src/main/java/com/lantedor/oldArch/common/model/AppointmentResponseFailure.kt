/*
 * Holds a list of error messages, which may be null rather than empty.
 */
package com.lantedor.oldArch.common.model

data class AppointmentResponseFailure(
        val errors: List<String>?
)
