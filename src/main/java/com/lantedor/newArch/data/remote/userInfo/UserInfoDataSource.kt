/*
 * Declares remote user-account operations (profile edits, corporate and employer data, login and
 * registration, premium and programme joining, PIN checks, promo codes and settings) across RxJava
 * types, suspend functions and one Flow. Almost every member has a default body, so an
 * implementation overrides only what it serves. Unoverridden Rx members and most suspend members
 * throw NotImplementedError when called, while the last three suspend members return a loading
 * Resource instead. Results come back either as a raw Retrofit Response or wrapped in Resource, so
 * how a caller checks for failure depends on the method.
 */
package com.lantedor.newArch.data.remote.userInfo

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.AcademyLinkResponse
import com.lantedor.newArch.data.remote.models.response.PremiumPlus
import com.lantedor.newArch.data.remote.models.response.PromoCodeHistoryListResponse
import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.newArch.data.remote.payment.JoinProgrammeResponse
import com.lantedor.newArch.data.remote.payment.RazorChallengePaymentResponse
import com.lantedor.newArch.models.StatusResponse
import com.lantedor.newArch.models.userinfo.DeactivateReasons
import com.lantedor.newArch.models.userinfo.LandingPage
import com.lantedor.newArch.models.userinfo.PublicPremium
import com.lantedor.oldArch.common.model.CorporateJson
import com.lantedor.oldArch.common.model.DeleteAccountReason
import com.lantedor.oldArch.common.model.EmployerResponse
import com.lantedor.oldArch.common.model.FitPlusCategory
import com.lantedor.oldArch.common.model.MarketPlaceUrl
import com.lantedor.oldArch.common.model.User
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Only clearEmployee and getLatestLandingPage lack a default body, so every implementing class
 * must provide those two and may leave the rest.
 */
interface UserInfoDataSource {
    /**
     * Returns the raw Retrofit Response, so the caller reads the HTTP status and body itself. The
     * default throws as soon as the function is called, before any Observable exists to subscribe
     * to.
     */
    fun updateUserInfo(
        email:String?,
        phone:String?,
        dob:String?,
        firstName:String?,
        lastName:String?,
        gender:String?
    ):Observable<Response<StatusResponse>>{
        throw NotImplementedError()
    }

    fun getCorporateInfo(codeNumber: String): Single<Response<CorporateJson>> {
        throw NotImplementedError()
    }

    /**
     * Coroutine counterpart of getCorporateInfo with the same raw Response result. Overriding one
     * does not supply the other.
     */
    suspend fun coGetCorporateInfo(code: String): Response<CorporateJson>{
        throw NotImplementedError()
    }

    fun updateSubCompany(subCompanyId:Int?):Observable<Response<ResponseBody>>{
        throw NotImplementedError()
    }

    fun uploadPic(newProfilePic:File):Observable<Response<User>>{
        throw NotImplementedError()
    }

    fun removePhoto(id:Int):Observable<Response<User>>{
        throw NotImplementedError()
    }

    fun getEmployerInfo():Observable<Response<EmployerResponse>> {
        throw NotImplementedError()
    }

    /**
     * Takes the employer id as a String, whereas coGetLandingPage takes an Int, so callers
     * switching between them must convert the id.
     */
    fun getLandingPage(employerId:String):Single<Resource<LandingPage>> {
        throw NotImplementedError()
    }

    suspend fun coGetLandingPage(employerId:Int):Resource<LandingPage> {
        throw NotImplementedError()
    }

    /**
     * Completable signals only completion or error, and no stored value comes back.
     */
    fun insertLandingPage(landingPage: LandingPage):Completable {
        throw NotImplementedError()
    }

    fun getMarketplaceUrl(): Single<Resource<MarketPlaceUrl>> {
        throw NotImplementedError()
    }

    fun login(email: String, password: String):
        Single<Resource<User>> {
        throw NotImplementedError()
    }

    /**
     * The birth date is a Date here, whereas updateUserInfo takes dob as a String, so the two
     * calls expect differently typed birth dates.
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
    ): Single<Resource<User>> {
        throw NotImplementedError()
    }

    fun updateEmployee(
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
    ): Single<Resource<User>> {
        throw NotImplementedError()
    }

    fun deleteAccount(id: Int): Single<Resource<StatusResponse>> {
        throw NotImplementedError()
    }

    fun getDeleteReasons(): Single<Resource<List<DeleteAccountReason>>> {
        throw NotImplementedError()
    }

    suspend fun getPublicPremium():Resource<PublicPremium> {
        throw NotImplementedError()
    }

    /**
     * Identifies the promo code by a numeric id, whereas joinPremiumPlus passes the code text.
     * Both return the same payment response type.
     */
    fun joinProgramme(
        packageName: String,
        id: String,
        promoCodeId: Int?,
        paymentOptionId: Int?
    ): Single<Resource<RazorChallengePaymentResponse>> {
        throw NotImplementedError()
    }

    fun joinPremiumPlus(
        packageName: String,
        id: String,
        promoCode:String?,
        paymentOptionId: Int?
    ): Single<Resource<RazorChallengePaymentResponse>> {
        throw NotImplementedError()
    }

    /**
     * Unlike joinPremiumPlus, takes phone and nric instead of an id and a payment option, and
     * returns JoinProgrammeResponse.
     */
    suspend fun coJoinPremiumPlus(
        packageName: String?,
        phone: String?,
        promoCode:String?,
        nric: String?
    ):Resource<JoinProgrammeResponse> {
        throw NotImplementedError()
    }

    fun getDeactivateReasons(): Single<Resource<DeactivateReasons>> {
        throw NotImplementedError()
    }

    fun deactivatePremium(
        selected: String
    ): Single<Resource<User>> {
        throw NotImplementedError()
    }

    fun generatePinCode(phoneNumber: String): Single<Resource<SuccessResponse>> {
        throw NotImplementedError()
    }

    fun verifyPinCode(pinCode: Int): Single<Resource<SuccessResponse>> {
        throw NotImplementedError()
    }

    fun undeleteAccount():Single<Resource<SuccessResponse>> {
        throw NotImplementedError()
    }

    fun validatePremiumPromoCode(packageType: com.lantedor.newArch.models.userinfo.PackageType, code: String): Single<Resource<PublicPremium>> {

        throw NotImplementedError()

    }

    /**
     * Shares its parameter and result types with validatePremiumPromoCode, so only which method an
     * implementation overrides tells them apart.
     */
    fun validatePremiumPlusPromoCode(packageType: com.lantedor.newArch.models.userinfo.PackageType, code: String): Single<Resource<PublicPremium>> {
        throw NotImplementedError()

    }

    fun forgotPassword(email: String): Single<Resource<SuccessResponse>> {
        throw NotImplementedError()
    }

    fun clearEmployee():Single<Resource<User>>

    fun updateEmployeePositionId(employeePositionId:Int?): Observable<Response<ResponseBody>> {
        throw NotImplementedError()
    }

    /**
     * All three arguments are nullable, and what null means is left to the implementation.
     */
    fun getUserPromoCodes(
        perPage: Int?,
        page: Int?,
        query: String?
    ): Single<Resource<PromoCodeHistoryListResponse>> {
        throw NotImplementedError()
    }

    fun validatePromoCode(code: String): Single<Resource<SuccessResponse>> {
        throw NotImplementedError()
    }

    /**
     * Returns a Flow, so callers collect it and may receive several Resource values over time
     * rather than a single result.
     */
    fun getLatestLandingPage(employerId: String): Flow<Resource<LandingPage>>

    suspend fun getPremiumPlus(): Resource<PremiumPlus> {
        throw NotImplementedError()
    }

    /**
     * Unlike the throwing defaults above, returns a loading Resource without making any request.
     * An implementation that skips this override therefore yields neither data nor an error.
     */
    suspend fun getAcademyLink(): Resource<AcademyLinkResponse> {
        return Resource.Companion.loading()
    }

    /**
     * zoneId is nullable, so an overriding implementation must decide how to send a missing zone.
     */
    suspend fun updateTimeZone(zoneId: ZoneId?): Resource<SuccessResponse> {
        return Resource.Companion.loading()
    }

    suspend fun updateMarketingEmail(
        enabled: Boolean
    ): Resource<SuccessResponse> {
        return Resource.Companion.loading()
    }
}
