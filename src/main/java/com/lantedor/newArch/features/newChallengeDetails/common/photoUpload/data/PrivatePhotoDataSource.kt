/*
 * Pages through the private photos of one challenge. fireRequest turns a page number into a
 * private-photos API call for the challengeId given at construction. The class is also a
 * CoroutineScope on Dispatchers.IO with a SupervisorJob, so one failing child coroutine does not
 * cancel the others.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.data

import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApi
import com.lantedor.newArch.data.remote.models.response.ChallengePrivatePhotoResponse
import com.lantedor.newArch.data.remote.models.response.GetChallengePrivatePhotoResponse
import com.lantedor.newArch.features.base.BasePagingSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import retrofit2.Response

class PrivatePhotoDataSource @Inject constructor(
    private val remoteApi: ChallengeRemoteApi,
    override val pageSize: Int,
    private val challengeId: Int
) : BasePagingSource<ChallengePrivatePhotoResponse, GetChallengePrivatePhotoResponse>(), CoroutineScope by CoroutineScope(Dispatchers.IO + SupervisorJob()) {
    /**
     * The page number is passed to the API unchanged, and the challenge stays fixed for the life
     * of this source.
     */
    override suspend fun fireRequest(nextPage: Int): Response<GetChallengePrivatePhotoResponse> = remoteApi.getPrivateChallengePhotos(challengeId, nextPage)
}
