/*
 * Contract for loading a doctor's chat profile, optionally scoped by a chat category id that
 * defaults to null.
 */
package com.lantedor.bookdoc.newArch.data.repository.chat

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.models.Doctor

interface ChatDoctorProfileRepository {
    fun getDoctorProfile(doctorId:Int,chatCategoryId : Int? = null): LiveData<Resource<Doctor>>
}
