/*
 * Serves landing-page data from the local DAO. Writes convert the domain LandingPage to its stored
 * model, and reads convert it back and wrap it in a Resource. One-shot Singles answer lookups by
 * employer, while a Flow follows the latest stored page.
 */
package com.lantedor.bookdoc.newArch.data.remote.userInfo

import com.lantedor.bookdoc.newArch.data.local.dao.LandingPageDao
import com.lantedor.bookdoc.newArch.data.local.models.MentalHealthInfo
import com.lantedor.bookdoc.newArch.data.remote.APIResponse
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.models.userinfo.LandingPage
import com.lantedor.bookdoc.oldArch.common.model.User
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class UserInfoLocalDataSource @Inject constructor(
    private val landingPageDao: LandingPageDao
) : UserInfoDataSource {
    override fun insertLandingPage(landingPage: LandingPage): Completable =
        landingPageDao.insertLandingPage(landingPage.toModel())

    override fun getLandingPage(employerId: String): Single<Resource<LandingPage>> =
        landingPageDao.getLandingPage(employerId)
            .map {
                Resource.success(it.toModel())
            }
            .onErrorReturn {
                // DAO errors become a failure Resource carrying the throwable's networkError, so
                // subscribers get onSuccess rather than onError.
                Resource.failure(APIResponse.create(it).networkError)
            }

    fun getMentalHealthDialogInfo(): Flow<MentalHealthInfo?> =
        landingPageDao.getLatestLandingPage()
            .filterNotNull()
            .map {
                it.mentalHealthInfo
            }

    override fun clearEmployee(): Single<Resource<User>> {
        TODO()
    }
}
