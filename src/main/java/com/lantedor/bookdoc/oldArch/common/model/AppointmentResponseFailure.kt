/*
 * Holds a nullable list of error message strings, null when absent.
 */
package com.lantedor.bookdoc.oldArch.common.model

data class AppointmentResponseFailure(val errors: List<String>?)
