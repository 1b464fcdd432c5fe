/*
 * Gathers the server calls behind the e-prescription flow: prescription and doctor details,
 * delivery requests and courier quotes, payment, identity number update, delivery addresses, place
 * lookup through a maps API, and cancellation. The non-suspend methods pass the remote call's
 * return value to the inherited convertToLiveData. The suspend methods await a Retrofit response
 * and turn it into a Resource. Only getDeliveryQuoteFees inspects the body itself, because a
 * successful status can still carry an error payload. The class keeps no state beyond its three
 * injected collaborators.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.respositories

import com.lantedor.bookdoc.newArch.data.remote.APIResponse
import com.lantedor.bookdoc.newArch.data.remote.RemoteService
import com.lantedor.bookdoc.newArch.data.remote.eb.GoogleMapsRemoteApi
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.repository.RxToLiveDataConverterRepository
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.AddressChangeRequestBody
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.DeliveryAddress
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.DeliveryQuoteFeesResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.GetQuotationResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.IdentificationType
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.NricUpdateBody
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.PrescriptionDetails
import com.lantedor.bookdoc.newArch.models.PrescriptionPayment
import com.lantedor.bookdoc.newArch.utils.mapToResource
import com.lantedor.bookdoc.newArch.utils.toResource
import com.google.gson.Gson
import com.google.gson.JsonObject
import javax.inject.Inject
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Within this class, gson is used only to parse the quote-fee body into DeliveryQuoteFeesResponse.
 */
class PrescriptionRepository @Inject constructor(
    private val remoteService: RemoteService,
    private val googlePlacesApi: GoogleMapsRemoteApi,
    private val gson: Gson
) : RxToLiveDataConverterRepository() {

    fun getPrescriptionDetails(prescriptionId: Int) = convertToLiveData(remoteService.getPrescriptionDetails(prescriptionId))

    fun getDoctorDetails(doctorId: Int?) = convertToLiveData(remoteService.getDoctorDetails(doctorId))

    suspend fun requestPrescriptionDelivery(
        prescriptionId: Int,
        addressId: Int? = null
    ): Resource<PrescriptionDetails> {
        // A null addressId sends the delivery request with no body; any other value is wrapped in
        // AddressChangeRequestBody and sent with it.
        val resp = when (addressId) {
            null -> remoteService.requestPrescriptionDelivery(prescriptionId)
            else -> remoteService.requestPrescriptionDelivery(
                prescriptionId, AddressChangeRequestBody(addressId)
            )
        }
        return resp.mapToResource()
    }

    suspend fun getDeliveryQuoteFees(prescriptionId: Int): Resource<DeliveryQuoteFeesResponse> {
        val result = remoteService.getDeliveryQuoteFees(prescriptionId)
        // The safe cast leaves bodyObject null when the body is absent or is not a JsonObject.
        // That case skips the error check and later falls through to an error response.
        val bodyObject = result.body() as? JsonObject
        // The server can report errors inside a successful response body
        if (result.isSuccessful &&
            (bodyObject?.has("error") == true || bodyObject?.has("errors") == true)
        ) {
            bodyObject?.let {
                // APIResponse.getNetworkError takes an org.json JSONObject, so the Gson tree is
                // re-parsed from its string form. The code passed along is the call's own success
                // status.
                val jsonObject = JSONObject(it.toString())
                val networkError = APIResponse.getNetworkError(result.code(), jsonObject)
                return Resource.failure(networkError)
            }
        }

        // runCatching swallows parse failures, so a malformed body is handled like a missing one.
        // A parsed body on a successful call becomes a success response with the same status code.
        // A parsed body on a failed call, or no usable body at all, becomes an error response
        // carrying the server's error body, or an empty body when there is none.
        val resp = bodyObject?.runCatching {
            gson.fromJson(this, DeliveryQuoteFeesResponse::class.java)
        }?.getOrNull()?.let {
            if (result.isSuccessful) return@let Response.success(result.code(), it)
            return@let Response.error(
                result.code(),
                result.errorBody() ?: "".toResponseBody(null)
            )
        } ?: Response.error(result.code(), result.errorBody() ?: "".toResponseBody(null))
        return resp.toResource()
    }

    /**
     * Unlike the fee quote, both courier quotations go straight to toResource without checking the
     * body for embedded errors.
     */
    suspend fun getLalamoveQuotation(prescriptionId: Int): Resource<GetQuotationResponse> {
        return remoteService.getLalamoveQuotation(prescriptionId).toResource()
    }

    suspend fun getPoslajuQuotation(prescriptionId: Int): Resource<GetQuotationResponse> {
        return remoteService.getPoslajuQuotation(prescriptionId).toResource()
    }

    fun createPrescriptionPayment(
        amount: Double,
        currency: String,
        prescriptionId: Int,
        paymentMethodId: Int?
    ) = convertToLiveData(
        remoteService.createPrescriptionPayment(
            PrescriptionPayment(
                amount, currency, prescriptionId, paymentMethodId = paymentMethodId
            )
        )
    )

    fun updateNric(icType: IdentificationType, icValue: String) =
        convertToLiveData(remoteService.updateNric(NricUpdateBody(icValue, icType)))

    fun getCurrentAddress() = convertToLiveData(remoteService.getCurrentAddress())

    fun updateAddress(
        addressId: Int?,
        deliveryAddress: DeliveryAddress
    ) = convertToLiveData(remoteService.updateAddress(addressId, deliveryAddress))

    fun createAddress(
        deliveryAddress: DeliveryAddress
    ) = convertToLiveData(remoteService.createAddress(deliveryAddress))

    fun fetchPlaceByLatLong(
        apiKey: String,
        latitude: Double,
        longitude: Double
    ) = convertToLiveData(
        googlePlacesApi.fetchPlaceByLatLong(
            apiKey,
            "$latitude,$longitude"
        )
    )

    fun fetchPlacePredicitons(
        apiKey: String,
        latitude: Double,
        longitude: Double,
        input: String
    ) = convertToLiveData(
        googlePlacesApi.findPlacesFromText(
            apiKey, input, locationBias = "$latitude,$longitude)"
        )
    )

    fun cancelPrescription(prescriptionId: Int) =
        convertToLiveData(remoteService.cancelPrescription(prescriptionId))
}
