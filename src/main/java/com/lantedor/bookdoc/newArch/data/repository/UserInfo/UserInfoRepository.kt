/*
 * Declares the operations screens use for login, registration, profile edits, account deletion,
 * employer linking and premium-package purchases. Most of them return LiveData wrapping a
 * Resource, so callers observe a result instead of receiving it directly. The suspend functions
 * instead return a Resource, a Result or a bare value, and mentalHealthDialogInfo streams through
 * a Flow. The interface itself holds no state, and currentUser is the only member read as a plain
 * value rather than observed or awaited.
 */
package com.lantedor.bookdoc.newArch.data.repository.UserInfo

import androidx.lifecycle.LiveData

import com.lantedor.bookdoc.newArch.data.local.models.MentalHealthInfo
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.AcademyLinkResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.JoinProgrammeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.PremiumPlus
import com.lantedor.bookdoc.newArch.data.remote.models.response.PromoCodeHistoryListResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.UserResponse
import com.lantedor.bookdoc.newArch.models.StatusResponse
import com.lantedor.bookdoc.newArch.models.userinfo.LandingPage
import com.lantedor.bookdoc.newArch.models.userinfo.PackageType
import com.lantedor.bookdoc.newArch.models.userinfo.PublicPremium
import com.lantedor.bookdoc.oldArch.common.model.CorporateJson
import com.lantedor.bookdoc.oldArch.common.model.DeleteAccountReason
import com.lantedor.bookdoc.oldArch.common.model.EmployerResponse
import com.lantedor.bookdoc.oldArch.common.model.FitPlusCategory
import com.lantedor.bookdoc.oldArch.common.model.MarketPlaceUrl
import com.lantedor.bookdoc.oldArch.common.model.User

import java.io.File
import java.util.Date

import kotlinx.coroutines.flow.Flow

import okhttp3.ResponseBody

interface UserInfoRepository {

    /**
     * Nullable, so callers must handle the case where no user is available; unlike every other
     * member it is neither observable nor suspending.
     */
    val currentUser: User?

    val publicPremium: LiveData<Resource<PublicPremium>>

    /**
     * All three paging and search arguments are nullable, so callers can omit any of them; what a
     * null means for the request is left to the implementation.
     */
    fun getUserPromoCodeHistory(
        perPage: Int?,
        page: Int?,
        search: String?
    ): LiveData<Resource<PromoCodeHistoryListResponse>>

    fun validatePromoCode(code: String): LiveData<Resource<SuccessResponse>>

    val deleteReasons: LiveData<Resource<List<DeleteAccountReason>>>
    fun login(email: String, password: String): LiveData<Resource<User>>
    fun register(
        email: String,
        password: String,
        firstName: String,
        lastName: String,
        dateOfBirth: Date,
        sex: String,
        phoneNo: String,
        phoneCode: String,
        appId: String,
        employer: String,
        oauthAppId: String,
        oauthAppSecret: String,
        oauthUuid: String,
        provider: String
    ): LiveData<Resource<User>>

    fun forgotPassword(email: String): LiveData<Resource<SuccessResponse>>
    fun generatePinCode(phoneNo: String): LiveData<Resource<SuccessResponse>>
    fun verifyPinCode(pinCode: Int): LiveData<Resource<SuccessResponse>>
    fun updatePassword(oldPassword: String, newPassword: String): LiveData<Resource<User>>

    /**
     * Every field defaults to null, so a caller can name just the fields it changes, for example
     * updateUserInfo(phone = newPhone). Kotlin applies these defaults to calls made through the
     * interface, and overriding implementations cannot declare defaults of their own.
     */
    fun updateUserInfo(
        email: String? = null,
        phone: String? = null,
        dob: String? = null,
        firstName: String? = null,
        lastName: String? = null,
        gender: String? = null
    ): LiveData<Resource<StatusResponse>>

    fun deleteAccount(id: Int): LiveData<Resource<StatusResponse>>
    fun undeleteAccount(): LiveData<Resource<SuccessResponse>>
    fun uploadPhoto(newProfilePic: File): LiveData<Resource<UserResponse>>
    fun removePhoto(id: Int): LiveData<Resource<UserResponse>>
    val marketplaceUrl: LiveData<Resource<MarketPlaceUrl>>
    val employerInfo: LiveData<Resource<EmployerResponse>>
    /**
     * promoCodeId has a default but paymentOptionId after it does not, so a caller that skips the
     * promo code must pass paymentOptionId by name, as in joinProgramme(name, id, paymentOptionId
     * = 3).
     */
    fun joinProgramme(
        packageName: String,
        id: String,
        promoCodeId: Int? = null,
        paymentOptionId: Int?
    ): LiveData<Resource<JoinProgrammeResponse>>


    /**
     * Unlike joinProgramme, this takes the promo code as a required String rather than an optional
     * Int id.
     */
    fun joinPremiumPlus(
        packageName: String,
        id: String,
        promoCode: String,
        paymentOptionId: Int?
    ): LiveData<Resource<JoinProgrammeResponse>>


    /**
     * employerId is a String defaulting to "0" here, while coGetLandingPage takes an Int
     * defaulting to 0, so callers moving between the two must convert the id.
     */
    fun getLandingPage(employerId: String = "0", isRefresh: Boolean = true): LiveData<Resource<LandingPage>>

    fun updateEmployee(
        employerCode: String,
        employeeId: String,
        nric: String,
        jobTitleId: Int?,
        relationship: String,
        relationShipNric: String,
        subCompanyId: Int?,
        category: FitPlusCategory? = null,
        policyNumber: String? = null,
        companyId: String? = null
    ): LiveData<Resource<User>>

    /**
     * Both this and updateSubCompany return the raw OkHttp ResponseBody rather than a parsed
     * model, which leaves interpreting the body to the caller.
     */
    fun updateEmployeePosition(jobTitleId: Int?): LiveData<Resource<ResponseBody>>
    fun updateSubCompany(subCompanyId: Int?): LiveData<Resource<ResponseBody>>
    fun clearEmployee(): LiveData<Resource<User>>


    //Corporate Settings

    fun getCorporateInfo(codeNumber: String): LiveData<Resource<CorporateJson>>

    /**
     * Coroutine counterpart of getCorporateInfo that reports its outcome as a kotlin.Result rather
     * than as an observed Resource.
     */
    suspend fun coGetCorporateInfo(code: String): Result<CorporateJson>

    //Premium Pass

    fun validatePremiumPromoCode(
        packageType: PackageType,
        code: String
    ): LiveData<Resource<PublicPremium>>

    fun validatePremiumPlusPromoCode(
        packageType: PackageType,
        code: String
    ): LiveData<Resource<PublicPremium>>

    val premiumPlus: LiveData<Resource<PremiumPlus>>

    suspend fun coGetPremiumPlus(): Resource<PremiumPlus>

    /**
     * Returns a bare, non-null LandingPage with no Resource wrapper, so failures can reach the
     * caller only as thrown exceptions.
     */
    suspend fun coGetLandingPage(employerId: Int = 0 , isRefresh:Boolean = true): LandingPage

    suspend fun coJoinPremiumPlus(packageName: String, phone: String, promoCode: String, nric: String): Resource<JoinProgrammeResponse>

    suspend fun getAcademyLink(): Resource<AcademyLinkResponse>

    /**
     * The Flow carries nullable values, so collectors must handle null as well as a populated
     * MentalHealthInfo.
     */
    val mentalHealthDialogInfo: Flow<MentalHealthInfo?>

}
