/*
 * Builds each backend request and hands it to RetrofitCallAPI, which enqueues it at once; no
 * helper keeps a reference, so the answer arrives only through the CallBack, tagged with a fixed
 * name such as "JoinChallenge" that the listener switches on. The join and upgrade bodies are read
 * from the shared PaymentData state, which must be filled before those calls. Through
 * RetrofitClient, every request carries the bearer session token when one is set, and answers are
 * delivered on the main looper. onErrorResponseAPI turns a failed response into a single toast.
 */
package com.lantedor.nestle.retrofit

import android.app.Activity
import android.content.Context
import com.lantedor.nestle.BaseActivity
import com.lantedor.nestle.activity.challenge.PaymentData
import com.lantedor.nestle.retrofit.RetrofitCallAPI.CallBack
import com.google.gson.JsonParser
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

class RetrofitListAPI {

    companion object {

        /**
         * A new Retrofit and OkHttp client are built for each request; nothing is cached between
         * calls.
         */
        private fun createService(context: Context) : RetrofitInterface{
            return RetrofitClient.getClient(context).create(RetrofitInterface::class.java)
        }

        /**
         * Ids are Int here but the interface takes strings, so each helper converts them with
         * toString.
         */
        fun getChallengeDetails(context: Context, callBack: CallBack, challenge_id: Int, progress : Boolean) {
            val call_challenge: Call<ResponseBody> = createService(context).get_challenge_details(challenge_id.toString())
            RetrofitCallAPI(context, callBack, call_challenge, "GetChallengeDetails", progress)
        }

        fun getQuizDetails(context: Context, callBack: CallBack, challenge_id: Int, progress : Boolean) {
            val call_quiz: Call<ResponseBody> = createService(context).get_quiz_details(challenge_id.toString())
            RetrofitCallAPI(context, callBack, call_quiz, "GetQuizDetails", progress)
        }

        fun answerQuiz(context: Context, callBack: CallBack, challenge_id: Int, quiz_id: Int, progress : Boolean) {
            // The answer request is sent without a body.
            val call_quiz: Call<ResponseBody> = createService(context).post_answer_quiz(challenge_id.toString(), quiz_id.toString())
            RetrofitCallAPI(context, callBack, call_quiz, "AnswerQuiz", progress)
        }

        fun joinChallenge(context: Context, callBack: CallBack, challenge_id: Int, type : String, progress: Boolean) {
            // Nullable PaymentData values go through toString, so an unset one is sent as the text
            // "null" rather than being left out; for example, a null city gives "city":"null".
            val jsonObject = JSONObject()
            jsonObject.put("amount", PaymentData.amount.toString())
            jsonObject.put("currency", PaymentData.currency.toString())
            jsonObject.put("first_name", PaymentData.first_name.toString())
            jsonObject.put("last_name", PaymentData.last_name.toString())
            jsonObject.put("address", PaymentData.address.toString())
            jsonObject.put("postcode", PaymentData.postcode.toString())
            jsonObject.put("city", PaymentData.city.toString())
            jsonObject.put("state", PaymentData.state.toString())
            jsonObject.put("country", PaymentData.country.toString())
            jsonObject.put("phone", PaymentData.phone.toString())
            jsonObject.put("email", PaymentData.email.toString())
            // Only these three fields and employee_code below are left out when absent;
            // prize_option_id is checked for null only, the others for null or blank.
            if(PaymentData.prize_option_id != null) { jsonObject.put("prize_option_id", PaymentData.prize_option_id.toString()) }
            if(!PaymentData.code.isNullOrBlank()) { jsonObject.put("code", PaymentData.code.toString()) }
            if(!PaymentData.promo_campaign_id.isNullOrBlank()) { jsonObject.put("promo_campaign_id", PaymentData.promo_campaign_id.toString()) }
            jsonObject.put("payment_option_id", PaymentData.payment_option_id.toString())
            jsonObject.put("referral_code", PaymentData.referral_code.toString())
            jsonObject.put("birth_date", PaymentData.date_of_birth.toString())
            jsonObject.put("gender", PaymentData.gender.toString())
            // These two are put without toString, so they keep their own JSON type.
            jsonObject.put("receive_updates", PaymentData.receive_updates)
            jsonObject.put("refer_source_id", PaymentData.refer_source_id)
            if(!PaymentData.employee_code.isNullOrBlank()) { jsonObject.put("employee_code", PaymentData.employee_code) }
            // The org.json object is reparsed into a Gson JsonObject because the interface's @Body
            // expects Gson's type, which GsonConverterFactory serializes.
            val jsonInfo = JsonParser().parse(jsonObject.toString()).asJsonObject
            val call_dashboard: Call<ResponseBody> = createService(context).post_join_challenge(challenge_id.toString(), type, jsonInfo)
            RetrofitCallAPI(context, callBack, call_dashboard, "JoinChallenge", progress)
        }

        fun upgradeChallenge(context: Context, callBack: CallBack, challenge_id: Int, progress: Boolean) {
            // Builds the same body as joinChallenge, but sends it as a PUT to the upgrade path
            // with no type query.
            val jsonObject = JSONObject()
            jsonObject.put("amount", PaymentData.amount.toString())
            jsonObject.put("currency", PaymentData.currency.toString())
            jsonObject.put("first_name", PaymentData.first_name.toString())
            jsonObject.put("last_name", PaymentData.last_name.toString())
            jsonObject.put("address", PaymentData.address.toString())
            jsonObject.put("postcode", PaymentData.postcode.toString())
            jsonObject.put("city", PaymentData.city.toString())
            jsonObject.put("state", PaymentData.state.toString())
            jsonObject.put("country", PaymentData.country.toString())
            jsonObject.put("phone", PaymentData.phone.toString())
            jsonObject.put("email", PaymentData.email.toString())
            jsonObject.put("refer_source_id", PaymentData.refer_source_id)
            if(PaymentData.prize_option_id != null) { jsonObject.put("prize_option_id", PaymentData.prize_option_id.toString()) }
            if(!PaymentData.code.isNullOrBlank()) { jsonObject.put("code", PaymentData.code.toString()) }
            if(!PaymentData.promo_campaign_id.isNullOrBlank()) { jsonObject.put("promo_campaign_id", PaymentData.promo_campaign_id.toString()) }
            if(!PaymentData.employee_code.isNullOrBlank()) { jsonObject.put("employee_code", PaymentData.employee_code) }
            jsonObject.put("payment_option_id", PaymentData.payment_option_id.toString())
            jsonObject.put("referral_code", PaymentData.referral_code.toString())
            jsonObject.put("birth_date", PaymentData.date_of_birth.toString())
            jsonObject.put("gender", PaymentData.gender.toString())
            jsonObject.put("receive_updates", PaymentData.receive_updates)
            // Putting refer_source_id a second time replaces the earlier value, so the body holds
            // the key once.
            jsonObject.put("refer_source_id", PaymentData.refer_source_id)
            val jsonInfo = JsonParser().parse(jsonObject.toString()).asJsonObject
            val call_dashboard: Call<ResponseBody> = createService(context).put_upgrade_challenge(challenge_id.toString(), jsonInfo)
            RetrofitCallAPI(context, callBack, call_dashboard, "UpgradeChallenge", progress)
        }

        /** The challenge with its premium payment options, for the entry selection screen. */
        fun getEntrySelection(context: Context, callBack: CallBack, challenge_id: Int, progress: Boolean) {
            // Uses the same endpoint as getChallengeDetails; only the tag differs, which lets the
            // listener route the reply to the entry selection screen.
            val call_entry: Call<ResponseBody> = createService(context).get_challenge_details(challenge_id.toString())
            RetrofitCallAPI(context, callBack, call_entry, "GetEntrySelection", progress)
        }

        fun checkRefCode(context: Context, callBack: CallBack, challenge_id: Int, referral_code: String, progress: Boolean) {
            // referral_code goes into the path as given, and Retrofit URL-encodes it.
            val call_ref: Call<ResponseBody> = createService(context).get_check_ref_code(challenge_id.toString(), referral_code)
            RetrofitCallAPI(context, callBack, call_ref, "CheckRefCode", progress)
        }

        /** Checks [code] for the chosen payment option; a valid code answers with its PromoPOJO. */
        fun checkPromoCode(context: Context, callBack: CallBack, code: String, challenge_id: Int, payment_option_id: Int, progress: Boolean) {
            val call_promo: Call<ResponseBody> = createService(context).get_check_promo_code(challenge_id.toString(), code, payment_option_id.toString())
            RetrofitCallAPI(context, callBack, call_promo, "CheckPromoCode", progress)
        }

        fun getReferSources(context: Context, callBack: CallBack, progress: Boolean) {
            val call_refer: Call<ResponseBody> = createService(context).get_refer_sources()
            RetrofitCallAPI(context, callBack, call_refer, "GetReferSources", progress)
        }

        /** Saves [nric] as the user's NRIC identification number. */
        fun updateNRIC(context: Context, callBack: CallBack, nric: String?, progress: Boolean) {
            val jsonObject = JSONObject()
            // A null nric makes put remove the key, so the body then carries only
            // identification_type.
            jsonObject.put("identification_number", nric)
            jsonObject.put("identification_type", "nric")
            val jsonInfo = JsonParser().parse(jsonObject.toString()).asJsonObject
            val call_nric: Call<ResponseBody> = createService(context).put_update_nric(jsonInfo)
            RetrofitCallAPI(context, callBack, call_nric, "UpdateNRIC", progress)
        }

        fun uploadAttachment(context: Context, callBack: CallBack, challenge_id: Int, filePart: MultipartBody.Part, progress: Boolean) {
            val call_dashboard: Call<ResponseBody> = createService(context).post_upload_attachment(challenge_id.toString(), filePart)
            RetrofitCallAPI(context, callBack, call_dashboard, "UploadAttachment", progress)
        }

        /**
         * Shows one toast for a failed response by trying the error body's keys in order: message,
         * then the last entry of errors, then error. Anything else, including a null response or a
         * body that is not JSON, ends in the generic toast.
         */
        fun onErrorResponseAPI(context: Context, activity: Activity, response: Response<ResponseBody>?) {
            if (response != null && response.errorBody() != null) {
                try {
                    val errorBody = response.errorBody()
                    // string() consumes the error body, so it can be read only once.
                    val body = errorBody!!.string()
                    val jObjError = JSONObject(body)
                    if (jObjError.has("message")) {
                        val message = jObjError.getString("message")
                        // The method returns at the first key that yields text, so a message hides
                        // any errors or error key that is also present.
                        BaseActivity.showToast(context, message)
                        return
                    }
                    else if (jObjError.has("errors")) {
                        // If errors is not a JSON array, the exception skips the error key and
                        // jumps to the generic toast; an empty array instead goes on to the error
                        // key.
                        val error = jObjError.getString("errors")
                        val json = JSONArray(error)
                        var errors = ""
                        // Only the last entry of the list is shown
                        for (i in 0 until json.length()) {
                            // Entries that are objects are shown as their JSON text; for example,
                            // ["a","b"] shows "b".
                            errors = json.get(i).toString()
                        }
                        if (!errors.equals("")) {
                            BaseActivity.showToast(context, errors)
                            return
                        }
                    }
                    if (jObjError.has("error")) {
                        val error = jObjError.getString("error")
                        // error may itself hold a JSON object: {"message":"x"} shows "x", while
                        // plain text such as "Invalid" fails to parse and is shown as it is.
                        try {
                            val json = JSONObject(error)
                            if (json.has("message")) {
                                val message = json.getString("message")
                                BaseActivity.showToast(context, message)
                                return
                            }
                        } catch (e: Exception) { }
                        BaseActivity.showToast(context, error)
                        return
                    }
                } catch (e: Exception) { }
            }
            // Reached when the response or its error body is null, the body is not JSON, a parse
            // step throws, or no known key produced text.
            BaseActivity.showToast(context, "Failed to get response")
        }

        fun downloadEcertificate(context: Context, callBack: CallBack, challenge_id : Int, progress: Boolean) {
            // Unlike the other helpers, this one passes the Int id to the interface unchanged.
            val call_dashboard: Call<ResponseBody> = createService(context).generateEcertificate(challenge_id)
            RetrofitCallAPI(context, callBack, call_dashboard, "DownloadEcertificate", progress)
        }

    }

}
