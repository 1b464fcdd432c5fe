/*
 * Exposes user account, employer, registration, payment, promo code and landing page operations by
 * delegating each call to a remote or a local user info data source and adapting the result to the
 * caller's style. Rx-based remote calls come back as LiveData through either convertToLiveData or
 * the toLiveData extension. Suspend functions return the data source's Resource or a Kotlin
 * Result, and settings read from local storage are passed through as Flows. The landing page is
 * the only data read from both sources: remote results are written into local storage keyed by
 * employer id, and the non-refresh paths read that local copy first. The repository keeps no state
 * of its own beyond the two injected data sources.
 */
package com.lantedor.newArch.data.repository.userInfo

import androidx.lifecycle.LiveData

import com.lantedor.newArch.data.local.models.MentalHealthInfo
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.HealthManagementReferenceLink
import com.lantedor.newArch.data.remote.models.response.AcademyLinkResponse
import com.lantedor.newArch.data.remote.models.response.PremiumPlus
import com.lantedor.newArch.data.remote.models.response.PromoCodeHistoryListResponse
import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.newArch.data.remote.payment.JoinProgrammeResponse
import com.lantedor.newArch.data.remote.payment.RazorChallengePaymentResponse
import com.lantedor.newArch.data.remote.userInfo.UserInfoLocalDataSource
import com.lantedor.newArch.data.remote.userInfo.UserInfoRemoteDataSource
import com.lantedor.newArch.data.repository.RxToLiveDataConverterRepository
import com.lantedor.newArch.models.StatusResponse
import com.lantedor.newArch.models.userinfo.DeactivateReasons
import com.lantedor.newArch.models.userinfo.LandingPage
import com.lantedor.newArch.models.userinfo.PackageType
import com.lantedor.newArch.models.userinfo.PublicPremium
import com.lantedor.newArch.utils.toLiveData
import com.lantedor.oldArch.common.model.CorporateJson
import com.lantedor.oldArch.common.model.DeleteAccountReason
import com.lantedor.oldArch.common.model.EmployerResponse
import com.lantedor.oldArch.common.model.FitPlusCategory
import com.lantedor.oldArch.common.model.MarketPlaceUrl
import com.lantedor.oldArch.common.model.User

import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.time.ZoneId
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx3.await

import okhttp3.ResponseBody

/**
 * Two LiveData adapters are used below, chosen per method: convertToLiveData, which is not defined
 * here and so is inherited, and the imported toLiveData extension.
 */
class UserInfoRepositoryImpl @Inject constructor(
    private val userInfoRemoteDataSource: UserInfoRemoteDataSource,
    private val userInfoLocalDataSource: UserInfoLocalDataSource
) : RxToLiveDataConverterRepository(), UserInfoRepository {
    /**
     * subCompanyId is forwarded as given, including null, and the raw ResponseBody is handed back
     * unparsed.
     */
    override fun updateSubCompany(subCompanyId: Int?): LiveData<Resource<ResponseBody>> {
        return convertToLiveData(userInfoRemoteDataSource.updateSubCompany(subCompanyId))
    }

    override fun uploadPhoto(newProfilePic: File): LiveData<Resource<User>> {
        return convertToLiveData(userInfoRemoteDataSource.uploadPic(newProfilePic))
    }

    override fun removePhoto(id: Int): LiveData<Resource<User>> {
        return convertToLiveData(userInfoRemoteDataSource.removePhoto(id))
    }

    override fun getEmployerInfo(): LiveData<Resource<EmployerResponse>> {
        return convertToLiveData(userInfoRemoteDataSource.getEmployerInfo())
    }

    /**
     * All six fields are nullable and are forwarded unchanged and in the same order; what a null
     * means for the update is decided by the remote data source.
     */
    override fun updateUserInfo(
        email: String?,
        phone: String?,
        dob: String?,
        firstName: String?,
        lastName: String?,
        gender: String?
    ): LiveData<Resource<StatusResponse>> {
        return convertToLiveData(
            userInfoRemoteDataSource.updateUserInfo(
                email,
                phone,
                dob,
                firstName,
                lastName,
                gender
            )
        )
    }

    override fun getCorporateInfo(codeNumber: String): LiveData<Resource<CorporateJson>> {
        return convertToLiveData(userInfoRemoteDataSource.getCorporateInfo(codeNumber))
    }

    /**
     * Any exception thrown by the remote call becomes Result.failure. A response whose body is
     * null still yields Result.success(null), so callers must check the value as well as the
     * outcome.
     */
    override suspend fun coGetCorporateInfo(code: String): Result<CorporateJson?> {
        return try {
            val responseBody = userInfoRemoteDataSource.coGetCorporateInfo(code).body()
            Result.success(responseBody)
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }

    /**
     * With isRefresh true, the remote result is returned and, when it is a Success carrying data,
     * also cached. With isRefresh false, only the local copy is read and there is no remote
     * fallback, unlike coGetLandingPage.
     */
    override fun getLandingPage(
        employerId: String,
        isRefresh: Boolean
    ): LiveData<Resource<LandingPage>> {
        return if (isRefresh) {
            val responseBody =
                userInfoRemoteDataSource.getLandingPage(employerId).doOnSuccess { resource ->
                    if (resource is Resource.Success) {
                        // Stores a copy whose employerId is overwritten with the requested id, so
                        // a later local lookup by the same id finds it; for example, a refresh for
                        // "42" is cached under "42" whatever id the server put in the body.
                        resource.data?.let {
                            // The write is started on the io scheduler and is neither awaited nor
                            // observed, so the caller's LiveData receives the page without waiting
                            // for the cache update.
                            userInfoLocalDataSource.insertLandingPage(it.copy(employerId = employerId))
                                .subscribeOn(Schedulers.io()).subscribe()
                        }
                    }
                }
            toLiveData(responseBody)
        } else {
            toLiveData(userInfoLocalDataSource.getLandingPage(employerId))
        }
    }

    /**
     * Takes an Int id, but the local store is read with a String key, so the id is converted with
     * toString, matching the key that getFromRemote writes.
     */
    override suspend fun coGetLandingPage(
        employerId: Int,
        isRefresh: Boolean
    ): Resource<LandingPage> {
        return if (isRefresh) {
            getFromRemote(employerId)
        } else {
            // await suspends until the Rx local read completes. Any Resource other than Success
            // falls through to a remote fetch, which also refreshes the cache when it succeeds.
            val localLandingPage =
                userInfoLocalDataSource.getLandingPage(employerId.toString()).await()
            if (localLandingPage is Resource.Success) localLandingPage
            else getFromRemote(employerId)
        }
    }

    // Fetches the landing page remotely and caches a successful result locally under the employer id.
    private suspend fun getFromRemote(employerId: Int): Resource<LandingPage> {
        // Non-Success results are returned untouched and nothing is written, so a failed fetch
        // never overwrites an earlier cached page.
        val saved = userInfoRemoteDataSource.coGetLandingPage(employerId)
        if (saved is Resource.Success) {
            saved.data?.let {
                userInfoLocalDataSource.insertLandingPage(it.copy(employerId = employerId.toString()))
                    .subscribeOn(
                        Schedulers.io()
                    ).subscribe()
            }
        }
        return saved
    }

    /**
     * Read from local storage only; nothing in this method triggers a remote refresh.
     */
    override fun getMentalHealthDialogInfo(): Flow<MentalHealthInfo> {
        return userInfoLocalDataSource.getMentalHealthDialogInfo()
    }

    override fun getMarketplaceUrl(): LiveData<Resource<MarketPlaceUrl>> {
        return toLiveData(userInfoRemoteDataSource.getMarketplaceUrl())
    }

    override fun login(email: String, password: String): LiveData<Resource<User>> {
        return toLiveData(userInfoRemoteDataSource.login(email, password))
    }

    override fun updateEmployee(
        employerCode: String?,
        employeeId: String?,
        nric: String?,
        jobTitleId: Int?,
        relationship: String?,
        relationShipNric: String?,
        subCompanyId: Int?,
        category: FitPlusCategory?,
        policyNumber: String?,
        companyId: String?
    ): LiveData<Resource<User>> {
        return toLiveData(
            userInfoRemoteDataSource.updateEmployee(
                employerCode,
                employeeId,
                nric,
                jobTitleId,
                relationship,
                relationShipNric,
                subCompanyId,
                category,
                policyNumber,
                companyId
            )
        )
    }

    override fun clearEmployee(): LiveData<Resource<User>> {
        return toLiveData(userInfoRemoteDataSource.clearEmployee())
    }

    override fun updatePassword(oldPassword: String, newPassword: String): LiveData<Resource<User>> {
        return toLiveData(userInfoRemoteDataSource.updatePassword(oldPassword, newPassword))
    }

    override fun deleteAccount(id: Int): LiveData<Resource<StatusResponse>> {
        return toLiveData(userInfoRemoteDataSource.deleteAccount(id))
    }

    override fun getDeleteReasons(): LiveData<Resource<List<DeleteAccountReason>>> {
        return toLiveData(userInfoRemoteDataSource.getDeleteReasons())
    }

    /**
     * Unlike the other suspend functions here, this one moves the call onto Dispatchers.IO itself.
     * The others run on the caller's dispatcher unless their data source switches.
     */
    override suspend fun getPublicPremium(): Resource<PublicPremium> {
        return withContext(Dispatchers.IO) {
            userInfoRemoteDataSource.getPublicPremium()
        }
    }

    /**
     * Takes a promo code id, whereas joinPremiumPlus takes the promo code string; both return the
     * same payment response type.
     */
    override fun joinProgramme(
        packageName: String,
        id: String,
        promoCodeId: Int?,
        paymentOptionId: Int?
    ): LiveData<Resource<RazorChallengePaymentResponse>> {
        return toLiveData(
            userInfoRemoteDataSource.joinProgramme(
                packageName,
                id,
                promoCodeId,
                paymentOptionId
            )
        )
    }

    override fun joinPremiumPlus(
        packageName: String,
        id: String,
        promoCode: String?,
        paymentOptionId: Int?
    ): LiveData<Resource<RazorChallengePaymentResponse>> {
        return toLiveData(
            userInfoRemoteDataSource.joinPremiumPlus(
                packageName,
                id,
                promoCode,
                paymentOptionId
            )
        )
    }

    /**
     * A suspend variant whose parameters and response type differ from joinPremiumPlus; the
     * Resource is returned exactly as the data source produced it, with no thread switch here.
     */
    override suspend fun coJoinPremiumPlus(
        packageName: String?,
        phone: String?,
        promoCode: String?,
        nric: String?
    ): Resource<JoinProgrammeResponse> {
        return userInfoRemoteDataSource.coJoinPremiumPlus(packageName, phone, promoCode, nric)
    }

    override fun getDeactivateReasons(): LiveData<Resource<DeactivateReasons>> {
        return toLiveData(userInfoRemoteDataSource.getDeactivateReasons())
    }

    override fun deactivatePremium(selected: String): LiveData<Resource<User>> {
        return toLiveData(userInfoRemoteDataSource.deactivatePremium(selected))
    }

    /**
     * Only email, first and last name, date of birth and sex are non-null. Password, phone,
     * employer, oauth and provider fields may be null, and every argument is forwarded unchanged
     * in the same order.
     */
    override fun register(
        email: String,
        password: String?,
        firstName: String,
        lastName: String,
        dateOfBirth: Date,
        sex: String,
        phoneNo: String?,
        phoneCode: String?,
        appId: String?,
        employer: String?,
        oauthAppId: String?,
        oauthAppSecret: String?,
        oauthUuid: String?,
        provider: String?
    ): LiveData<Resource<User>> {
        return toLiveData(
            userInfoRemoteDataSource.register(
                email,
                password,
                firstName,
                lastName,
                dateOfBirth,
                sex,
                phoneNo,
                phoneCode,
                appId,
                employer,
                oauthAppId,
                oauthAppSecret,
                oauthUuid,
                provider
            )
        )
    }

    override fun generatePinCode(phoneNumber: String): LiveData<Resource<SuccessResponse>> {
        return toLiveData(userInfoRemoteDataSource.generatePinCode(phoneNumber))
    }

    override fun verifyPinCode(pinCode: Int): LiveData<Resource<SuccessResponse>> {
        return toLiveData(userInfoRemoteDataSource.verifyPinCode(pinCode))
    }

    override fun undeleteAccount(): LiveData<Resource<SuccessResponse>> {
        return toLiveData(userInfoRemoteDataSource.undeleteAccount())
    }

    override fun validatePremiumPromoCode(
        packageType: PackageType,
        code: String
    ): LiveData<Resource<PublicPremium>> {
        return toLiveData(userInfoRemoteDataSource.validatePremiumPromoCode(packageType, code))
    }

    /**
     * Takes the same packageType and code as validatePremiumPromoCode but calls a separate
     * premium-plus validation; both yield a PublicPremium.
     */
    override fun validatePremiumPlusPromoCode(
        packageType: PackageType,
        code: String
    ): LiveData<Resource<PublicPremium>> {
        return toLiveData(userInfoRemoteDataSource.validatePremiumPlusPromoCode(packageType, code))
    }

    override fun forgotPassword(email: String): LiveData<Resource<SuccessResponse>> {
        return toLiveData(userInfoRemoteDataSource.forgotPassword(email))
    }

    /**
     * Uses convertToLiveData and returns the raw ResponseBody, as updateSubCompany does; the data
     * source method it calls is updateEmployeePositionId.
     */
    override fun updateEmployeePosition(jobTitleId: Int?): LiveData<Resource<ResponseBody>> {
        return convertToLiveData(userInfoRemoteDataSource.updateEmployeePositionId(jobTitleId))
    }

    /**
     * perPage, page and search are all nullable and forwarded as given, so any paging defaults are
     * left to the data source.
     */
    override fun getUserPromoCodeHistory(
        perPage: Int?,
        page: Int?,
        search: String?
    ): LiveData<Resource<PromoCodeHistoryListResponse>> {
        return toLiveData(userInfoRemoteDataSource.getUserPromoCodes(perPage, page, search))
    }

    override fun validatePromoCode(code: String): LiveData<Resource<SuccessResponse>> {
        return toLiveData(userInfoRemoteDataSource.validatePromoCode(code))
    }

    override suspend fun getPremiumPlus(): Resource<PremiumPlus> {
        return userInfoRemoteDataSource.getPremiumPlus()
    }

    override suspend fun getAcademyLink(): Resource<AcademyLinkResponse> {
        return userInfoRemoteDataSource.getAcademyLink()
    }

    override suspend fun updateTimeZone(zoneId: ZoneId): Resource<SuccessResponse> {
        return userInfoRemoteDataSource.updateTimeZone(zoneId)
    }

    override suspend fun updateMarketingEmail(enabled: Boolean): Resource<SuccessResponse> {
        return userInfoRemoteDataSource.updateMarketingEmail(enabled)
    }

    /**
     * This and the next two Flows come straight from local storage and emit whatever it holds; no
     * remote call refreshes them here.
     */
    override fun showPremiumPlusEnabled(): Flow<Boolean> {
        return userInfoLocalDataSource.showPremiumPlusEnabled()
    }

    override fun allowDeleteFoodLogMeal(): Flow<Boolean> {
        return userInfoLocalDataSource.allowDeleteFoodLogMeal()
    }

    override fun getBmiReferenceLink(): Flow<HealthManagementReferenceLink> {
        return userInfoLocalDataSource.getBmiReferenceLink()
    }

    /**
     * Emits loading first, then a local Success if one exists, otherwise the remote result. Unlike
     * getFromRemote, it does not write the remote result to local storage, so repeated calls keep
     * fetching remotely until the cache is filled by another path.
     */
    override fun getLatestLandingPage(employerId: String): Flow<Resource<LandingPage>> = flow {
        // A non-numeric or out-of-range id becomes 0: "17" gives 17 but "abc" gives 0, and that 0
        // is then used for both the local and the remote lookup.
        val id = employerId.toIntOrNull() ?: 0
        emit(Resource.loading())
        // Uses the suspend local read with the Int id, whereas coGetLandingPage awaits the Rx read
        // with the String form.
        val localDatabase = userInfoLocalDataSource.coGetLandingPage(id)
        if (localDatabase is Resource.Success) {
            emit(localDatabase)
        } else {
            val remote = userInfoRemoteDataSource.coGetLandingPage(id)
            emit(remote)
        }
    }
}
