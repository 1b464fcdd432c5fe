/*
 * Implements the doctor-profile lookup by calling the chat remote data source on Dispatchers.IO
 * and converting its result with toResource, so the caller suspends until the Resource is ready.
 */
package com.lantedor.newArch.data.repository.chat

import com.lantedor.newArch.data.remote.chat.ChatApiRemoteDataSource
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.RxToLiveDataConverterRepository
import com.lantedor.newArch.models.TeleconsultDoctor
import com.lantedor.newArch.utils.toResource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatDoctorProfileRepositoryImpl @Inject constructor(
    private val dataSource: ChatApiRemoteDataSource
) : RxToLiveDataConverterRepository(), ChatDoctorProfileRepository {
    /**
     * The null default for chatCategoryId comes from the interface, because Kotlin overrides may
     * not restate default values.
     */
    override suspend fun getDoctorProfile(doctorId: Int, chatCategoryId: Int?): Resource<TeleconsultDoctor> = withContext(
        Dispatchers.IO
    ) {
        // chatCategoryId is forwarded unchanged, including null.
        dataSource.getDoctorChatProfile(doctorId, chatCategoryId).toResource()
    }
}
