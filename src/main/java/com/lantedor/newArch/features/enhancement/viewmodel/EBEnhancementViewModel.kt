/*
 * Builds v2 API calls for guarantee letters, claims, provider searches and diagnosis searches. It
 * hands each call to EBEnhancementRepository, which runs it at once and reports back through the
 * caller's CallBack under a fixed label such as "GuaranteeLetterList". Each method creates a fresh
 * service, so every request picks up the token stored at that moment. onErrorResponseAPI and
 * showToast turn a failed reply into one on-screen message, and the shared createToast field makes
 * each new toast replace the previous one.
 */
package com.lantedor.newArch.features.enhancement.viewmodel

import android.app.Activity
import android.content.Context
import android.widget.Toast

import com.lantedor.newArch.features.enhancement.repository.EBEnhancementRepository
import com.lantedor.newArch.features.enhancement.retrofit.ApiInterface
import com.lantedor.newArch.features.enhancement.retrofit.RetrofitClient
import com.lantedor.newArch.models.GuaranteeLetter
import com.google.gson.JsonParser

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Response

class EBEnhancementViewModel {
    companion object {
        /**
         * Holds the most recent toast, so showToast can cancel it before showing the next one.
         */
        var createToast: Toast? = null
        private fun createServiceV2(context: Context): ApiInterface {
            return RetrofitClient.getClientV2(context).create(ApiInterface::class.java)
        }

        fun guaranteeLetterUpdateAPI(context: Context, callBack: EBEnhancementRepository.CallBack, data: GuaranteeLetter, progress: Boolean) {
            try {
                // The body is built with org.json and then re-parsed into Gson's JsonObject,
                // because the Retrofit method takes Gson's type.
                var json = JSONObject()
                json.put("claimant_id", data.claimantId)
                json.put("visit_date", data.visitDate)
                json.put("panel_name", data.panelName)
                json.put("location", data.location)
                // practice_location_id is sent from location_id, while location carries the
                // location value itself.
                json.put("practice_location_id", data.location_id)
                val jsonObject = JsonParser().parse(json.toString()).asJsonObject
                // The catch below rethrows any exception unchanged, so a JSONException from put
                // reaches the caller.
                var call = createServiceV2(context).put_guarantee_letters_update(data.id.toString(), jsonObject!!)
                EBEnhancementRepository(context, callBack, call, "GuaranteeLetterUpdate", progress)
            } catch (e: Exception) {
                throw e
            }
        }

        fun guaranteeLetterListAPI(context: Context, callBack: EBEnhancementRepository.CallBack, page: Int, per: Int, progress: Boolean) {
            var call = createServiceV2(context).get_guarantee_letters_list(page.toString(), per.toString())
            EBEnhancementRepository(context, callBack, call, "GuaranteeLetterList", progress)
        }

        fun guaranteeLetterDetailsAPI(context: Context, callBack: EBEnhancementRepository.CallBack, id: Long, progress: Boolean) {
            var call = createServiceV2(context).get_guarantee_letters_details(id.toString())
            EBEnhancementRepository(context, callBack, call, "GuaranteeLetterDetail", progress)
        }

        fun guaranteeLetterDeleteAPI(context: Context, callBack: EBEnhancementRepository.CallBack, id: Long, progress: Boolean) {
            var call = createServiceV2(context).delete_guarantee_letters(id.toString())
            EBEnhancementRepository(context, callBack, call, "GuaranteeLetterDelete", progress)
        }

        fun claimDeleteAPI(context: Context, callBack: EBEnhancementRepository.CallBack, id: Int, progress: Boolean) {
            var call = createServiceV2(context).delete_claim(id.toString())
            EBEnhancementRepository(context, callBack, call, "ClaimDelete", progress)
        }

        fun hospitalListAPI(context: Context, callBack: EBEnhancementRepository.CallBack, employerID: String, location: String, progress: Boolean) {
            var call = createServiceV2(context).get_hospital_list(true, employerID, location)
            EBEnhancementRepository(context, callBack, call, "HospitalList", progress)
        }

        /**
         * This sends the same request as hospitalListAPI (is_hospital true); only the "DoctorList"
         * label tells the two results apart.
         */
        fun doctorListAPI(context: Context, callBack: EBEnhancementRepository.CallBack, employerID: String, location: String, progress: Boolean) {
            var call = createServiceV2(context).get_hospital_list(true, employerID, location)
            EBEnhancementRepository(context, callBack, call, "DoctorList", progress)
        }

        fun clinicListAPI(context: Context, callBack: EBEnhancementRepository.CallBack, employerID: String, location: String, progress: Boolean) {
            var call = createServiceV2(context).get_hospital_list(false, employerID, location)
            EBEnhancementRepository(context, callBack, call, "ClinicList", progress)
        }

        fun diagnosisListAPI(context: Context, callBack: EBEnhancementRepository.CallBack, id: String, entitlement_id: String, query: String, progress: Boolean) {
            var call = createServiceV2(context).get_diagnosis_list(id, "diagnosis", entitlement_id, query)
            EBEnhancementRepository(context, callBack, call, "DiagnosisList", progress)
        }

        /**
         * Picks a message from the error body: a top-level "message" first, then "error". When the
         * "error" text is itself JSON holding a "message", that inner message is shown. For
         * example, {"error":"{\"message\":\"Expired\"}"} shows "Expired", and {"error":"Denied"}
         * shows "Denied". A null response, a body that is not JSON, or a body with neither key
         * shows "Failed to get response".
         */
        fun onErrorResponseAPI(context: Context, activity: Activity, response: Response<ResponseBody>?) {
            if (response?.errorBody() != null) {
                try {
                    // string() consumes the body, so the error body can be read only once.
                    val errorResponse = response.errorBody()!!.string()
                    val innerObject = JSONObject(errorResponse)
                    if (innerObject.has("message")) {
                        showToast(context, innerObject.getString("message"))
                        return
                    } else if (innerObject.has("error")) {
                        val message = innerObject.getString("error")
                        // "error" may itself be a JSON object carrying the message
                        try {
                            val error = JSONObject(message)
                            if (error.has("message")) {
                                showToast(context, error.getString("message"))
                                return
                            }
                        } catch (excep: Exception) {
                        }
                        // This is reached when "error" is not JSON or lacks "message", so the raw
                        // text is shown.
                        showToast(context, message)
                        return
                    }
                } catch (e: Exception) {
                }
                showToast(context, "Failed to get response")
            } else showToast(context, "Failed to get response")
        }

        /**
         * A null context does nothing, and any exception from Toast is swallowed. Rapid calls
         * leave only the latest message on screen.
         */
        fun showToast(context: Context?, message: String) {
            try {
                if (context != null) {
                    createToast?.cancel()
                    createToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
                    createToast?.show()
                }
            } catch (e: Exception) {
            }
        }
    }
}
