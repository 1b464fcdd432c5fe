/*
 * Retrofit description of the EB backend, covering the dashboard, panel doctor search, visits,
 * claims, medical bills, claim locations, guarantee letters and document uploads. Paths are
 * relative, so they resolve against the base URL of the Retrofit instance that builds this
 * interface. Only loadEbMetaData is suspend; the other calls return RxJava 3 Singles, which need
 * an RxJava 3 call adapter registered on that instance. Each result wraps a Response, so a non-2xx
 * status still reaches onSuccess and callers must check isSuccessful; only transport or parsing
 * failures reach onError.
 */
package com.lantedor.newArch.data.remote.eb

import com.lantedor.newArch.data.remote.models.request.CreatePreRegisterVisitRequestBody
import com.lantedor.newArch.data.remote.models.request.CreatePreRegisterVisitResponse
import com.lantedor.newArch.data.remote.models.response.ClaimLocationsResponse
import com.lantedor.newArch.data.remote.models.response.ClaimsResponse
import com.lantedor.newArch.data.remote.models.response.CreateClaimResponse
import com.lantedor.newArch.data.remote.models.response.DoctorsPanelResponse
import com.lantedor.newArch.data.remote.models.response.GuaranteeLetterResponse
import com.lantedor.newArch.data.remote.models.response.MedicalBillsResponse
import com.lantedor.newArch.data.remote.models.response.VisitsResponse
import com.lantedor.newArch.models.AttachmentDocument
import com.lantedor.newArch.models.ClaimDetails
import com.lantedor.newArch.models.EBDashboardMetaData
import com.lantedor.newArch.models.MedicalBillDetails
import com.lantedor.newArch.models.SubmitClaimBody
import com.lantedor.newArch.models.VisitDetails
import com.lantedor.newArch.models.empoyeeBenefits.SubmitClaimCompleteBody
import com.lantedor.oldArch.common.model.AppointmentDoctorProfile
import io.reactivex.rxjava3.core.Single
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface EBRemoteApiV2 {

    @GET("eb/dashboard")
    suspend fun loadEbMetaData(): Response<EBDashboardMetaData>

    @GET("eb/dashboard/practice_location/{id}")
    fun loadEbMetaDataWithPracticeLocation(@Path("id") id: Int): Single<Response<EBDashboardMetaData>>

    /**
     * Retrofit drops null query values, so unset filters are left out of the URL;
     * searchDoctorOrLocation and type default to null. pageIndex and perPage are always sent. For
     * example, only specialty "x" with pageIndex 1 and perPage 20 gives
     * eb/search?specialty=x&pageindex=1&perpage=20.
     */
    @GET("eb/search")
    fun loadEBDoctorsPanelList(
        @Query("employer") employer: String?,
        @Query("specialty") specialty: String?,
        @Query("lat") lat: Float?,
        @Query("long") longitude: Float?,
        @Query("pageindex") pageIndex: Int,
        @Query("perpage") perPage: Int,
        @Query("location") location: String?,
        @Query("search_doctor_or_location") searchDoctorOrLocation: Boolean? = null,
        @Query("distance") distance: String?,
        @Query("type") type: String? = null,
    ): Single<Response<DoctorsPanelResponse>>

    // doctor profile
    @GET("doctors/{doctor_id}")
    fun loadDoctorProfileInfo( @Path("doctor_id") doctorId: Int,
                               @Query("location_id") locationId: Int
    ):Single<Response<AppointmentDoctorProfile>>


    // EB Dashboard
    @GET("eb/visits")
    fun getVisits(
        @Query("per") per: Int?,
        @Query("page") page: Int,
        @QueryMap params: Map<String, String>
    ): Single<Response<VisitsResponse>>

    @GET("eb/visits/{visitId}")
    fun getVisitDetails(
        @Path("visitId") visitId: Int
    ): Single<Response<VisitDetails>>


    /**
     * per, page and every QueryMap entry are appended to the query, and a null per is left out.
     * For example, per null, page 2 and params {a=b} give eb/claims?page=2&a=b. getVisits and
     * getMedicalBills build their queries the same way.
     */
    @GET("eb/claims")
    fun getClaims(
        @Query("per") per: Int?,
        @Query("page") page: Int,
        @QueryMap params: Map<String, String>
    ): Single<Response<ClaimsResponse>>

    @GET("eb/claims/{claimId}")
    fun getClaimDetails(
        @Path("claimId") claimId: Int
    ): Single<Response<ClaimDetails>>

    @GET("eb/bills")
    fun getMedicalBills(
        @Query("per") per: Int?,
        @Query("page") page: Int,
        @QueryMap params: Map<String, String>
    ): Single<Response<MedicalBillsResponse>>

    @GET("eb/bills/{billId}")
    fun getMedicalBillDetails(
        @Path("billId") medicalBillId: Int
    ): Single<Response<MedicalBillDetails>>

    /**
     * is_hospital is always sent as true or false, while a null employer or location is omitted.
     */
    @GET("eb/search_claim_location")
    fun getClaimLocations(
        @Query("is_hospital") is_hospital: Boolean,
        @Query("employer") employer: String?,
        @Query("location") location: String?
    ): Single<Response<ClaimLocationsResponse>>

    @POST("eb/claims")
    fun createClaim(): Single<Response<CreateClaimResponse>>

    @Multipart
    @POST("eb/guarantee_letters/{requestId}/referral_letter_documents")
    fun uploadReferralLetter(
        @Path("requestId") claimId: Int?,
        @Part claimDocument: MultipartBody.Part
    ): Single<Response<AttachmentDocument>>

    @DELETE("eb/guarantee_letters/{requestId}/referral_letter_documents/{documentId}")
    fun deleteReferralLetter(
        @Path("requestId") requestId: Int?,
        @Path("documentId") documentId: Int
    ): Single<Response<ResponseBody>>

    /**
     * Retrofit refuses a null path value at call time, so claimId must be non-null here and in the
     * other calls that take a nullable path id.
     */
    @Multipart
    @POST("eb/claims/{claimId}/claim_documents")
    fun uploadDocument(
        @Path("claimId") claimId: Int?,
        @Part claimDocument: MultipartBody.Part
    ): Single<Response<AttachmentDocument>>

    /**
     * Path values are bound by name, not by position, so the document id comes first in the
     * arguments but last in the URL.
     */
    @DELETE("eb/claims/{claimId}/claim_documents/{claimDocumentId}")
    fun deleteClaim(
        @Path("claimDocumentId") claimDocumentId: Int,
        @Path("claimId") claimId: Int?,
    ): Single<Response<ResponseBody>>

    @PUT("eb/claims/{claimId}")
    fun submitClaim(
        @Path("claimId") claimId: Int?,
        @Body submitClaimBody: SubmitClaimBody?
    ): Single<Response<SubmitClaimCompleteBody>>


    @POST("eb/guarantee_letters")
    fun createGuaranteeLetter(): Single<Response<GuaranteeLetterResponse>>

    /**
     * Cancelling is an HTTP DELETE on the visit. The reply is kept as an unparsed ResponseBody
     * because no model is read from it.
     */
    @DELETE("eb/visits/{visitId}")
    fun cancelVisit(
        @Path("visitId") visitId: Int,
    ): Single<Response<ResponseBody>>

    /**
     * The request body is serialized by the converter registered on the Retrofit instance and sent
     * as a POST to eb/visits.
     */
    @POST("eb/visits")
    fun createPreRegisterVisi(
        @Body createPreRegisterVisitRequestBody: CreatePreRegisterVisitRequestBody
    ): Single<Response<CreatePreRegisterVisitResponse>>

}
