/*
 * Implements ChatDoctorProfileRepository by forwarding to the chat remote data source and wrapping
 * the result with the inherited convertToLiveData. It injects the concrete
 * ChatApiRemoteDataSourceImpl rather than an interface, so any substitute must be that class.
 */
package com.lantedor.bookdoc.newArch.data.repository.chat

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.chat.ChatApiRemoteDataSourceImpl
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.repository.RxToLiveDataConverterRepository
import com.lantedor.bookdoc.newArch.models.Doctor
import javax.inject.Inject

class ChatDoctorProfileRepositoryImpl @Inject constructor(

    private val chatApiRemoteRemoteDataSource: ChatApiRemoteDataSourceImpl
) : RxToLiveDataConverterRepository(), ChatDoctorProfileRepository {


    override fun getDoctorProfile(doctorId: Int, chatCategoryId: Int?): LiveData<Resource<Doctor>> {
        return convertToLiveData(chatApiRemoteRemoteDataSource.getDoctorChatProfile(doctorId,chatCategoryId))
    }
}
