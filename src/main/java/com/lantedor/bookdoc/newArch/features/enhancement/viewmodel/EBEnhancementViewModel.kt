/*
 * Offers one static entry point per guarantee-letter, claim and search endpoint. Each builds a new
 * Retrofit service, creates the call and passes it to EBEnhancementRepository. The repository runs
 * the call and reports back through the given CallBack with a fixed tag such as
 * "GuaranteeLetterList", which callers dispatch on in onResponseAPI. onErrorResponseAPI turns a
 * failed response into a user message and shows it through showToast, which keeps a single shared
 * toast in the companion.
 */
package com.lantedor.bookdoc.newArch.features.enhancement.viewmodel

import android.app.Activity
import android.content.Context
import android.widget.Toast

import com.lantedor.bookdoc.newArch.features.enhancement.repository.EBEnhancementRepository
import com.lantedor.bookdoc.newArch.features.enhancement.repository.EBEnhancementRepository.CallBack
import com.lantedor.bookdoc.newArch.features.enhancement.retrofit.ApiInterface
import com.lantedor.bookdoc.newArch.features.enhancement.retrofit.RetrofitClient
import com.lantedor.bookdoc.newArch.models.GuaranteeLetter
import com.google.gson.JsonParser

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Response

class EBEnhancementViewModel {

    companion object {

        /**
         * Holds the last toast shown so the next showToast can cancel it; all callers share it.
         */
        var createToast: Toast? = null

        /**
         * Calls getClient every time, so each request gets a new client and the currently stored
         * token.
         */
        private fun createService(context: Context) =
            RetrofitClient.getClient(context).create(ApiInterface::class.java)

        /* List of Guarantee Letters */
        fun guaranteeLetterListAPI(
            context: Context,
            callBack: CallBack,
            page: Int,
            per: Int,
            progress: Boolean
        ) {
            val call = createService(context).get_guarantee_letters_list(page.toString(), per.toString())
            EBEnhancementRepository(context, callBack, call, "GuaranteeLetterList", progress)
        }

        /* Guarantee Letters Details */
        fun guaranteeLetterDetailsAPI(
            context: Context,
            callBack: CallBack,
            id: Long,
            progress: Boolean
        ) {
            val call = createService(context).get_guarantee_letters_details(id.toString())
            EBEnhancementRepository(context, callBack, call, "GuaranteeLetterDetail", progress)
        }

        /* Update Guarantee Letters */
        fun guaranteeLetterUpdateAPI(
            context: Context,
            callBack: CallBack,
            data: GuaranteeLetter,
            progress: Boolean
        ) {
            // The body is built with org.json and then reparsed into the Gson JsonObject that the
            // PUT endpoint takes. A null value passed to put removes the key instead of sending
            // null.
            val json = JSONObject()
            json.put("claimant_id", data.claimantId)
            json.put("visit_date", data.visitDate)
            json.put("panel_name", data.panelName)
            json.put("location", data.location)
            json.put("practice_location_id", data.location_id)

            val convertedObject = JsonParser().parse(json.toString()).asJsonObject

            // The letter's id goes in the path, not in the body.
            val call = createService(context).put_guarantee_letters_update(data.id.toString(), convertedObject)
            EBEnhancementRepository(context, callBack, call, "GuaranteeLetterUpdate", progress)
        }

        /* Delete Guarantee Letters */
        fun guaranteeLetterDeleteAPI(
            context: Context,
            callBack: CallBack,
            id: Long,
            progress: Boolean
        ) {
            val call = createService(context).delete_guarantee_letters(id.toString())
            EBEnhancementRepository(context, callBack, call, "GuaranteeLetterDelete", progress)
        }

        fun claimDeleteAPI(
            context: Context,
            callBack: CallBack,
            id: Int,
            progress: Boolean
        ) {
            val call = createService(context).delete_claim(id.toString())
            EBEnhancementRepository(context, callBack, call, "ClaimDelete", progress)
        }

        /* Hospital List */
        fun hospitalListAPI(
            context: Context,
            callBack: CallBack,
            employerID: String,
            location: String,
            progress: Boolean
        ) {
            val call = createService(context).get_hospital_list(true, employerID, location)
            EBEnhancementRepository(context, callBack, call, "HospitalList", progress)
        }

        /* Doctor List */
        fun doctorListAPI(
            context: Context,
            callBack: CallBack,
            employerID: String,
            location: String,
            progress: Boolean
        ) {
            // Sends the same request as hospitalListAPI, including is_hospital = true; only the
            // tag passed on differs.
            val call = createService(context).get_hospital_list(true, employerID, location)
            EBEnhancementRepository(context, callBack, call, "DoctorList", progress)
        }

        /* Clinic List */
        fun clinicListAPI(
            context: Context,
            callBack: CallBack,
            employerID: String,
            location: String,
            progress: Boolean
        ) {
            // This is the only list call that sends is_hospital = false.
            val call = createService(context).get_hospital_list(false, employerID, location)
            EBEnhancementRepository(context, callBack, call, "ClinicList", progress)
        }

        /* Diagnosis List */
        fun diagnosisListAPI(
            context: Context,
            callBack: CallBack,
            id: String,
            entitlement_id: String,
            query: String,
            progress: Boolean
        ) {
            // association_type is fixed to "diagnosis", and id is passed through as the path
            // segment.
            val call = createService(context).get_diagnosis_list(id, "diagnosis", entitlement_id, query)
            EBEnhancementRepository(context, callBack, call, "DiagnosisList", progress)
        }



        /**
         * Shows one toast for a failed response, preferring a server message. For
         * {"message":"Invalid request"} that message is shown. For {"error":"Unable to find user"}
         * the inner parse of the error string fails, so "Unable to find user" is shown. If the
         * error value is itself JSON with a message, that inner message is shown. A null response,
         * a missing or unparsable error body, or JSON with neither key falls through to the
         * generic text.
         */
        fun onErrorResponseAPI(
            context: Context,
            activity: Activity,
            response: Response<ResponseBody>?
        ) {
            var unknownErrorMessage = "Failed to get response"

            if (response != null && response.errorBody() != null) {
                // errorBody().string() consumes the stream, so the error body can be read only
                // once here.
                try {
                    // Example :- {"error":"Unable to find user"}{"message":"Invalid request"}

                    val jsonObject = JSONObject(response.errorBody()!!.string())
                    if (jsonObject.has("message")) {
                        showToast(context, jsonObject.getString("message"))
                        return
                    } else if (jsonObject.has("error")) {
                        try {
                            val errorJsonObject = JSONObject(jsonObject.getString("error"))
                            if (errorJsonObject.has("message")) {
                                showToast(context, errorJsonObject.getString("message"))
                                return
                            } else {
                                showToast(context, jsonObject.getString("error"))
                                return
                            }

                        } catch (e: java.lang.Exception) {
                            showToast(context, jsonObject.getString("error"))
                            return
                        }
                    }
                } catch (e: Exception) {
                }
            }
            showToast(context, unknownErrorMessage)
        }

        /**
         * A null context is ignored. Otherwise the previous toast is cancelled so messages replace
         * rather than queue, and any exception from creating or showing the toast is swallowed.
         */
        fun showToast(context: Context?, message: String) {
            if (context == null) {
                return
            }
            try {
                if (createToast != null) {
                    createToast!!.cancel()
                }
                createToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
                createToast!!.show()
            } catch (localException: Exception) {
            }
        }
    }
}
