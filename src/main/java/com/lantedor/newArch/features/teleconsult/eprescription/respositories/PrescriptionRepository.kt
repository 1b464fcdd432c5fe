/*
 * Wraps the server endpoints for the e-prescription flow: prescription details, delivery requests,
 * delivery fees and courier quotations, payments, identification updates, delivery addresses, map
 * place lookups and cancellation. Non-suspending methods pass the service call to the inherited
 * convertToLiveData and return a LiveData of Resource. Suspend methods await the response and
 * convert it with mapToResource or toResource. The repository keeps no mutable state, so the
 * methods can be called in any order.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.respositories

import androidx.lifecycle.LiveData
import com.lantedor.newArch.data.remote.APIResponse
import com.lantedor.newArch.data.remote.RemoteService
import com.lantedor.newArch.data.remote.RemoteServiceV2
import com.lantedor.newArch.data.remote.eb.GoogleMapsRemoteApi
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.payment.PrescriptionPaymentResponse
import com.lantedor.newArch.data.remote.payment.RazorChallengePaymentResponse
import com.lantedor.newArch.data.repository.RxToLiveDataConverterRepository
import com.lantedor.newArch.features.teleconsult.eprescription.models.AddressChangeRequestBody
import com.lantedor.newArch.features.teleconsult.eprescription.models.DeliveryAddress
import com.lantedor.newArch.features.teleconsult.eprescription.models.DeliveryQuoteFeesResponse
import com.lantedor.newArch.features.teleconsult.eprescription.models.GetQuotationResponse
import com.lantedor.newArch.features.teleconsult.eprescription.models.GoogleMapsResponse
import com.lantedor.newArch.features.teleconsult.eprescription.models.IdentificationType
import com.lantedor.newArch.features.teleconsult.eprescription.models.NricUpdateBody
import com.lantedor.newArch.features.teleconsult.eprescription.models.NricUpdateResponse
import com.lantedor.newArch.features.teleconsult.eprescription.models.PlacesPrediciton
import com.lantedor.newArch.features.teleconsult.eprescription.models.PrescriptionDetails
import com.lantedor.newArch.models.PrescriptionPayment
import com.lantedor.newArch.utils.mapToResource
import com.lantedor.newArch.utils.toResource
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.net.HttpURLConnection
import javax.inject.Inject
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Dependencies come from the injected constructor. The gson instance is used only to parse
 * delivery fee bodies in getDeliveryQuoteFees.
 */
class PrescriptionRepository
@Inject
constructor(
    private val remoteService: RemoteService,
    private val remoteServiceV2: RemoteServiceV2,
    private val googlePlacesApi: GoogleMapsRemoteApi,
    private val gson: Gson
) : RxToLiveDataConverterRepository() {

    fun getPrescriptionDetails(prescriptionId: Int): LiveData<Resource<PrescriptionDetails>> {
        return convertToLiveData(remoteService.getPrescriptionDetails(prescriptionId))
    }

    // A null addressId keeps the delivery address the server already has, while a non-null one
    // asks the server to use that address.
    suspend fun requestPrescriptionDelivery(
        prescriptionId: Int,
        addressId: Int? = null
    ): Resource<PrescriptionDetails> {
        // Picks the service overload: the one without a body when addressId is null, otherwise the
        // one that sends AddressChangeRequestBody.
        val response = if (addressId != null) {
            val addressChangeRequestBody = AddressChangeRequestBody(addressId = addressId)
            remoteService.requestPrescriptionDelivery(prescriptionId, addressChangeRequestBody)
        } else {
            remoteService.requestPrescriptionDelivery(prescriptionId)
        }
        return response.mapToResource()
    }

    suspend fun getDeliveryQuoteFees(prescriptionId: Int): Resource<DeliveryQuoteFeesResponse> {
        val response = remoteService.getDeliveryQuoteFees(prescriptionId)
        val jsonObject: JsonObject? = response.body()
        // A successful HTTP response may still carry an error payload
        val result = if (response.isSuccessful && (jsonObject?.has("error") == true || jsonObject?.has("errors") == true)) {
            // This `return` leaves the function at once, so `result` only ever takes its value
            // from the else branch. The error is built from the status code and the body re-parsed
            // as an org.json JSONObject.
            return Resource.failure(
                APIResponse.getNetworkError(response.code()!!, JSONObject(jsonObject.toString()))
            )
        } else {
            // Any exception from Gson, such as a body that does not match the model, turns into
            // null here instead of propagating.
            val errorDeliveryQuoteFeesResponse = try {
                gson.fromJson<DeliveryQuoteFeesResponse>(jsonObject, DeliveryQuoteFeesResponse::class.java)
            } catch (ex: Throwable) {
                null
            }
            // Traces: a 200 that parses becomes success with code 200; a 200 whose parse gave null
            // becomes a 502 error; a 404 stays a 404 error carrying the server's error body.
            if (errorDeliveryQuoteFeesResponse != null && response.isSuccessful) {
                Response.success(response.code(), errorDeliveryQuoteFeesResponse)
            } else {
                // `Response.error` needs a non-null body, so an empty one is used when the server
                // sent none, and an error code, so a 2xx without a usable body is a bad gateway.
                val body: ResponseBody = response.errorBody() ?: "".toResponseBody()
                Response.error(if (response.isSuccessful) HttpURLConnection.HTTP_BAD_GATEWAY else response.code(), body)
            }
        }
        // Both branches reach here as a Response, so success and failure are converted to Resource
        // the same way.
        return result.toResource()
    }

    // Awaits the call and converts it with toResource, without the error-payload check that
    // getDeliveryQuoteFees applies.
    suspend fun getLalamoveQuotation(prescriptionId: Int): Resource<GetQuotationResponse> {
        val response = remoteService.getLalamoveQuotation(prescriptionId)
        return response.toResource()
    }

    // Same shape as getLalamoveQuotation and the same response type, but it goes through a
    // different service endpoint.
    suspend fun getPoslajuQuotation(prescriptionId: Int): Resource<GetQuotationResponse> {
        val response = remoteService.getPoslajuQuotation(prescriptionId)
        return response.toResource()
    }

    // Goes through the first service version and yields PrescriptionPaymentResponse.
    fun createPrescriptionPayment(
        amount: Double,
        currency: String,
        prescriptionId: Int,
        paymentMethodId: Int?
    ): LiveData<Resource<PrescriptionPaymentResponse>> {
        return convertToLiveData(
            remoteService.createPrescriptionPayment(
                PrescriptionPayment(amount, currency, prescriptionId, paymentMethodId = paymentMethodId)
            )
        )
    }

    // Builds the same PrescriptionPayment as createPrescriptionPayment but sends it through
    // remoteServiceV2, which yields a RazorChallengePaymentResponse instead.
    fun createPrescriptionPaymentV2(
        amount: Double,
        currency: String,
        prescriptionId: Int,
        paymentMethodId: Int?
    ): LiveData<Resource<RazorChallengePaymentResponse>> {
        return convertToLiveData(
            remoteServiceV2.createPrescriptionPayment(
                PrescriptionPayment(amount, currency, prescriptionId, paymentMethodId = paymentMethodId)
            )
        )
    }

    // Both arguments may be null and are passed into the body unchanged. Note the constructor
    // order is value first, then type.
    fun updateNric(icType: IdentificationType?, icValue: String?)
            : LiveData<Resource<NricUpdateResponse>> {
        return convertToLiveData(
            remoteServiceV2.updateNric(
                NricUpdateBody(icValue, icType)
            )
        )
    }

    fun getCurrentAddress(): LiveData<Resource<DeliveryAddress>> {
        return convertToLiveData(remoteService.getCurrentAddress())
    }

    // A null addressId is passed to the service as is.
    fun updateAddress(
        addressId: Int?,
        deliveryAddress: DeliveryAddress
    ): LiveData<Resource<DeliveryAddress>> {
        return convertToLiveData(remoteService.updateAddress(addressId, deliveryAddress))
    }

    fun createAddress(deliveryAddress: DeliveryAddress): LiveData<Resource<DeliveryAddress>> {
        return convertToLiveData(remoteService.createAddress(deliveryAddress))
    }

    fun fetchPlaceByLatLong(
        apiKey: String,
        latitude: Double,
        longitude: Double
    ): LiveData<Resource<GoogleMapsResponse>> {
        // The coordinates become one "lat,long" string, so 3.1 and 101.6 give "3.1,101.6".
        return convertToLiveData(
            googlePlacesApi.fetchPlaceByLatLong(apiKey, "$latitude,$longitude")
        )
    }

    fun fetchPlacePredicitons(
        apiKey: String,
        latitude: Double,
        longitude: Double,
        input: String
    ): LiveData<Resource<PlacesPrediciton>> {
        // Sends the same "lat,long" string as the location parameter, alongside the search text.
        return convertToLiveData(
            googlePlacesApi.findPlacesFromText(apiKey, input, location = "$latitude,$longitude")
        )
    }

    // The result stays a raw JsonObject with no model mapping.
    fun cancelPrescription(prescriptionId: Int): LiveData<Resource<JsonObject>> {
        return convertToLiveData(remoteService.cancelPrescription(prescriptionId))
    }
}
