/*
 * Implements UserInfoDataSource by turning each account, employer, landing-page, premium and
 * promo-code operation into a call on one of two injected Retrofit-style services: RemoteService
 * or RemoteServiceV2. Most methods build a request model from their arguments, make a single
 * service call and adapt the reply with mapToResource, mapToResourceList or toResource. The
 * exceptions return the raw Retrofit Response for the caller to inspect. The class keeps no state
 * of its own. Login and registration read the device token, and registration also the locale, from
 * the global BookDocApp.sAppManager at call time. Operations come in RxJava (Single, Observable,
 * Completable), suspend and Flow forms, and some operations are offered in more than one form.
 */
package com.lantedor.newArch.data.remote.userInfo

import com.lantedor.BookDocApp
import com.lantedor.newArch.data.remote.RemoteService
import com.lantedor.newArch.data.remote.RemoteServiceV2
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.ChangePasswordRequest
import com.lantedor.newArch.data.remote.models.request.DeactivatePremiumRequest
import com.lantedor.newArch.data.remote.models.request.DeleteAccountRequest
import com.lantedor.newArch.data.remote.models.request.JoinPremiumPlusRequest
import com.lantedor.newArch.data.remote.models.request.JoinPublicPremiumRequest
import com.lantedor.newArch.data.remote.models.request.MarketingEmailRequest
import com.lantedor.newArch.data.remote.models.request.UpdateTimezoneRequest
import com.lantedor.newArch.data.remote.models.request.UpdateUserInfoRequest
import com.lantedor.newArch.data.remote.models.request.UserLoginRequest
import com.lantedor.newArch.data.remote.models.request.UserRegisterRequest
import com.lantedor.newArch.data.remote.models.request.VerifyPinCodeRequest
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
import com.lantedor.newArch.utils.ImageUploadUtils
import com.lantedor.newArch.utils.mapToResource
import com.lantedor.newArch.utils.mapToResourceList
import com.lantedor.newArch.utils.toResource
import com.lantedor.oldArch.common.model.CorporateJson
import com.lantedor.oldArch.common.model.DeleteAccountReason
import com.lantedor.oldArch.common.model.Employee
import com.lantedor.oldArch.common.model.EmployerResponse
import com.lantedor.oldArch.common.model.FitPlusCategory
import com.lantedor.oldArch.common.model.MarketPlaceUrl
import com.lantedor.oldArch.common.model.User
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx3.rxSingle
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Both services arrive through constructor injection, and each method picks one by endpoint, so
 * moving an endpoint between service versions means editing that method here.
 */
class UserInfoRemoteDataSource @Inject constructor(
        private val apiService: RemoteService,
        private val apiServiceV2: RemoteServiceV2
) : UserInfoDataSource {

    /**
     * Adds no remote call and defers to the default body declared in UserInfoDataSource.
     */
    override fun insertLandingPage(page: LandingPage): Completable {
        return super.insertLandingPage(page)
    }

    /**
     * The phone number is forwarded unchanged, so any country-code prefixing must already be done
     * by the caller.
     */
    override fun generatePinCode(phoneNumber: String): Single<Resource<SuccessResponse>> {
        return apiService.generatePinCode(phoneNumber).mapToResource()
    }

    override fun updateUserInfo(email: String?,
                                phone: String?,
                                dob: String?,
                                firstName: String?,
                                lastName: String?,
                                gender: String?): Observable<Response<StatusResponse>> {
        // Every field is nullable and passed through as given. The result is the raw Response
        // rather than a Resource, so callers must check the HTTP status themselves.
        return apiService.updateUserInfo(
                UpdateUserInfoRequest(
                        email, phone, dob, firstName, lastName, gender
                )
        )
    }

    /**
     * Rx counterpart of coGetCorporateInfo below; both reach the same service under different
     * method names.
     */
    override fun getCorporateInfo(codeNumber: String): Single<Response<CorporateJson>> {
        return apiServiceV2.getCorporateInfo(codeNumber)
    }

    override suspend fun coGetCorporateInfo(code: String): Response<CorporateJson> {
        return apiServiceV2.coGetCorporateInfo(code)
    }

    override fun updateSubCompany(subCompanyId: Int?): Observable<Response<ResponseBody>> {
        return this.apiServiceV2.updateSubCompany(subCompanyId)
    }

    override fun updateEmployeePositionId(employeePositionId: Int?): Observable<Response<ResponseBody>> {
        return this.apiServiceV2.updateEmployeePosition(employeePositionId)
    }

    /**
     * The file's path is used as the multipart filename, and the part is sent under the form field
     * PROFILE_UPLOAD_KEYWORD.
     */
    override fun uploadPic(newProfilePic: File): Observable<Response<User>> {
        val requestBody = ImageUploadUtils.createRequestBody(newProfilePic)
        val photo = MultipartBody.Part.createFormData(
                PROFILE_UPLOAD_KEYWORD, newProfilePic.path, requestBody)
        return this.apiServiceV2.uploadProfilePic(photo)
    }

    override fun removePhoto(id: Int): Observable<Response<User>> {
        return this.apiServiceV2.removeProfilePhoto(id)
    }


    override fun getEmployerInfo(): Observable<Response<EmployerResponse>> {
        return apiServiceV2.getEmployerInfo()

    }

    /**
     * rxSingle runs the suspend helper inside a coroutine and exposes its result as a Single, so
     * Rx callers share the same code path as coGetLandingPage.
     */
    override fun getLandingPage(employerId: String): Single<Resource<LandingPage>> = rxSingle {
        processLandingPage(employerId)
    }

    /**
     * The Int id is turned into its decimal string (for example 42 becomes "42") so both entry
     * points can share processLandingPage.
     */
    override suspend fun coGetLandingPage(employerId: Int): Resource<LandingPage> {
        return processLandingPage(employerId.toString())
    }

    /**
     * Single place where landing-page responses are adapted; getLatestLandingPage calls the same
     * endpoint separately.
     */
    private suspend fun processLandingPage(employerId: String): Resource<LandingPage> {
        return apiServiceV2.getLandingPage(employerId).mapToResource()
    }

    override fun getMarketplaceUrl(): Single<Resource<MarketPlaceUrl>> {
        return apiServiceV2.getMarketplaceUrl().mapToResource()
    }

    /**
     * The device token is read at call time, so whatever sAppManager holds at that moment is sent
     * with the credentials.
     */
    override fun login(email: String, password: String): Single<Resource<User>> {
        val request = UserLoginRequest(email, password, BookDocApp.sAppManager.deviceToken)
        return apiServiceV2.login(request).mapToResource()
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

        // With no code the number is used alone; otherwise the code is prefixed directly with no
        // separator, e.g. phoneCode "+60" and phoneNo "123456" give "+60123456".
        val mobile = when (phoneCode == null) {
            true -> phoneNo
            else -> phoneCode + phoneNo
        }

        // Locale.toString yields a form such as "en_US", and that text is what the request
        // carries.
        val locale = BookDocApp.sAppManager.locale

        val token = BookDocApp.sAppManager.deviceToken

        // The birth date is formatted with the device's default time zone, e.g. a Date at local
        // midnight on 5 March 1990 becomes "1990-03-05". The positional order must match
        // UserRegisterRequest's constructor exactly.
        val request = UserRegisterRequest(
                email,
                password,
                firstName,
                lastName,
                SimpleDateFormat("yyyy-MM-dd").format(dateOfBirth),
                sex,
                mobile,
                false,
                locale.toString(),
                appId,
                employer,
                oauthAppId,
                oauthAppSecret,
                oauthUuid,
                provider,
                token
        )

        return apiServiceV2.register(request).mapToResource()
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
    ): Single<Resource<User>> {
        // Named arguments keep the mapping explicit; note the parameter relationShipNric feeds the
        // field relationshipNric.
        val request = Employee(
                employerCode = employerCode,
                employeeId = employeeId,
                nric = nric,
                jobTitleId = jobTitleId,
                relationship = relationship,
                subCompanyId = subCompanyId,
                relationshipNric = relationShipNric,
                category = category,
                policyNumber = policyNumber,
                companyId = companyId,
        )
        // Uses toResource instead of mapToResource, as do clearEmployee and deactivatePremium, so
        // the adaptation differs from login and register.
        return apiServiceV2.updateEmployee(request).toResource()
    }

    override fun clearEmployee(): Single<Resource<User>> {
        return apiServiceV2.clearEmployee().toResource()
    }

    /**
     * Not an override, so it can only be reached through this concrete class rather than the
     * UserInfoDataSource interface.
     */
    fun updatePassword(oldPassword: String, newPassword: String): Single<Resource<User>> {
        // The same newPassword fills both the second and third constructor arguments.
        val request = ChangePasswordRequest(
                oldPassword,
                newPassword,
                newPassword
        )
        return apiServiceV2.updatePassword(request).mapToResource()
    }

    override fun deleteAccount(id: Int): Single<Resource<StatusResponse>> {
        val request = DeleteAccountRequest(id)
        return apiServiceV2.deleteAccount(request).mapToResource()
    }

    /**
     * The list endpoint uses mapToResourceList instead of mapToResource.
     */
    override fun getDeleteReasons(): Single<Resource<List<DeleteAccountReason>>> {
        return apiServiceV2.getDeleteAccountReasons().mapToResourceList()
    }

    override suspend fun getPublicPremium(): Resource<PublicPremium> {
        return apiService.getPublicPremium().mapToResource()
    }

    override fun joinProgramme(
            packageName: String,
            id: String,
            promoCodeId: Int?,
            paymentOptionId: Int?,
    ): Single<Resource<RazorChallengePaymentResponse>> {
        // The promo code travels as a numeric id here, whereas joinPremiumPlus sends the code
        // text.
        val request = JoinPublicPremiumRequest(packageName, id, promoCodeId, paymentOptionId)
        return apiServiceV2.joinProgramme(request).mapToResource()
    }

    override fun joinPremiumPlus(
            packageName: String,
            id: String,
            promoCode: String?,
            paymentOptionId: Int?,
    ): Single<Resource<RazorChallengePaymentResponse>> {

        // Positional literals fill the slots between the caller's values; id lands in the fifth
        // position and paymentOptionId in the eighth, so reordering the constructor would silently
        // shift them.
        val request = JoinPremiumPlusRequest(
                packageName,
                null,
                promoCode,
                false,
                id,
                null,
                null,
                paymentOptionId
        )
        return apiServiceV2.joinPremiumPlus(request).mapToResource()
    }

    override suspend fun coJoinPremiumPlus(
            packageName: String?,
            phone: String?,
            promoCode: String?,
            nric: String?
    ): Resource<JoinProgrammeResponse> {

        // Passes seven arguments where joinPremiumPlus passes eight, so the last constructor
        // parameter takes its declared default; the reply type is JoinProgrammeResponse rather
        // than the payment response.
        val request = JoinPremiumPlusRequest(
                packageName,
                phone,
                promoCode,
                true,
                nric,
                true,
                true
        )
        return apiService.coJoinPremiumPls(request).mapToResource()
    }

    override fun getDeactivateReasons(): Single<Resource<DeactivateReasons>> {
        return apiService.getDeactivateReasons().mapToResource()
    }

    override fun deactivatePremium(selected: String): Single<Resource<User>> {
        val request = DeactivatePremiumRequest(selected)
        return apiServiceV2.deactivatePremium(request).toResource()
    }

    override fun verifyPinCode(pinCode: Int): Single<Resource<SuccessResponse>> {
        return apiService.verifyPinCode(VerifyPinCodeRequest(pinCode)).mapToResource()
    }

    override fun undeleteAccount(): Single<Resource<SuccessResponse>> {
        return apiServiceV2.undeleteAccount().mapToResource()
    }

    override fun validatePremiumPromoCode(
            packageType: PackageType,
            code: String
    ): Single<Resource<PublicPremium>> {
        // The enum's value property, not the enum itself, is what the endpoint receives.
        return apiService.validatePremiumPromocode(packageType.value, code).mapToResource()
    }

    override fun validatePremiumPlusPromoCode(
            packageType: PackageType,
            code: String
    ): Single<Resource<PublicPremium>> {
        // Same argument shape as validatePremiumPromoCode but a separate endpoint for the
        // premium-plus package.
        return apiService.validatePremiumPlusPromocode(
                packageType.value,
                code
        ).mapToResource()
    }

    override fun forgotPassword(email: String): Single<Resource<SuccessResponse>> {
        return apiServiceV2.forgotPassword(email).mapToResource()
    }

    override fun getUserPromoCodes(
            perPage: Int?,
            page: Int?,
            query: String?
    ): Single<Resource<PromoCodeHistoryListResponse>> {
        // A null query becomes an empty string through orEmpty, while perPage and page stay
        // nullable. The service takes query first, unlike this method's parameter order.
        return apiService.getUserPromoCodes(query.orEmpty(), perPage, page).toResource()
    }

    override fun validatePromoCode(code: String): Single<Resource<SuccessResponse>> {
        return apiService.validatePromoCode(code).mapToResource()
    }

    override suspend fun getPremiumPlus(): Resource<PremiumPlus> {
        return apiServiceV2.getPremiumPlus().mapToResource()
    }

    override fun getLatestLandingPage(employerId: String): Flow<Resource<LandingPage>> {
        // The flow is cold: each collection emits loading first, then issues a fresh request and
        // emits its adapted result, so two collectors cause two network calls.
        return flow {
            this.emit(Resource.loading())
            val response = apiServiceV2.getLandingPage(employerId).mapToResource()
            this.emit(response)
        }
    }

    override suspend fun getAcademyLink(): Resource<AcademyLinkResponse> =
            apiServiceV2.getAcademyLink().toResource()

    override suspend fun updateTimeZone(zoneId: ZoneId?): Resource<SuccessResponse> {
        // ZoneId.toString gives a region id such as "Asia/Kuala_Lumpur", or an offset id such as
        // "+08:00" for fixed-offset zones.
        val offset = zoneId.toString()
        return apiServiceV2.updateTimeZone(UpdateTimezoneRequest(offset)).toResource()
    }

    override suspend fun updateMarketingEmail(enabled: Boolean): Resource<SuccessResponse> {
        return apiServiceV2.updateMarketingEmail(MarketingEmailRequest(enabled)).toResource()
    }

    companion object {
        /**
         * Multipart form field name under which uploadPic sends the image.
         */
        const val PROFILE_UPLOAD_KEYWORD = "url"
    }
}
