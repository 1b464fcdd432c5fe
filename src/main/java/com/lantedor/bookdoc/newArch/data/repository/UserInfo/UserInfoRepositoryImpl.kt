/*
 * Passes user-account operations (sign-in, registration, profile and employer details, premium and
 * promo-code flows, account deletion) to two injected data sources, and forwards almost all of
 * them unchanged to the remote source. Reactive remote calls come back as LiveData of Resource,
 * through either the inherited convertToLiveData or the toLiveData extension. The suspend variants
 * return Result or Resource values directly. Only the landing page uses both sources: a refresh
 * reads from the remote source and writes the result into the local store, and a non-refresh read
 * comes from the local store alone. The class keeps no state of its own beyond the two sources.
 */
package com.lantedor.bookdoc.newArch.data.repository.UserInfo

import androidx.lifecycle.LiveData

import com.lantedor.bookdoc.newArch.data.local.models.MentalHealthInfo
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.request.LandingPageResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.AcademyLinkResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.JoinProgrammeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.PremiumPlus
import com.lantedor.bookdoc.newArch.data.remote.models.response.PromoCodeHistoryListResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.UserResponse
import com.lantedor.bookdoc.newArch.data.remote.userInfo.UserInfoLocalDataSource
import com.lantedor.bookdoc.newArch.data.remote.userInfo.UserInfoRemoteDataSource
import com.lantedor.bookdoc.newArch.data.repository.RxToLiveDataConverterRepository
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.repositories.getSerializedClass
import com.lantedor.bookdoc.newArch.models.StatusResponse
import com.lantedor.bookdoc.newArch.models.userinfo.LandingPage
import com.lantedor.bookdoc.newArch.models.userinfo.PackageType
import com.lantedor.bookdoc.newArch.models.userinfo.PublicPremium
import com.lantedor.bookdoc.newArch.utils.toLiveData
import com.lantedor.bookdoc.oldArch.common.model.CorporateJson
import com.lantedor.bookdoc.oldArch.common.model.DeleteAccountReason
import com.lantedor.bookdoc.oldArch.common.model.EmployerResponse
import com.lantedor.bookdoc.oldArch.common.model.FitPlusCategory
import com.lantedor.bookdoc.oldArch.common.model.MarketPlaceUrl
import com.lantedor.bookdoc.oldArch.common.model.User

import java.io.File
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import okhttp3.ResponseBody

/**
 * Both sources arrive through constructor injection. The superclass supplies convertToLiveData,
 * which the subcompany, photo, employer, profile, corporate and job-title calls use instead of the
 * toLiveData extension.
 */
class UserInfoRepositoryImpl @Inject constructor(
    private val userInfoRemoteDataSource: UserInfoRemoteDataSource,
    private val userInfoLocalDataSource: UserInfoLocalDataSource
) : RxToLiveDataConverterRepository(), UserInfoRepository {



    override fun getCurrentUser(): User {
       TODO("not implemented")
    }



    /**
     * A null subCompanyId is passed through as is, and the raw ResponseBody is returned without
     * being parsed here.
     */
    override fun updateSubCompany(subCompanyId: Int?): LiveData<Resource<ResponseBody>> =
        convertToLiveData(userInfoRemoteDataSource.updateSubCompany(subCompanyId))



    /**
     * The local file goes to the remote uploadPic call, and the updated user arrives wrapped in a
     * UserResponse.
     */
    override fun uploadPhoto(newProfilePic: File): LiveData<Resource<UserResponse>> =
        convertToLiveData(userInfoRemoteDataSource.uploadPic(newProfilePic))


    override fun removePhoto(id:Int): LiveData<Resource<UserResponse>> =
        convertToLiveData(userInfoRemoteDataSource.removePhoto(id))

    override fun getEmployerInfo(): LiveData<Resource<EmployerResponse>> =
        convertToLiveData(userInfoRemoteDataSource.getEmployerInfo())


    /**
     * All six fields are nullable and are forwarded in the same order, so the remote source
     * decides what a null field means.
     */
    override fun updateUserInfo(
        email: String?,
        phone: String?,
        dob: String?,
        firstName: String?,
        lastName: String?,
        gender: String?
    ): LiveData<Resource<StatusResponse>> =
        convertToLiveData(
            userInfoRemoteDataSource.updateUserInfo(
                email,
                phone,
                dob,
                firstName,
                lastName,
                gender
            )
        )

    override fun getCorporateInfo(codeNumber: String): LiveData<Resource<CorporateJson>> =
        convertToLiveData(userInfoRemoteDataSource.getCorporateInfo(codeNumber))

    /**
     * runCatching turns any exception thrown by the call into a failed Result, so it does not
     * propagate to the caller.
     */
    override suspend fun coGetCorporateInfo(code: String?): Result<CorporateJson?> = runCatching {
        // For a Retrofit Response, body() is null when the HTTP status is not successful, so a
        // rejected code gives a successful Result holding null rather than a failure.
        userInfoRemoteDataSource.coGetCorporateInfo(code).body()

    }

    /**
     * isRefresh selects the source. True fetches from the network and refreshes the stored copy.
     * False only reads what was stored earlier for this employer id.
     */
    override fun getLandingPage(
        employerId: String,
        isRefresh: Boolean
    ): LiveData<Resource<LandingPage>> {
        if (isRefresh) {
            return userInfoRemoteDataSource.getLandingPage(employerId)
                .doOnSuccess {
                    // Cache the fetched page locally under the requested employer id
                    if (it is Resource.Success && it.data != null) {
                        // Only a Success that carries data is written, so loading and error states
                        // leave the stored page untouched. The copy forces employerId to the
                        // requested value, so a later non-refresh call with the same id finds this
                        // row even when the server payload carries another id. The insert runs on
                        // the io scheduler and nothing waits for it, so the LiveData can emit
                        // before the write completes.
                        userInfoLocalDataSource.insertLandingPage(it.data.copy(employerId = employerId))
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .subscribe()
                    }
                }.toLiveData()
        }
        // No network call happens on this path, so an employer whose page was never refreshed gets
        // whatever the local source returns for a missing row.
        return userInfoLocalDataSource.getLandingPage(employerId).toLiveData()
    }

    /**
     * The body is parsed into LandingPageResponse by getSerializedClass and mapped with toModel,
     * and a null parse result makes the method return null. Unlike the LiveData variant, this
     * method stores nothing locally.
     */
    override suspend fun coGetLandingPage(
        employerId: Int,
        isRefresh: Boolean
    ): LandingPage? = userInfoRemoteDataSource.coGetLandingPage(employerId).getSerializedClass<LandingPageResponse>()?.toModel()


    /**
     * This value is read from the local store only, with no network call, and emitted values may
     * be null.
     */
    override fun getMentalHealthDialogInfo(): Flow<MentalHealthInfo?> =
        userInfoLocalDataSource.getMentalHealthDialogInfo()


    override fun getMarketplaceUrl(): LiveData<Resource<MarketPlaceUrl>> =
        userInfoRemoteDataSource.getMarketplaceUrl().toLiveData()

    /**
     * The credentials go to the remote source unchanged, and this class stores nothing about the
     * signed-in user.
     */
    override fun login(email: String, password: String): LiveData<Resource<User>> =
        userInfoRemoteDataSource.login(email, password).toLiveData()

    /**
     * The ten employee fields are forwarded in declaration order. The relationship and
     * relationShipNric values travel separately, and category is passed as a FitPlusCategory
     * object rather than an id.
     */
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
    ): LiveData<Resource<User>> = userInfoRemoteDataSource.updateEmployee(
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
    ).toLiveData()

    override fun clearEmployee(): LiveData<Resource<User>> =
        userInfoRemoteDataSource.clearEmployee().toLiveData()

    override fun updatePassword(oldPassword: String, newPassword: String): LiveData<Resource<User>> =
        userInfoRemoteDataSource.updatePassword(oldPassword, newPassword).toLiveData()


    /**
     * This call deletes by id, while undeleteAccount below takes no argument.
     */
    override fun deleteAccount(id: Int): LiveData<Resource<StatusResponse>> =
        userInfoRemoteDataSource.deleteAccount(id).toLiveData()

    override fun getDeleteReasons(): LiveData<Resource<List<DeleteAccountReason>>> =
        userInfoRemoteDataSource.getDeleteReasons().toLiveData()

    override fun getPublicPremium(): LiveData<Resource<PublicPremium>> =
        userInfoRemoteDataSource.getPublicPremium().toLiveData()

    /**
     * joinProgramme sends a promo code id, while joinPremiumPlus below sends the promo code text.
     * Both return a JoinProgrammeResponse.
     */
    override fun joinProgramme(
        packageName: String,
        id: String,
        promoCodeId: Int?,
        paymentOptionId: Int?
    ): LiveData<Resource<JoinProgrammeResponse>> =
        userInfoRemoteDataSource.joinProgramme(packageName, id, promoCodeId, paymentOptionId)
            .toLiveData()


    override fun joinPremiumPlus(
        packageName: String,
        id: String,
        promoCode: String?,
        paymentOptionId: Int?
    ): LiveData<Resource<JoinProgrammeResponse>> =
        userInfoRemoteDataSource.joinPremiumPlus(packageName, id, promoCode, paymentOptionId)
            .toLiveData()

    /**
     * Unlike joinPremiumPlus, this variant takes phone and nric instead of an id and a payment
     * option. It returns the remote Resource directly, without a LiveData wrapper.
     */
    override suspend fun coJoinPremiumPlus(
        packageName: String,
        phone: String?,
        promoCode: String?,
        nric: String?
    ): Resource<JoinProgrammeResponse> =
        userInfoRemoteDataSource.coJoinPremiumPlus(packageName, phone, promoCode, nric)

    /**
     * The password, phone, employer and oauth fields are nullable and are forwarded as given, so
     * the remote source decides which combination it accepts. All fourteen values keep their
     * order.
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
    ): LiveData<Resource<User>> =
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
        ).toLiveData()

    override fun generatePinCode(phoneNumber: String): LiveData<Resource<SuccessResponse>> =
        userInfoRemoteDataSource.generatePinCode(phoneNumber).toLiveData()

    override fun verifyPinCode(pinCode: Int): LiveData<Resource<SuccessResponse>> =
        userInfoRemoteDataSource.verifyPinCode(pinCode).toLiveData()

    override fun undeleteAccount(): LiveData<Resource<SuccessResponse>> =
        userInfoRemoteDataSource.undeleteAccount().toLiveData()

    /**
     * The premium and premium-plus validations take the same arguments and both return
     * PublicPremium. They differ only in which remote method is called.
     */
    override fun validatePremiumPromoCode(
        packageType: PackageType,
        code: String
    ): LiveData<Resource<PublicPremium>> =
        userInfoRemoteDataSource.validatePremiumPromoCode(packageType, code).toLiveData()

    override fun validatePremiumPlusPromoCode(
        packageType: PackageType,
        code: String
    ): LiveData<Resource<PublicPremium>> =
        userInfoRemoteDataSource.validatePremiumPlusPromoCode(packageType, code).toLiveData()

    override fun forgotPassword(email: String): LiveData<Resource<SuccessResponse>> =
        userInfoRemoteDataSource.forgotPassword(email).toLiveData()

    /**
     * The remote method used here is updateEmployeePositionId, and a null jobTitleId is forwarded
     * unchanged.
     */
    override fun updateEmployeePosition(jobTitleId: Int?): LiveData<Resource<ResponseBody>> =
        convertToLiveData(userInfoRemoteDataSource.updateEmployeePositionId(jobTitleId))

    /**
     * Null paging and search values are forwarded unchanged, in the order perPage, page, search.
     * The remote method used here is getUserPromoCodes.
     */
    override fun getUserPromoCodeHistory(
        perPage: Int?,
        page: Int?,
        search: String?
    ): LiveData<Resource<PromoCodeHistoryListResponse>> =
        userInfoRemoteDataSource.getUserPromoCodes(perPage, page, search).toLiveData()

    override fun validatePromoCode(code: String): LiveData<Resource<SuccessResponse>> =
        userInfoRemoteDataSource.validatePromoCode(code).toLiveData()

    override fun getPremiumPlus(): LiveData<Resource<PremiumPlus>> =
        userInfoRemoteDataSource.getPremiumPlus().toLiveData()

    /**
     * This is the suspend counterpart of getPremiumPlus, and it returns the remote Resource as is.
     */
    override suspend fun coGetPremiumPlus(): Resource<PremiumPlus> =
        userInfoRemoteDataSource.coGetPremiumPlus()

    /**
     * The academy link exists only in suspend form here, and the remote Resource is returned
     * unchanged.
     */
    override suspend fun getAcademyLink(): Resource<AcademyLinkResponse> =
        userInfoRemoteDataSource.getAcademyLink()


}
