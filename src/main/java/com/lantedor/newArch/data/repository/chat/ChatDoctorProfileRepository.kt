/*
 * Declares a suspend lookup of a doctor's chat profile, optionally narrowed by a chat category id.
 */
package com.lantedor.newArch.data.repository.chat

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.TeleconsultDoctor

interface ChatDoctorProfileRepository {
    suspend fun getDoctorProfile(doctorId: Int, chatCategoryId: Int? = null): Resource<TeleconsultDoctor>
}
