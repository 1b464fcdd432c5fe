/*
 * Provides the user-account operations (login, registration, profile, employer, premium and
 * promo-code calls) as thin calls onto the injected RemoteService, usually building one request
 * object from the plain arguments first. Most methods wrap the endpoint's result into a Resource
 * through the mapToResource, mapToResourceList, mapToResourceOnly or toResource helpers. Several
 * methods instead hand back the raw Retrofit Response stream for the caller to inspect. RxJava
 * Single or Observable methods sit beside suspend "co" variants of some calls. The class keeps no
 * mutable state; login and register read the device token, and register reads the locale, from
 * BookDocApp.sAppManager at call time.
 */
package com.lantedor.bookdoc.newArch.data.remote.userInfo

import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.newArch.data.remote.RemoteService
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.request.ChangePasswordRequest
import com.lantedor.bookdoc.newArch.data.remote.models.request.DeleteAccountRequest
import com.lantedor.bookdoc.newArch.data.remote.models.request.JoinPremiumPlusRequest
import com.lantedor.bookdoc.newArch.data.remote.models.request.JoinPublicPremiumRequest
import com.lantedor.bookdoc.newArch.data.remote.models.request.LandingPageResponse
import com.lantedor.bookdoc.newArch.data.remote.models.request.UpdateUserInfoRequest
import com.lantedor.bookdoc.newArch.data.remote.models.request.UserLoginRequest
import com.lantedor.bookdoc.newArch.data.remote.models.request.UserRegisterRequest
import com.lantedor.bookdoc.newArch.data.remote.models.request.VerifyPinCodeRequest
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
import com.lantedor.bookdoc.newArch.utils.ImageUploadUtils
import com.lantedor.bookdoc.newArch.utils.mapToResource
import com.lantedor.bookdoc.newArch.utils.mapToResourceList
import com.lantedor.bookdoc.newArch.utils.mapToResourceOnly
import com.lantedor.bookdoc.newArch.utils.toResource
import com.lantedor.bookdoc.oldArch.common.model.CorporateJson
import com.lantedor.bookdoc.oldArch.common.model.DeleteAccountReason
import com.lantedor.bookdoc.oldArch.common.model.Employee
import com.lantedor.bookdoc.oldArch.common.model.EmployerResponse
import com.lantedor.bookdoc.oldArch.common.model.FitPlusCategory
import com.lantedor.bookdoc.oldArch.common.model.MarketPlaceUrl
import com.lantedor.bookdoc.oldArch.common.model.User

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Holds only the injected RemoteService; every call goes straight to the network, with no caching
 * or retry here.
 */
class UserInfoRemoteDataSource @Inject constructor(
    private val apiService: RemoteService,
) : UserInfoDataSource {


    companion object {
        /**
         * Multipart form field name under which uploadPic sends the profile image.
         */
        const val PROFILE_UPLOAD_KEYWORD: String = "url"
    }

    /**
     * The phone number is passed unchanged and the response is wrapped into a Resource by
     * mapToResource.
     */
    override fun generatePinCode(phoneNumber: String): Single<Resource<SuccessResponse>> {
        return apiService.generatePinCode(phoneNumber).mapToResource()
    }

    override fun updateUserInfo(
        email: String?,
        phone: String?,
        dob: String?,
        firstName: String?,
        lastName: String?,
        gender: String?
    ): Observable<Response<StatusResponse>> {
        // All six fields are nullable and are copied into the request as given. The raw Response
        // is returned without Resource mapping, so the caller must read the HTTP status itself.
        return apiService.updateUserInfo(
            UpdateUserInfoRequest(
                email = email,
                phone = phone,
                dob = dob,
                firstName = firstName,
                lastName = lastName,
                gender = gender
            )
        )
    }

    /**
     * Returns the raw Response; no Resource wrapping is applied.
     */
    override fun getCorporateInfo(codeNumber: String): Single<Response<CorporateJson>> {
        return apiService.getCorporateInfo(codeNumber)
    }

    /**
     * Suspend counterpart of getCorporateInfo that takes the code under a different parameter name
     * and passes it through unchanged.
     */
    override suspend fun coGetCorporateInfo(code: String): Response<CorporateJson> {
        return apiService.coGetCorporateInfo(code)
    }

    /**
     * A null subCompanyId is forwarded as is; nothing here checks it.
     */
    override fun updateSubCompany(subCompanyId: Int?): Observable<Response<ResponseBody>> {
        return apiService.updateSubCompany(subCompanyId)
    }

    /**
     * The public name differs from the service method, updateEmployeePosition, but the nullable id
     * is forwarded unchanged.
     */
    override fun updateEmployeePositionId(employeePositionId: Int?): Observable<Response<ResponseBody>> {
        return apiService.updateEmployeePosition(employeePositionId)
    }

    override fun uploadPic(newProfilePic: File): Observable<Response<UserResponse>> {
        // ImageUploadUtils turns the file's contents into the body of the single part.
        val requestFile: RequestBody = ImageUploadUtils.createRequestBody(file = newProfilePic)

        // MultipartBody.Part is used to send also the actual file name
        val body = MultipartBody.Part.createFormData(
            PROFILE_UPLOAD_KEYWORD,
            newProfilePic.path,
            requestFile
        )
        // The part uses newProfilePic.path, the full path rather than just the file name, as the
        // filename the server receives.
        return apiService.uploadProfilePic(body)
    }

    override fun removePhoto(id: Int): Observable<Response<UserResponse>> {
        return apiService.removeProfilePhoto(id)
    }

    override fun getEmployerInfo(): Observable<Response<EmployerResponse>> {
        return apiService.getEmployerInfo()
    }

    /**
     * Post-processes the mapped result: only a Success whose data is non-null and whose
     * isDefault() is false is changed. For example, a non-default page comes back as a new Success
     * with isShowOptionNumberImage set to true, while a default page, null data or any non-Success
     * Resource passes through untouched.
     */
    override fun getLandingPage(employerId: String): Single<Resource<LandingPage>> {
        return apiService.getLandingPage(employerId).mapToResource()
            .map { resource ->
                var result = resource
                if (resource is Resource.Success) {
                    val landingPage = resource.data
                    if (landingPage != null && !landingPage.isDefault()) {
                        // copy keeps every other field of the page and changes only the flag; a
                        // fresh Success is built around the copy.
                        result = Resource.success(landingPage.copy(isShowOptionNumberImage = true))
                    }
                }
                result
            }
    }

    /**
     * Suspend variant that takes an Int employer id and returns the raw Response instead of a
     * Resource.
     */
    override suspend fun coGetLandingPage(employerId: Int): Response<LandingPageResponse> {
        return apiService.coGetLandingPage(employerId)
    }

    override fun getMarketplaceUrl(): Single<Resource<MarketPlaceUrl>> {
        return apiService.getMarketplaceUrl().mapToResource()
    }

    override fun login(email: String, password: String): Single<Resource<User>> {
        // The device token is read from the app manager at the moment of the call, so a token that
        // is refreshed later is not resent here.
        val loginRequest = UserLoginRequest(
            email = email,
            password = password,
            deviceToken = BookDocApp.sAppManager.deviceToken
        )
        return apiService.login(loginRequest).mapToResource()
    }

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
    ): Single<Resource<User>> {
        // Concatenates the code and the number, e.g. phoneCode "+60" and phoneNo "123456" give
        // "+60123456". When phoneCode is null, phoneNo is used alone and may itself be null.
        val phoneNumberWithCountryCode = if (phoneCode != null) phoneCode+phoneNo else phoneNo
        // The locale comes from calling updateLocale() on the app manager and is sent as its
        // toString() form.
        val localeInString = BookDocApp.sAppManager.updateLocale().toString()
        val deviceToken = BookDocApp.sAppManager.deviceToken
        // The formatter uses the device's default locale and time zone, so the day written out is
        // the one the Date falls on in that zone.
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val dateToStr = formatter.format(dateOfBirth)
        val userRegisterRequest = UserRegisterRequest(
            email = email,
            password = password,
            firstName = firstName,
            lastName = lastName,
            dateOfBirth = dateToStr,
            sex = sex,
            phoneNo = phoneNumberWithCountryCode,
            locale = localeInString,
            appId = appId,
            employer = employer,
            oauthAppId = oauthAppId,
            oauthAppSecret = oauthAppSecret,
            oauthUuid = oauthUuid,
            provider = provider,
            deviceToken = deviceToken
        )
        return apiService.register(userRegisterRequest).mapToResource()
    }

    override fun updateEmployee(
        employerCode: String?,
        employeeId: String?,
        nric: String?,
        jobTitleId: Int?,
        relationship: String?,
        relationShipNric: String?,
        subCompanyId : Int?,
        category: FitPlusCategory?,
        policyNumber : String?,
        companyId : String?
    ): Single<Resource<User>> {
        // relationShipNric is stored under the request field relationshipNircNo and nric under
        // nricNo; the other arguments keep their own names.
        val employee =         Employee(
            employerCode =  employerCode,
            employeeId = employeeId,
            relationship = relationship,
            relationshipNircNo = relationShipNric,
            nricNo = nric,
            jobTitleId = jobTitleId,
            subCompanyId = subCompanyId,
            category = category,
            policyNumber = policyNumber,
            companyId = companyId
        )
        return apiService.updateEmployee(employee).mapToResource()
    }

    override fun clearEmployee(): Single<Resource<User>> {
        return apiService.clearEmployee().mapToResource()
    }


    /**
     * newPassword fills both password and passwordConfirmation, so the confirmation sent always
     * matches. Unlike its neighbours, this method is not part of the UserInfoDataSource override
     * set.
     */
    fun updatePassword(oldPassword: String, newPassword: String): Single<Resource<User>> {
        val changePasswordRequest =
            ChangePasswordRequest(
                oldPassword = oldPassword,
                password = newPassword,
                passwordConfirmation = newPassword
            )
        return apiService.updatePassword(changePasswordRequest).mapToResource()
    }

    override fun deleteAccount(id: Int): Single<Resource<StatusResponse>> {
        val deleteAccountRequest = DeleteAccountRequest(id = id)
        return apiService.deleteAccount(deleteAccountRequest).mapToResource()
    }

    override fun getDeleteReasons(): Single<Resource<List<DeleteAccountReason>>> {
        // The list response goes through mapToResourceList rather than mapToResource.
        return apiService.getDeleteAccountReasons().mapToResourceList()
    }


    override fun getPublicPremium(): Single<Resource<PublicPremium>> {
        return apiService.getPublicPremium().mapToResource()
    }

    override fun joinProgramme(
        packageName: String,
        id: String,
        promoCodeId: Int?,
        paymentOptionId: Int?
    ): Single<Resource<JoinProgrammeResponse>> {
        // The id argument fills the request's id field, while joinPremiumPlus puts the same kind
        // of argument into nric.
        return apiService.joinProgramme(
            JoinPublicPremiumRequest(
                packageType = packageName,
                id = id,
                promoCodeId = promoCodeId,
                paymentOptionId = paymentOptionId
            )
        ).mapToResource()
    }

    override fun joinPremiumPlus(
        packageName: String,
        id: String,
        promoCode: String?,
        paymentOptionId: Int?
    ): Single<Resource<JoinProgrammeResponse>> {
        return apiService.joinPremiumPlus(
            JoinPremiumPlusRequest(
                packageType = packageName,
                nric = id,
                promoCode = promoCode,
                paymentOptionId = paymentOptionId
            )
        ).mapToResource()
    }

    /**
     * Besides the caller's values, this request always sets isAllowShared, isTncAccepted and
     * isMarketingAllowed to true. The return type is inferred from mapToResource over the
     * coJoinPremiumPls response.
     */
    override suspend fun coJoinPremiumPlus(
        packageName: String,
        phone: String?,
        promoCode: String?,
        nric: String?
    ) = apiService.coJoinPremiumPls(
        JoinPremiumPlusRequest(
            packageType = packageName,
            phone = phone,
            promoCode = promoCode,
            isAllowShared = true,
            nric = nric,
            isTncAccepted = true,
            isMarketingAllowed = true
        )
    ).mapToResource()

    override fun verifyPinCode(pinCode: Int): Single<Resource<SuccessResponse>> {
        val verifyPinCodeRequest = VerifyPinCodeRequest(pinCode = pinCode)
        return apiService.verifyPinCode(verifyPinCodeRequest).mapToResource()
    }

    override fun undeleteAccount(): Single<Resource<SuccessResponse>> {
        return apiService.undeleteAccount().mapToResource()
    }

    override fun validatePremiumPromoCode(
        packageType: PackageType,
        code: String
    ): Single<Resource<PublicPremium>> {
        // Only the enum's string value is sent, together with the code as given.
        return apiService.validatePremiumPromocode(packageType.value, code).mapToResource()
    }

    override fun validatePremiumPlusPromoCode(
        packageType: PackageType,
        code: String
    ): Single<Resource<PublicPremium>> {
        return apiService.validatePremiumPlusPromocode(packageType.value, code).mapToResource()
    }

    override fun forgotPassword(email: String): Single<Resource<SuccessResponse>> {
        return apiService.forgotPassword(email).mapToResource()
    }

    override fun getUserPromoCodes(
        perPage: Int?,
        page: Int?,
        query: String?
    ): Single<Resource<PromoCodeHistoryListResponse>> {
        // The query argument is sent as sortField, and the response is wrapped with
        // mapToResourceOnly instead of mapToResource; all three arguments may be null.
        return apiService.getUserPromoCodes(sortField = query, perPage = perPage, page = page)
            .mapToResourceOnly()
    }

    override fun validatePromoCode(code: String): Single<Resource<SuccessResponse>> {
        // This also uses mapToResourceOnly, unlike the premium promo-code validators above.
        return apiService.validatePromoCode(code).mapToResourceOnly()
    }

    override fun getPremiumPlus(): Single<Resource<PremiumPlus>> {
        return apiService.getPremiumPlus().mapToResource()
    }

    /**
     * The suspend variant returns the Resource directly instead of a Single.
     */
    override suspend fun coGetPremiumPlus(): Resource<PremiumPlus> {
        return apiService.coGetPremiumPlus().mapToResource()
    }

    /**
     * The suspend response is converted with toResource rather than the mapToResource family.
     */
    override suspend fun getAcademyLink(): Resource<AcademyLinkResponse> =
        apiService.getAcademyLink().toResource()
}
