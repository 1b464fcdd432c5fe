/*
 * Sends one wearable reading to the backend through syncHuwaeiData, passing only steps, distance
 * and calories, so timeStamp is not sent. The returned Single emits the raw Retrofit response for
 * the caller to inspect.
 */
package com.lantedor.bookdoc.newArch.data.managers.activ.remote

import com.lantedor.bookdoc.newArch.data.managers.activ.models.WearableData
import com.lantedor.bookdoc.newArch.data.remote.RemoteService
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import retrofit2.Response

class WearableRemoteDataSource @Inject constructor(
    private val remoteService: RemoteService
) {
    fun syncWithHuwaei(listOfMappedData: WearableData): Single<Response<Unit>>{
        return remoteService.syncHuwaeiData(listOfMappedData.steps, listOfMappedData.distance, listOfMappedData.calories)
    }
}
