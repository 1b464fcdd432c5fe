/*
 * Public counterpart of the private photo source. fireRequest maps each page number to a
 * public-photos API call for the challengeId given at construction. The class is also its own
 * CoroutineScope on Dispatchers.IO with a SupervisorJob, so a failed child does not cancel its
 * siblings.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.data

import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApi
import com.lantedor.newArch.data.remote.models.response.ChallengePublicPhotoResponse
import com.lantedor.newArch.data.remote.models.response.GetChallengePublicPhotoResponse
import com.lantedor.newArch.features.base.BasePagingSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import retrofit2.Response

class PublicPhotoDataSource @Inject constructor(
    private val remoteApi: ChallengeRemoteApi,
    override val pageSize: Int,
    private val challengeId: Int
) : BasePagingSource<ChallengePublicPhotoResponse, GetChallengePublicPhotoResponse>(), CoroutineScope by CoroutineScope(Dispatchers.IO + SupervisorJob()) {
    /**
     * The page number goes straight to the API, and challengeId never changes after construction.
     */
    override suspend fun fireRequest(nextPage: Int): Response<GetChallengePublicPhotoResponse> = remoteApi.getPublicChallengePhotos(challengeId, nextPage)
}
