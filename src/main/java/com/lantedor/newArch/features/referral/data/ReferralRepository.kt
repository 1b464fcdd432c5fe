/*
 * Turns V2 referral API responses into Resource values through toResource and supplies an
 * employer's landing page as a flow. The flow emits loading first, then the user info repository's
 * result.
 */
package com.lantedor.newArch.features.referral.data

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.models.userinfo.LandingPage
import com.lantedor.newArch.utils.toResource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * ReferralRepository
 *
 * Repository layer that coordinates between remote referral API
 * and user employer configuration data.
 */
class ReferralRepository @Inject constructor(
    private val remoteApi: ReferralRemoteApi,
    private val remoteApiV2: ReferralRemoteApiV2,
    private val userInfoRepo: UserInfoRepository,
) {
    /**
     * Both referral calls go through remoteApiV2 and suspend, so callers must run them in a
     * coroutine.
     */
    suspend fun getReferrals() = remoteApiV2.getReferrals().toResource()
    suspend fun postReferral(code: String) = remoteApiV2.postReferral(code).toResource()

    fun getReferralConfiguration(employerId: Int): Flow<Resource<LandingPage>> {
        // The flow is cold, so each new collector emits loading again and repeats the landing page
        // request.
        return flow {
            emit(Resource.loading())
            emit(userInfoRepo.coGetLandingPage(employerId, isRefresh = false))
        }
    }
}
