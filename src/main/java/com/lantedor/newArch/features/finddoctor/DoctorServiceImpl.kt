/*
 * Sends the doctor-related HTTP calls (search, profile, slots, photos, panel check, favorites,
 * insurances, available locations) and turns each JSON reply into model objects for the caller.
 * Every method builds a URL and a Volley request with two lambdas. The success lambda parses the
 * reply with Gson and hands the result to the caller's listener. The error lambda wraps the Volley
 * error in a ResponseError. All requests go through the RequestManager captured when the single
 * instance is created, and that instance is reached only through the companion's instance
 * property.
 */
package com.lantedor.newArch.features.finddoctor

import android.util.Log

import com.android.volley.Request
import com.android.volley.Response
import com.lantedor.BookDocApp
import com.lantedor.newArch.features.finddoctor.search.SearchDoctorResponse
import com.lantedor.oldArch.common.model.AppointmentDoctorProfile
import com.lantedor.oldArch.common.model.EmployerError
import com.lantedor.oldArch.common.model.Insurance
import com.lantedor.oldArch.common.model.Photo
import com.lantedor.oldArch.common.model.Slot
import com.lantedor.oldArch.common.network.JsonArrayRequestExt
import com.lantedor.oldArch.common.network.JsonObjectRequestExt
import com.lantedor.oldArch.common.network.OnResponseListener
import com.lantedor.oldArch.common.network.RequestManager
import com.lantedor.oldArch.common.network.ResponseError
import com.lantedor.oldArch.common.utils.Logger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlin.jvm.JvmStatic
import kotlin.text.Charsets

import org.json.JSONException

class DoctorServiceImpl private constructor() : DoctorService {

    private val mRequestManager: RequestManager

    init {
        // Fetched once per instance, so every request from the cached singleton is queued on the
        // same manager.
        mRequestManager = RequestManager.getInstance()
    }

    override fun getAvailableLocations(listener: OnAvailableLocationsListener) {
        val url = "https://api.clinic.example/api/doctors/available_locations"
        Log.d(TAG, "getAvailableLocations: $url")
        val request = JsonObjectRequestExt(Request.Method.GET, url, Response.Listener { response ->
            val gson = Gson()
            Log.d(TAG, "getAvailableLocations response = " + response.toString())
            // Gson reads the JSONObject through its string form, so the reply is serialized and
            // parsed again.
            listener.onSuccess(gson.fromJson(response.toString(), AvailableLocationResponse::class.java))
        }, Response.ErrorListener { error ->
            listener.onFailure(ResponseError(error))
        })
        // The token is attached only for logged-in users, and this relies on getUser being
        // non-null whenever isLoggedIn is true; anonymous calls go out with no auth.
        if (BookDocApp.isLoggedIn()) {
            request.addAuthorization(BookDocApp.getUser()!!.authToken)
        }
        // Among the methods here, only this request calls useVersion2.
        request.useVersion2()
        mRequestManager.addRequest(request)
    }

    override fun searchDoctor(options: FindDoctorOptions, listener: OnFindDoctorListener) {
        // The query comes entirely from options.toString(), which is appended with no separator,
        // so that string must supply its own leading part.
        val url = "https://api-v2.clinic.example/api/v2/doctors/search" + options.toString()

        Log.d(TAG, "searchDoctor: $url")
        val request = JsonObjectRequestExt(Request.Method.GET, url, Response.Listener { response ->
            try {
                // toString(4) pretty-prints and can throw JSONException; catching it means a
                // logging failure never stops the parse below.
                Logger.d(TAG, "doctor result = " +response.toString(4) )
            } catch (e: JSONException) {
                Logger.e(TAG, "searchDoctor failed", e)
            }

            val gson = Gson()
            listener.onSuccess(gson.fromJson(response.toString(), SearchDoctorResponse::class.java))
        }, Response.ErrorListener { error ->
            if(error.networkResponse != null && error.networkResponse.statusCode == 422){
                val stringResponse = String(error.networkResponse.data, Charsets.UTF_8)
                val gson = Gson()
                val employerError = gson.fromJson(stringResponse, EmployerError::class.java)
                listener.onErrorSearchDeactivate(employerError.messageErr[0])
            }else{
                listener.onFailure(ResponseError(error))
            }
        })
        if (BookDocApp.isLoggedIn()) {
            // Unlike the other methods, a missing user here passes a null token instead of
            // throwing.
            request.addAuthorization(BookDocApp.getUser()?.authToken)
        }
        request.addHeader("language", BookDocApp.getLocale().toString())
        mRequestManager.addRequest(request)
    }

    override fun getDoctorProfile(id: Int, locationId: Int,
                                  listener: OnDoctorProfileListener?) {
        val url = "https://api.clinic.example/api/doctors/" + id
        val finalUrl = StringBuilder(url)

        // A locationId of zero or less fetches the profile without a location filter; for example,
        // id 12 with locationId 5 gives ".../doctors/12?location_id=5".
        if (locationId > 0) {

            finalUrl.apply { append("?location_id=").append(locationId) }
        }

        Logger.d(TAG, "getDoctorProfile: $url")
        val request = JsonObjectRequestExt(Request.Method.GET, finalUrl.toString(), Response.Listener { response ->
            val gson = Gson()
            val doctor = gson.fromJson(response.toString(), AppointmentDoctorProfile::class.java)
            Logger.i(TAG, "getDoctorProfile, doctor =\n" + response.toString(4))

            val locations = doctor.locations
            // The first location whose id equals locationId becomes doctor.location. If nothing
            // matches, for example when locationId is 0, that field keeps whatever Gson parsed.
            for (location in locations) {
                Logger.d(TAG, "getDoctorProfile, location = $location")
                if (locationId == location.id) {
                    doctor.location = location
                    break
                }
            }

            // With a null listener the profile is parsed and then discarded.
            listener?.onDoctorProfileSuccess(doctor)
        }, Response.ErrorListener { error ->
            Logger.d(TAG, "getDoctorProfile, onErrorResponse\n$error")
            listener?.onFailure(ResponseError(error))
        })

        if (BookDocApp.isLoggedIn()) {
            request.addAuthorization(BookDocApp.getUser()!!.authToken)
        }

        mRequestManager.addRequest(request)
    }

    override fun getNextAvailableSlots(locationId: Int, date: String?,
                                       listener: OnSlotsListener?) {
        // A null date is put into the query as the literal text "null" by the string template.
        val url = "https://api.clinic.example/api/slots/next?location=$locationId&date=$date"
        Log.d(TAG, "getNextAvailableSlots: $url")
        val request = JsonObjectRequestExt(Request.Method.GET, url, Response.Listener { response ->
            var date = date
            var slots = arrayOf<Slot>()
            val keys = response.keys()
            // An empty object leaves slots empty and date unchanged, and onSuccess is still
            // called.
            if (keys.hasNext()) {
                date = keys.next().toString()

                val gson = Gson()
                try {
                    slots = gson.fromJson(response.getJSONArray(date).toString(), Array<Slot>::class.java)
                } catch (e: JSONException) {
                    // Execution then reaches the onSuccess below with an empty array, so both
                    // callbacks fire.
                    listener?.onFailure(ResponseError("The JSON format is invalid"))
                }

            }
            listener?.onSuccess(slots, date)
        }, Response.ErrorListener { error -> listener?.onFailure(ResponseError(error)) })
        mRequestManager.addRequest(request)
    }

    override fun getAvailableSlots(locationId: Int, date: String?,
                                   listener: OnSlotsListener?) {
        val url = "https://api.clinic.example/api/slots?location=$locationId&date=$date"
        // This endpoint returns a bare JSON array and sends no auth header, and the caller's date
        // is passed back unchanged.
        val request = JsonArrayRequestExt(Request.Method.GET, url, Response.Listener { response ->
            val gson = Gson()
            val slots = gson.fromJson(response.toString(), Array<Slot>::class.java)
            listener?.onSuccess(slots, date)
        }, Response.ErrorListener { error -> listener?.onFailure(ResponseError(error)) })
        mRequestManager.addRequest(request)
    }

    override fun getPhotos(locationId: Int, listener: OnLocationPhotoListener?) {
        val url = "https://api.clinic.example/api/locations/$locationId/photos"
        Log.d(TAG, "getDoctorProfile: $url")
        val request = JsonArrayRequestExt(Request.Method.GET, url, Response.Listener { response ->
            val gson = Gson()
            val photos = gson.fromJson(response.toString(), Array<Photo>::class.java)
            listener?.onSuccess(photos)
        }, Response.ErrorListener { error -> listener?.onFailure(ResponseError(error)) })
        mRequestManager.addRequest(request)
    }

    override fun checkPanel(listener: OnPanelCheckListener) {
        val url = "https://api-v2.clinic.example/api/doctors/panel/check"
        Log.d(TAG, "checkPanel: $url")
        val request = JsonObjectRequestExt(Request.Method.GET, url,
                Response.Listener { response ->
                    Log.d("checkPanel", "response"+response)
                    val gson = Gson()
                    // The fields of PanelCheck are nullable, so missing keys reach the listener as
                    // nulls.
                    val panelCheck = gson.fromJson(response.toString(), PanelCheck::class.java)
                    listener.onSuccess(panelCheck)
                }, Response.ErrorListener { error -> listener.onFailure(ResponseError(error)) })
        if (BookDocApp.isLoggedIn()) {
            request.addAuthorization(BookDocApp.getUser()!!.authToken)
        }
        mRequestManager.addRequest(request)
    }

    override fun favorite(clinicId: Int, listener: OnResponseListener) {
        Log.d(TAG, "favorite($clinicId)")
        favorite(Request.Method.POST, clinicId, listener)
    }

    override fun unFavorite(clinicId: Int, listener: OnResponseListener) {
        Log.d(TAG, "unFavorite($clinicId)")
        favorite(Request.Method.DELETE, clinicId, listener)
    }

    /**
     * Shared by favorite and unFavorite: POST adds clinicId to the server favorites and DELETE
     * removes it.
     */
    private fun favorite(method: Int, clinicId: Int, listener: OnResponseListener) {
        val url = "https://api.clinic.example/api/favorites?practice_location_id=$clinicId"

        Log.d(TAG, "$method: $url")
        val request = JsonObjectRequestExt(method, url, Response.Listener { response ->
            Log.d(TAG, "Response: $response")

            // The caller is told of success before the local favorites list is rewritten.
            listener.onSuccess()

            // Update local user favorite doctors...
            val oldFavoriteDoctors = BookDocApp.sUserManager.loadFavoriteDoctors().toMutableList()

            if (method == Request.Method.DELETE) {
                oldFavoriteDoctors.remove(clinicId.toString())
            } else {
                oldFavoriteDoctors.add(clinicId.toString())
            }
            BookDocApp.sUserManager.saveFavoriteDoctors(oldFavoriteDoctors.toList())
        }, Response.ErrorListener { error -> listener.onFailure(ResponseError(error)) })
        if (BookDocApp.isLoggedIn()) {
            request.addAuthorization(BookDocApp.getUser()!!.authToken)
        }
        mRequestManager.addRequest(request)
    }

    override fun getInsurances(listener: OnInsuranceListener) {
        val url = "https://api.clinic.example/api/insurances"
        Log.d(TAG, "getInsurances: $url")
        val request =  JsonArrayRequestExt(Request.Method.GET, url, Response.Listener { response ->
            Log.d(TAG, "getInsurances = " + response.toString(4))
            val gson = Gson()
            // List's generic type is erased at runtime, so TypeToken builds List<Insurance>
            // explicitly for Gson.
            val type = TypeToken.getParameterized(List::class.java, Insurance::class.java).type
            val insurances = gson.fromJson<List<Insurance>>(response.toString(), type)
            listener.onInsurancesSuccess(insurances!!)
        }, Response.ErrorListener { error ->
            Logger.e(TAG, "getInsurances exception", error)
            listener.onFailure(ResponseError(error))
        })
        if (BookDocApp.isLoggedIn()) {
            request.addAuthorization(BookDocApp.getUser()!!.authToken)
        }
        mRequestManager.addRequest(request)
    }

    companion object {

        private val TAG = "DoctorServiceImpl"

        /**
         * Typed as the interface, so callers only see DoctorService.
         */
        private var mInstance: DoctorService? = null

        @get:JvmStatic
        val instance: DoctorService
            get() {
                // The first access creates the instance and caches it, and later accesses return
                // the cached one.
                val localInstance = mInstance ?: DoctorServiceImpl()
                if (null == mInstance) {
                    mInstance = localInstance
                }
                return localInstance
            }
    }
}
