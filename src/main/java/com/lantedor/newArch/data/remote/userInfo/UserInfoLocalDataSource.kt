/*
 * Serves an employer's landing-page data from the local database through LandingPageDao,
 * converting stored entities to the LandingPage model and back. One-shot reads are wrapped in
 * RxJava Singles, while observed reads follow the DAO's latest-landing-page Flow. A missing row is
 * reported as a failure Resource carrying a NoContent network error rather than as null. Several
 * accessors derive single flags or links from that same latest-row stream.
 */
package com.lantedor.newArch.data.remote.userInfo

import com.lantedor.newArch.data.local.dao.LandingPageDao
import com.lantedor.newArch.data.local.models.MentalHealthInfo
import com.lantedor.newArch.data.remote.APIErrorResponse
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.NetworkErrorType
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.HealthManagementReferenceLink
import com.lantedor.newArch.models.userinfo.LandingPage
import com.lantedor.oldArch.common.model.User
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.rxSingle

class UserInfoLocalDataSource @Inject constructor(
    private val landingPageDao: LandingPageDao,
) : UserInfoDataSource {
    override fun insertLandingPage(landingPage: LandingPage): Completable {
        return landingPageDao.insertLandingPage(landingPage.toModel())
    }

    /**
     * Runs the DAO lookup inside rxSingle, so it happens on each subscription rather than when
     * this method is called.
     */
    override fun getLandingPage(employerId: String): Single<Resource<LandingPage>> {
        return rxSingle {
            val response = landingPageDao.getLandingPage(employerId)?.toModel()
            if (response != null) {
                Resource.success(response)
            } else {
                val noContentError = APIErrorResponse<Any>(
                    NetworkError(NetworkErrorType.NoContent),
                ).networkError
                Resource.failure(noContentError)
            }
        }
    }

    /**
     * Ignores employerId and follows the DAO's latest row, mapping each value that flow emits,
     * including null, to one success or NoContent failure.
     */
    override fun getLatestLandingPage(employerId: String): Flow<Resource<LandingPage>> = flow {
        Resource.loading<LandingPage>()
        landingPageDao.getLatestLandingPage().collect { entity ->
            if (entity == null) {
                val noContentError = NetworkError(NetworkErrorType.NoContent)
                emit(Resource.failure(noContentError))
            } else {
                emit(Resource.success(entity.toModel()))
            }
        }
    }

    /**
     * Converts the Int id to a string (42 becomes "42") and awaits the Single, so a missing row
     * still returns a failure Resource.
     */
    override suspend fun coGetLandingPage(employerId: Int): Resource<LandingPage> {
        return getLandingPage(employerId.toString()).await()
    }

    override fun clearEmployee(): Single<Resource<User>> {
        TODO()
    }

    fun getMentalHealthDialogInfo(): Flow<MentalHealthInfo> {
        // Null rows are skipped; each stored row emits the info built from its mentalHealth* fields.
        return landingPageDao.getLatestLandingPage().filterNotNull().map {
            it.getMentalHealthInfo()
        }
    }

    /**
     * Emits nothing until a row exists, then one flag value per emitted row.
     */
    fun showPremiumPlusEnabled(): Flow<Boolean> {
        return landingPageDao.getLatestLandingPage().filterNotNull().map {
            it.showPremiumPlusEnabled
        }
    }

    fun allowDeleteFoodLogMeal(): Flow<Boolean> {
        return landingPageDao.getLatestLandingPage().filterNotNull().map {
            it.allowDeleteFoodLogMealEnabled
        }
    }

    fun getBmiReferenceLink(): Flow<HealthManagementReferenceLink> {
        // Null is filtered after the map, so rows without links, a bmi entry or its default are
        // skipped along with missing rows.
        return landingPageDao.getLatestLandingPage().map {
            it?.healthManagementReferenceLinks?.bmi?.default
        }.filterNotNull()
    }
}
