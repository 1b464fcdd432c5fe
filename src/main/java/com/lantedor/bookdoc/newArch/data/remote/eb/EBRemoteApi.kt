/*
 * Declares the Retrofit endpoints under eb/, plus one doctors/ lookup, covering dashboards,
 * claims, visits, bills, guarantee letters, panel search and document uploads. Every call returns
 * Single<Response<T>>, so with an RxJava call adapter a non-2xx status arrives as a normal
 * Response for the caller to inspect, and onError carries only failures to complete the call.
 * Paths are relative, so the base URL of the Retrofit instance decides the host. Claim documents
 * and referral letters are addressed through the id of their parent claim or guarantee letter in
 * the URL path.
 */
package com.lantedor.bookdoc.newArch.data.remote.eb

import com.lantedor.bookdoc.newArch.data.remote.models.request.CreatePreRegisterVisitRequestBody
import com.lantedor.bookdoc.newArch.data.remote.models.request.CreatePreRegisterVisitResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ClaimLocationsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.ClaimsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.CreateClaimResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.DoctorsPanelResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.GuaranteeLetterResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.MedicalBillsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.VisitsResponse
import com.lantedor.bookdoc.newArch.models.AttachmentDocument
import com.lantedor.bookdoc.newArch.models.ClaimDetails
import com.lantedor.bookdoc.newArch.models.EBDashboardMetaData
import com.lantedor.bookdoc.newArch.models.MedicalBillDetails
import com.lantedor.bookdoc.newArch.models.SubmitClaimBody
import com.lantedor.bookdoc.newArch.models.VisitDetails
import com.lantedor.bookdoc.newArch.models.empoyeeBenefits.SubmitClaimCompleteBody
import com.lantedor.bookdoc.oldArch.common.model.DoctorProfile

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

interface EBRemoteApi {
    @GET("eb/dashboard")
    fun loadEbMetaData(): Single<Response<EBDashboardMetaData>>

    @GET("eb/dashboard/practice_location/{id}")
    fun loadEbMetaDataWithPracticeLocation( @Path("id") id: Int
    ): Single<Response<EBDashboardMetaData>>

    @GET("eb/claims")
    fun getClaims(
        @Query("per") per : Int?,
        @Query("page") page : Int,
        @QueryMap params : @JvmSuppressWildcards Map<String,String>
    ): Single<Response<ClaimsResponse>>

    /**
     * Uses the same paging and extra-query scheme as getClaims, applied to visits.
     */
    @GET("eb/visits")
    fun getVisits(
        @Query("per") per : Int?,
        @Query("page") page : Int,
        @QueryMap params : @JvmSuppressWildcards Map<String,String>
    ): Single<Response<VisitsResponse>>

    @GET("eb/visits/{visitId}")
    fun getVisitDetails(
        @Path("visitId") visitId : Int
    ): Single<Response<VisitDetails>>

    /**
     * Cancels a visit by sending DELETE to its resource. The ResponseBody is returned unparsed, so
     * success has to be judged from the Response status.
     */
    @DELETE("eb/visits/{visitId}")
    fun cancelVisit(
        @Path("visitId") visitId : Int
    ): Single<Response<ResponseBody>>

    /**
     * Uses the same paging and extra-query scheme as getClaims, applied to bills.
     */
    @GET("eb/bills")
    fun getMedicalBills(
        @Query("per") per : Int?,
        @Query("page") page : Int,
        @QueryMap params : @JvmSuppressWildcards Map<String,String>
    ): Single<Response<MedicalBillsResponse>>

    /**
     * The Boolean is sent in its string form, true or false. employer and location are non-null,
     * so they are always sent, even as empty values.
     */
    @GET("eb/search_claim_location")
    fun getClaimLocations(
        @Query("is_hospital") is_hospital : Boolean,
        @Query("employer") employer : String,
        @Query("location") location : String
    ): Single<Response<ClaimLocationsResponse>>

    @GET("eb/bills/{billId}")
    fun getMedicalBillDetails(
        @Path("billId") medicalBillId : Int
    ): Single<Response<MedicalBillDetails>>

    @GET("eb/claims/{claimId}")
    fun getClaimDetails(
        @Path("claimId") claimId : Int
    ): Single<Response<ClaimDetails>>

    @POST("eb/visits")
    fun createPreRegisterVisi(
        @Body createPreRegisterVisitRequestBody: CreatePreRegisterVisitRequestBody
    ): Single<Response<CreatePreRegisterVisitResponse>>

    @POST("eb/guarantee_letters")
    fun createGuaranteeLetter(
    ): Single<Response<GuaranteeLetterResponse>>

    /**
     * lat and long are nullable and are left out of the query when null. searchDoctorOrLocation
     * and type default to null, so Kotlin callers can omit them and they are then also left out.
     * Paging here uses pageindex and perpage rather than the page and per names of the list calls
     * above.
     */
    @GET("eb/search")
    fun loadEBDoctorsPanelList(
        @Query("employer")employer: String,
        @Query("specialty")specialty: String,

        @Query("lat")lat :Float?,
        @Query("long")longitude :Float?,
        @Query("pageindex")pageIndex: Int,
        @Query("perpage")perPage: Int,
        @Query("location")location: String,
        @Query("search_doctor_or_location")searchDoctorOrLocation :Boolean?= null,
        @Query("distance")distance: String,

        @Query("type")type: String? = null
    ): Single<Response<DoctorsPanelResponse>>

    @Multipart
    @POST("eb/claims/{claimId}/claim_documents")
    fun uploadDocument(
        @Path("claimId") claimId: Int?,
        @Part claimDocument: MultipartBody.Part
    ): Single<Response<AttachmentDocument>>

    /**
     * This is the same multipart upload as uploadDocument, but the argument named claimId fills
     * the {requestId} segment of a guarantee letter.
     */
    @Multipart
    @POST("eb/guarantee_letters/{requestId}/referral_letter_documents")
    fun uploadReferralLetter(
        @Path("requestId") claimId: Int?,
        @Part claimDocument: MultipartBody.Part
    ): Single<Response<AttachmentDocument>>

    /**
     * Sends SubmitClaimBody as a PUT to the claim's path and parses the reply as
     * SubmitClaimCompleteBody. As with the upload, a null claimId fails when the request is built.
     */
    @PUT("eb/claims/{claimId}")
    fun submitClaim(
        @Path("claimId") claimId: Int?,
        @Body submitClaimBody: SubmitClaimBody
    ): Single<Response<SubmitClaimCompleteBody>>


    /**
     * This is also a POST with an empty body. Its claim is later addressed by the {claimId}
     * segment that the upload, submit and delete calls share.
     */
    @POST("eb/claims")
    fun createClaim(
    ): Single<Response<CreateClaimResponse>>


    @DELETE("eb/claims/{claimId}/claim_documents/{claimDocumentId}")
    fun deleteClaim(
        @Path("claimDocumentId") claimDocumentId: Int,
        @Path("claimId") claimId: Int?
    ): Single<Response<ResponseBody>>

    /**
     * This is the guarantee-letter counterpart of deleteClaim: requestId picks the letter and
     * documentId picks the referral letter document.
     */
    @DELETE("eb/guarantee_letters/{requestId}/referral_letter_documents/{documentId}")
    fun deleteReferralLetter(
        @Path("requestId") requestId: Int?,
        @Path("documentId") documentId: Int
    ): Single<Response<ResponseBody>>


    /**
     * Unlike the other calls, this path has no eb/ prefix. doctorId fills the path and locationId
     * is sent as location_id.
     */
    @GET("doctors/{doctor_id}")
    fun loadDoctorProfileInfo(
        @Path("doctor_id")doctorId:Int,
        @Query("location_id")locationId: Int,
    ): Single<Response<DoctorProfile>>


}
