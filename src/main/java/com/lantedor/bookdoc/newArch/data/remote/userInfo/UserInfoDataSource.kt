/*
 * Declares the operations a user info source may provide, returning either RxJava types or results
 * from suspend functions. Almost every method has a default body that throws NotImplementedError,
 * so an implementer overrides only what it supports. clearEmployee has no default and must always
 * be implemented, while getAcademyLink and coGetPremiumPlus default to Resource.loading() instead
 * of throwing. Results come back in two shapes: wrapped in Resource, or as a raw Retrofit Response
 * that leaves status handling to the caller.
 */
package com.lantedor.bookdoc.newArch.data.remote.userInfo

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.request.LandingPageResponse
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

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import java.io.File
import java.util.Date

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Because the default bodies throw while the method runs, calling an operation an implementer left
 * out fails at the call itself, before any Single, Observable or Completable exists to subscribe
 * to.
 */
interface UserInfoDataSource {
    fun getPremiumPlus(): Single<Resource<PremiumPlus>> = throw NotImplementedError()
    /**
     * Suspend counterpart of the join calls, with every argument nullable, returning the Resource
     * directly instead of through a Single.
     */
    suspend fun coJoinPremiumPlus(packageName: String?,
                                  phone: String?,
                                  promoCode: String?,
                                  nric: String?
                                  ) : Resource<JoinProgrammeResponse> = throw NotImplementedError()

    /**
     * joinPremiumPlus takes the promo code as a string, while joinProgramme below takes a numeric
     * promoCodeId; the other three arguments match.
     */
    fun joinPremiumPlus(
        packageName: String,
        id: String,
        promoCode: String?,
        paymentOptionId: Int?,
    ): Single<Resource<JoinProgrammeResponse>> = throw NotImplementedError()

    fun joinProgramme(
        packageName: String,
        id: String,
        promoCodeId: Int?,
        paymentOptionId: Int?,
    ): Single<Resource<JoinProgrammeResponse>> = throw NotImplementedError()

    fun login(email: String, password: String): Single<Resource<User>> = throw NotImplementedError()

    /**
     * Password and every field from phoneNo onward are nullable, while email, both names,
     * dateOfBirth as a Date and sex are required.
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
    ): Single<Resource<User>> = throw NotImplementedError()

    fun forgotPassword(email: String): Single<Resource<SuccessResponse>> = throw NotImplementedError()

    /**
     * Rx and suspend forms of the same corporate lookup; both return the raw Response, and only
     * the suspend form accepts a null code.
     */
    fun getCorporateInfo(codeNumber: String): Single<Response<CorporateJson>> = throw NotImplementedError()

    suspend fun coGetCorporateInfo(code: String?): Response<CorporateJson> = throw NotImplementedError()

    fun getDeleteReasons(): Single<Resource<List<DeleteAccountReason>>>  = throw NotImplementedError()

    fun deleteAccount(id: Int): Single<Resource<StatusResponse>> = throw NotImplementedError()

    fun getLandingPage(employerId: String): Single<Resource<LandingPage>> = throw NotImplementedError()

    /**
     * Completable reports only completion or failure, with no value.
     */
    fun insertLandingPage(landingPage: LandingPage): Completable = throw NotImplementedError()

    /**
     * Unlike getLandingPage, which takes the employer id as a String and wraps a LandingPage in
     * Resource, this takes an Int and returns the raw LandingPageResponse.
     */
    suspend fun coGetLandingPage(employerId: Int): Response<LandingPageResponse> =
        throw NotImplementedError()

    /**
     * Profile photo calls return an Observable of a raw Response of UserResponse rather than a
     * Resource.
     */
    fun removePhoto(id:Int): Observable<Response<UserResponse>> = throw NotImplementedError()

    fun uploadPic(newProfilePic: File,): Observable<Response<UserResponse>> = throw NotImplementedError()

    fun undeleteAccount(): Single<Resource<SuccessResponse>> = throw NotImplementedError()

    /**
     * These two updates return the raw ResponseBody, leaving any parsing to the caller.
     */
    fun updateSubCompany(subCompanyId: Int?): Observable<Response<ResponseBody>> = throw NotImplementedError()

    fun updateEmployeePositionId(employeePositionId: Int?): Observable<Response<ResponseBody>> = throw NotImplementedError()

    /**
     * Every argument is nullable, including category and policyNumber.
     */
    fun updateEmployee(
        employerCode: String?,
        employeeId: String?,
        nric: String?,
        jobTitleId: Int?,
        relationship: String?,
        relationShipNric: String?,
        subCompanyId: Int?,
        category : FitPlusCategory?,
        policyNumber : String?,
        companyId: String?
    ): Single<Resource<User>> = throw NotImplementedError()

    /**
     * The only member without a default body, so each implementation must supply it.
     */
    fun clearEmployee(): Single<Resource<User>>

    fun validatePromoCode(code:String): Single<Resource<SuccessResponse>> = throw NotImplementedError()

    fun getMarketplaceUrl(): Single<Resource<MarketPlaceUrl>>  = throw NotImplementedError()

    fun updateUserInfo(
        email: String?,
        phone: String?,
        dob: String?,
        firstName: String?,
        lastName: String?,
        gender: String?
    ): Observable<Response<StatusResponse>>  = throw NotImplementedError()

    fun getPublicPremium(): Single<Resource<PublicPremium>> = throw NotImplementedError()

    /**
     * Defaults to Resource.loading() rather than throwing, so an implementation that leaves it out
     * yields a loading result instead of an error.
     */
    suspend fun getAcademyLink(): Resource<AcademyLinkResponse> = Resource.loading()


    fun getUserPromoCodes(
        perPage: Int?,
        page: Int?,
        query: String?
    ): Single<Resource<PromoCodeHistoryListResponse>> = throw NotImplementedError()

    fun getEmployerInfo(): Observable<Response<EmployerResponse>>  = throw NotImplementedError()

    /**
     * Both premium promo validations take the same arguments and return PublicPremium; they differ
     * only in which method an implementer overrides.
     */
    fun validatePremiumPromoCode(
        packageType: PackageType,
        code: String
    ): Single<Resource<PublicPremium>> = throw NotImplementedError()

    fun validatePremiumPlusPromoCode(
        packageType: PackageType,
        code: String
    ): Single<Resource<PublicPremium>> = throw NotImplementedError()

    fun verifyPinCode(pinCode: Int): Single<Resource<SuccessResponse>> = throw NotImplementedError()

    fun generatePinCode(phoneNumber: String): Single<Resource<SuccessResponse>> = throw NotImplementedError()

    /**
     * Like getAcademyLink, defaults to Resource.loading(), whereas the Rx getPremiumPlus above
     * throws when not overridden.
     */
    suspend fun coGetPremiumPlus(): Resource<PremiumPlus> = Resource.loading()
}
