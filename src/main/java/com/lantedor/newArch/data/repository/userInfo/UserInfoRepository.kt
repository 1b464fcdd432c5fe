/*
 * Declares the user account contract. It covers login, registration and password flows, profile
 * and employer updates, landing-page and premium data, joining programmes, promo codes, account
 * deletion and profile photos. Three delivery styles are used: LiveData of Resource for most
 * one-shot requests, Flow for streamed values such as the landing page and boolean settings, and
 * suspend functions returning Resource or kotlin.Result. Some operations come in a LiveData form
 * and a co-prefixed suspend form, such as getLandingPage and coGetLandingPage. Their parameter
 * types differ, so keep them in step when editing either one.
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
import com.lantedor.newArch.models.StatusResponse
import com.lantedor.newArch.models.userinfo.DeactivateReasons
import com.lantedor.newArch.models.userinfo.LandingPage
import com.lantedor.newArch.models.userinfo.PackageType
import com.lantedor.newArch.models.userinfo.PublicPremium
import com.lantedor.oldArch.common.model.CorporateJson
import com.lantedor.oldArch.common.model.DeleteAccountReason
import com.lantedor.oldArch.common.model.EmployerResponse
import com.lantedor.oldArch.common.model.FitPlusCategory
import com.lantedor.oldArch.common.model.MarketPlaceUrl
import com.lantedor.oldArch.common.model.User

import java.io.File
import java.time.ZoneId
import java.util.Date

import kotlin.Result

import kotlinx.coroutines.flow.Flow

import okhttp3.ResponseBody

interface UserInfoRepository {
    fun login(email: String, password: String): LiveData<Resource<User>>
    fun forgotPassword(email: String): LiveData<Resource<SuccessResponse>>
    fun getEmployerInfo(): LiveData<Resource<EmployerResponse>>
    /**
     * Every field defaults to null, so a caller can name only the fields it edits, as in
     * updateUserInfo(phone = value).
     */
    fun updateUserInfo(
        email: String? = null,
        phone: String? = null,
        dob: String? = null,
        firstName: String? = null,
        lastName: String? = null,
        gender: String? = null
    ): LiveData<Resource<StatusResponse>>

    fun updatePassword(oldPassword: String, newPassword: String): LiveData<Resource<User>>
    /**
     * The first seven arguments have no default and must be given, though each may be null.
     * category, policyNumber and companyId default to null.
     */
    fun updateEmployee(
        employerCode: String?,
        employeeId: String?,
        nric: String?,
        jobTitleId: Int?,
        relationship: String?,
        relationShipNric: String?,
        subCompanyId: Int?,
        category: FitPlusCategory? = null,
        policyNumber: String? = null,
        companyId: String? = null
    ): LiveData<Resource<User>>

    fun clearEmployee(): LiveData<Resource<User>>
    /**
     * password is nullable, as are oauthAppId, oauthAppSecret, oauthUuid and provider, so the
     * signature allows a call without a password. dateOfBirth is a Date, while the other personal
     * fields are strings.
     */
    fun register(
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
    ): LiveData<Resource<User>>

    /**
     * Here employerId is a String defaulting to "0", while coGetLandingPage takes an Int
     * defaulting to 0. A caller switching between the two must convert the id. isRefresh defaults
     * to true in both.
     */
    fun getLandingPage(employerId: String = "0", isRefresh: Boolean = true): LiveData<Resource<LandingPage>>
    /**
     * Unlike getLandingPage, this has no default employer id and no refresh flag.
     */
    fun getLatestLandingPage(employerId: String): Flow<Resource<LandingPage>>
    suspend fun coGetLandingPage(employerId: Int = 0, isRefresh: Boolean = true): Resource<LandingPage>
    suspend fun getPremiumPlus(): Resource<PremiumPlus>
    suspend fun getPublicPremium(): Resource<PublicPremium>
    suspend fun getAcademyLink(): Resource<AcademyLinkResponse>
    /**
     * Returns kotlin.Result holding a nullable CorporateJson, so a successful result can still
     * carry null. getCorporateInfo instead uses a Resource whose type argument is non-null.
     */
    suspend fun coGetCorporateInfo(code: String): Result<CorporateJson?>
    fun getCorporateInfo(codeNumber: String): LiveData<Resource<CorporateJson>>
    /**
     * promoCodeId defaults to null, but paymentOptionId, which follows it, has no default. A
     * caller that skips promoCodeId must pass paymentOptionId by name.
     */
    fun joinProgramme(
        packageName: String,
        id: String,
        promoCodeId: Int? = null,
        paymentOptionId: Int?
    ): LiveData<Resource<RazorChallengePaymentResponse>>

    /**
     * All four parameters are nullable with no defaults. The result is a JoinProgrammeResponse
     * rather than the RazorChallengePaymentResponse returned by joinPremiumPlus.
     */
    suspend fun coJoinPremiumPlus(
        packageName: String?,
        phone: String?,
        promoCode: String?,
        nric: String?
    ): Resource<JoinProgrammeResponse>

    /**
     * The promo code is passed here as a String, whereas joinProgramme takes a numeric
     * promoCodeId.
     */
    fun joinPremiumPlus(
        packageName: String,
        id: String,
        promoCode: String?,
        paymentOptionId: Int?
    ): LiveData<Resource<RazorChallengePaymentResponse>>

    fun getBmiReferenceLink(): Flow<HealthManagementReferenceLink>
    fun verifyPinCode(pinCode: Int): LiveData<Resource<SuccessResponse>>
    fun generatePinCode(phoneNo: String): LiveData<Resource<SuccessResponse>>
    fun getDeleteReasons(): LiveData<Resource<List<DeleteAccountReason>>>
    fun deleteAccount(id: Int): LiveData<Resource<StatusResponse>>
    fun undeleteAccount(): LiveData<Resource<SuccessResponse>>
    fun uploadPhoto(newProfilePic: File): LiveData<Resource<User>>
    fun removePhoto(id: Int): LiveData<Resource<User>>
    /**
     * Both premium validators take a package type and a code and return PublicPremium.
     * validatePromoCode takes only the code and returns a plain SuccessResponse.
     */
    fun validatePremiumPromoCode(
        packageType: PackageType,
        code: String
    ): LiveData<Resource<PublicPremium>>

    fun validatePremiumPlusPromoCode(
        packageType: PackageType,
        code: String
    ): LiveData<Resource<PublicPremium>>

    fun validatePromoCode(code: String): LiveData<Resource<SuccessResponse>>
    /**
     * All three arguments are nullable with no defaults, so the paging and search values must be
     * passed explicitly, even as null.
     */
    fun getUserPromoCodeHistory(
        perPage: Int?,
        page: Int?,
        search: String?
    ): LiveData<Resource<PromoCodeHistoryListResponse>>

    /**
     * This flag and showPremiumPlusEnabled stream bare booleans with no Resource wrapper, so they
     * carry no loading or error state.
     */
    fun allowDeleteFoodLogMeal(): Flow<Boolean>
    fun deactivatePremium(selected: String): LiveData<Resource<User>>
    fun getDeactivateReasons(): LiveData<Resource<DeactivateReasons>>
    /**
     * Returns the raw OkHttp ResponseBody inside a Resource, as updateSubCompany does, so callers
     * read the body themselves.
     */
    fun updateEmployeePosition(jobTitleId: Int?): LiveData<Resource<ResponseBody>>
    fun showPremiumPlusEnabled(): Flow<Boolean>
    fun getMarketplaceUrl(): LiveData<Resource<MarketPlaceUrl>>
    fun updateSubCompany(subCompanyId: Int?): LiveData<Resource<ResponseBody>>
    fun getMentalHealthDialogInfo(): Flow<MentalHealthInfo>
    suspend fun updateMarketingEmail(enabled: Boolean): Resource<SuccessResponse>
    /**
     * The zone is passed as a java.time ZoneId rather than a string, so turning it into a request
     * value is left to the implementation.
     */
    suspend fun updateTimeZone(zoneId: ZoneId): Resource<SuccessResponse>
}
