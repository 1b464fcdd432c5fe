/*
 * Sends the appointment REST calls through the shared request queue and turns each JSON reply into
 * model objects handed to a listener. Every method follows the same path: build the URL (and the
 * body for booking), create a Volley request with a success and an error callback, attach the
 * signed-in user's auth token when someone is logged in, then queue it. Replies are parsed with
 * Gson; booking and cancelling report failures as AppointmentError, the slot check as SlotError,
 * and the rest as plain ResponseError.
 */
package com.lantedor.oldArch.common.service.appointment;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantedor.BookDocApp;
import com.lantedor.oldArch.booking.BookingOptions;
import com.lantedor.oldArch.common.model.Appointment;
import com.lantedor.oldArch.common.model.AppointmentDoctor;
import com.lantedor.oldArch.common.model.Reason;
import com.lantedor.oldArch.common.model.Relation;
import com.lantedor.oldArch.common.model.Slot;
import com.lantedor.oldArch.common.network.JsonArrayRequestExt;
import com.lantedor.oldArch.common.network.JsonObjectRequestExt;
import com.lantedor.oldArch.common.network.OnResponseListener;
import com.lantedor.oldArch.common.network.RequestManager;
import com.lantedor.oldArch.common.network.ResponseError;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppointmentServiceImpl implements AppointmentService {
    private static final String TAG = AppointmentServiceImpl.class.getSimpleName();
    /**
     * Created on the first getInstance call and reused afterwards; the constructor is private, so
     * getInstance is the only way to obtain one.
     */
    private static AppointmentService mInstance;

    private RequestManager mRequestManager = null;

    public static AppointmentService getInstance() {
        if (null == mInstance) {
            mInstance = new AppointmentServiceImpl();
        }
        return mInstance;
    }

    private AppointmentServiceImpl() {
        mRequestManager = RequestManager.getInstance();
    }

    @Override
    public void getAppointments(final AppointmentListOptions opts, final OnListAppointmentListener listener) {
        // opts.toString() supplies the whole query string, e.g. ?type=past&page=1&per_page=10.
        String url =  "https://api-v2.clinicbooking.example/api/appointments" + opts.toString();

        Log.d(TAG, "Request: " + url);

        JsonObjectRequestExt request = new JsonObjectRequestExt(Request.Method.GET,
                url,
            new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        Log.d(TAG, response.toString());

                        // The list must sit under the "appointments" key; if it is missing,
                        // getJSONArray throws and the listener gets an invalid-JSON failure
                        // instead.
                        Appointment[] appointments = new Gson().fromJson(
                                response.getJSONArray("appointments").toString(),
                                Appointment[].class);

                        if(listener != null)
                            listener.onSuccess(appointments);
                    } catch(JSONException e) {
                        if(listener != null)
                            listener.onFailure(new ResponseError("The JSON format is invalid"));
                    }
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A plain ResponseError here, so no appointment-specific checks are available
                    // to the caller.
                    if(listener != null)
                        listener.onFailure(new ResponseError(error));
                }
            });

        // The token header is set before the request is queued so it is present when the queue
        // sends it; anonymous users send the request without it.
        if (BookDocApp.isLoggedIn()) {
            request.addAuthorization(BookDocApp.getUser_2().getAuthToken());
        }

        mRequestManager.addRequest(request);
    }

    @Override
    public void getAppointment(int id, final OnAppointmentListener listener) {
        // getAppointment and cancelAppointment address the same URL and differ only in HTTP
        // method.
        String url = "https://api-v2.clinicbooking.example/api/appointments" + "/" + id;
        Log.d(TAG, "Request: " + url);

        JsonObjectRequestExt request = new JsonObjectRequestExt(Request.Method.GET, url,
            new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Log.d(TAG, "Response: " + response.toString());

                    // Unlike the booking reply, the detail reply is the appointment object itself,
                    // not wrapped in a key.
                    Appointment appointment = new Gson().fromJson(response.toString(), Appointment.class);

                    if(listener != null)
                        listener.onSuccess(RequestType.GET_DETAILS, appointment);
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if(listener != null)
                        listener.onFailure(new ResponseError(error));
                }
            });

        if (BookDocApp.isLoggedIn()) {
            request.addAuthorization(BookDocApp.getUser_2().getAuthToken());
        }

        mRequestManager.addRequest(request);
    }

    @Override
    public void createAppointment(final BookingOptions options, final OnAppointmentListener listener) {
        String url = "https://api-v2.clinicbooking.example/api/appointments";
        // The booking options serialise themselves into the POST body string.
        String requestStr = options.toString();

        Log.d(TAG, url + "\nRequest: " + requestStr);

        JsonObjectRequestExt request = new JsonObjectRequestExt(Request.Method.POST, url, requestStr,
            new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // The created appointment is nested under "appointment" in the reply.
                        JSONObject object = response.getJSONObject("appointment");
                        Appointment appointment = new Gson().fromJson(object.toString(), Appointment.class);
                        if(listener != null)
                            listener.onSuccess(RequestType.BOOK, appointment);
                    } catch(JSONException e) {
                        // Passing a null type means this error matches none of AppointmentError's
                        // predicates.
                        if(listener != null)
                            listener.onFailure(new AppointmentError(null, "The JSON format is invalid"));
                    }
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // AppointmentError inspects the error body so callers can tell booking rule
                    // failures, such as a taken slot, apart.
                    if(listener != null)
                        listener.onFailure(new AppointmentError(error));
                }
            });

        if (BookDocApp.isLoggedIn()) {
            request.addAuthorization(BookDocApp.getUser_2().getAuthToken());
        }

        mRequestManager.addRequest(request);
    }

    @Override
    public void cancelAppointment(int id, final OnAppointmentListener listener) {
        String url = "https://api-v2.clinicbooking.example/api/appointments" + "/" + id;
        Log.d(TAG, "Request: " + url);

        // Cancelling uses DELETE on the appointment's own URL and reports the reply as an
        // appointment with mode CANCEL.
        JsonObjectRequestExt request = new JsonObjectRequestExt(Request.Method.DELETE, url,
            new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Log.d(TAG, "Response: " + response.toString());

                    Appointment appointment = new Gson().fromJson(response.toString(), Appointment.class);
                    if(listener != null)
                        listener.onSuccess(RequestType.CANCEL, appointment);
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if(listener != null)
                        listener.onFailure(new AppointmentError(error));
                }
            });

        if (BookDocApp.isLoggedIn()) {
            request.addAuthorization(BookDocApp.getUser_2().getAuthToken());
        }

        mRequestManager.addRequest(request);
    }

    @Override
    public void getBookingReasons(final int locationId, final boolean isPayCash, final OnBookingReasonListener listener) {
        // A boolean is concatenated as true or false, e.g. paying cash at location 12 gives
        // ?pay_by_myself=true&practice_location_id=12.
        String url = "https://api-v2.clinicbooking.example/api/visit_reasons" + "?pay_by_myself=" + isPayCash +
                        "&practice_location_id=" + locationId;
        Log.d(TAG, "Request: " + url);

        JsonArrayRequestExt request = new JsonArrayRequestExt(
            Request.Method.GET,
            url,
            new Response.Listener<JSONArray>() {
                @Override
                public void onResponse(JSONArray response) {
                    Log.d(TAG, "Response: " + response.toString());

                    Reason[] reasons = new Gson().fromJson(response.toString(), Reason[].class);
                    // The listener is called without a null check, so callers must pass one;
                    // isPayCash is echoed back so the receiver knows which reason set arrived.
                    listener.onSuccess(reasons, isPayCash);
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e(TAG, "Problem getting booking reasons.", error);

                    listener.onFailure(new ResponseError(error));
                }
            });
        // Of the requests in this class, only this one calls useVersion2.
        request.useVersion2();

        if (BookDocApp.isLoggedIn()) {
            request.addAuthorization(BookDocApp.getUser_2().getAuthToken());
        }

        mRequestManager.addRequest(request);
    }

    @Override
    public void getBookingBehalves(boolean isPayCash, final OnBookingRelationListener listener) {
        String url = "https://api-v2.clinicbooking.example/api/users/booking_on_behalfs" + "?pay_by_myself=" + isPayCash;
        Log.d(TAG, "Request: " + url);

        JsonArrayRequestExt request = new JsonArrayRequestExt(Request.Method.GET, url,
            new Response.Listener<JSONArray>() {
                @Override
                public void onResponse(JSONArray response) {
                    Log.d(TAG, "Response: " + response.toString());

                    Relation[] reasons = new Gson().fromJson(response.toString(), Relation[].class);

                    // As with the reasons call, the listener here must be non-null.
                    listener.onSuccess(reasons);
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e(TAG, "Problem getting booking behalves.", error);

                    listener.onFailure(new ResponseError(error));
                }
            });

        if (BookDocApp.isLoggedIn()) {
            request.addAuthorization(BookDocApp.getUser_2().getAuthToken());
        }

        mRequestManager.addRequest(request);
    }

    @Override
    public void checkAvailable(final Slot slot, final AppointmentDoctor doctor, final OnResponseListener listener) {
        // Without a slot nothing is sent and the listener is never called.
        if(slot == null)
            return;

        String url = "https://api-v2.clinicbooking.example/api/appointments" + "/available?start=" + slot.getStart() +
                        "&end=" + slot.getEnd();

        // Doctor and location filters are appended only when known, e.g. doctor 5 at location 3
        // adds &doctor_id=5&location_id=3.
        if(doctor != null) {
            url += "&doctor_id=" + doctor.getId();

            if(doctor.getLocation() != null)
                url += "&location_id=" + doctor.getLocation().getId();
        }

        if (BookDocApp.isLoggedIn()) {
            // The signed-in user's id goes into the query as well as into the auth header set
            // below.
            url += "&user_id=" + BookDocApp.getUser_2().getId();
        }

        Log.d(TAG, "Request: " + url);

        JsonObjectRequestExt request = new JsonObjectRequestExt(Request.Method.GET, url,
            object -> {
                Log.d(TAG, "Response: " + object.toString());
                // Any successful reply counts as available; the body is only logged and nothing
                // from it is passed on.
                if(listener != null)
                    listener.onSuccess();
            },
            error -> {
                // SlotError parses 422 replies to report whether the slot overlaps or involves the
                // same doctor.
                if(listener != null)
                    listener.onFailure(new SlotError(error));
            });

        if (BookDocApp.isLoggedIn()) {
            request.addAuthorization(BookDocApp.getUser_2().getAuthToken());
        }

        mRequestManager.addRequest(request);
    }

    @Override
    public void hasUpcoming(final OnHasUpcomingListener listener) {
        String url = "https://api-v2.clinicbooking.example/api/appointments/has_upcoming";
        Log.d(TAG, "Request: " + url);

        JsonObjectRequestExt request = new JsonObjectRequestExt(
            Request.Method.GET,
            url,
            new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Log.d(TAG, "Response: " + response.toString());

                    if(listener != null) {
                        try {
                            // A missing has_upcoming key, or a false value with no
                            // has_upcoming_video key, throws and is reported as invalid JSON.
                            boolean hasUpcoming = response.getBoolean("has_upcoming");

                            // The video flag is only read when there is no regular upcoming appointment
                            listener.onCheckHasUpcomingSuccess(hasUpcoming || response.getBoolean("has_upcoming_video"));
                        } catch (JSONException e) {
                            listener.onFailure(new ResponseError("The JSON format is invalid"));
                        }
                    }
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if(listener != null)
                        listener.onFailure(new ResponseError(error));
                }
            });

        if (BookDocApp.isLoggedIn()) {
            request.addAuthorization(BookDocApp.getUser_2().getAuthToken());
        }

        mRequestManager.addRequest(request);
    }
}
