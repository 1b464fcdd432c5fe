/*
 * A callback that ignores every Event<Doctor> it receives and never reads the wrapped Doctor.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat

import com.lantedor.bookdoc.newArch.models.Doctor
import com.lantedor.bookdoc.newArch.models.Event

internal object ChatMainActivityDoctorEventHandler : (Event<Doctor>) -> Unit {
    override fun invoke(value: Event<Doctor>) = Unit
}
