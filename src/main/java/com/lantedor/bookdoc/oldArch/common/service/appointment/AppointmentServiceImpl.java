/*
 * Implements the appointment operations as Volley requests against the booking API. Most methods
 * build a URL, and for booking a JSON body, then wrap it in a JSON object or array request whose
 * success callback reads the body and whose error callback wraps the VolleyError. Each then adds
 * the user's auth token when someone is logged in and queues the request on the shared
 * RequestManager. Results come back through the listener once the request completes. Booking,
 * cancelling and slot checks wrap errors in AppointmentError or SlotError so callers can tell the
 * reason; the rest use a plain ResponseError.
 */
package com.lantedor.bookdoc.oldArch.common.service.appointment;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.oldArch.booking.BookingOptions;
import com.lantedor.bookdoc.oldArch.common.model.Appointment;
import com.lantedor.bookdoc.oldArch.common.model.Doctor;
import com.lantedor.bookdoc.oldArch.common.model.Reason;
import com.lantedor.bookdoc.oldArch.common.model.Relation;
import com.lantedor.bookdoc.oldArch.common.model.Slot;
import com.lantedor.bookdoc.oldArch.common.network.JsonArrayRequestExt;
import com.lantedor.bookdoc.oldArch.common.network.JsonObjectRequestExt;
import com.lantedor.bookdoc.oldArch.common.network.OnResponseListener;
import com.lantedor.bookdoc.oldArch.common.network.RequestManager;
import com.lantedor.bookdoc.oldArch.common.network.ResponseError;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppointmentServiceImpl implements AppointmentService {

    private static final String TAG = AppointmentServiceImpl.class.getSimpleName();

    /**
     * Created on the first getInstance call and reused afterwards, so all callers share one
     * instance and its RequestManager reference.
     */
    private static AppointmentService mInstance = null;

    private RequestManager mRequestManager = null;

    private AppointmentServiceImpl() {
        mRequestManager = RequestManager.getInstance();
    }

    public static AppointmentService getInstance() {
        if (mInstance == null) {
            mInstance = new AppointmentServiceImpl();
        }
        return mInstance;
    }

    @Override
    public void getAppointments(AppointmentListOptions opts, final OnListAppointmentListener listener) {
        // opts supplies the query string, e.g. ?type=upcoming&page=1&per_page=20.
        String requestUrl = "https://api.booking-service.example/api/appointments" + opts.toString();
        Log.d(TAG, "Request: " + requestUrl);
        JsonObjectRequestExt request = new JsonObjectRequestExt(Request.Method.GET, requestUrl
                , new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    Log.d(TAG, response.toString());
                    Gson gson = new Gson();
                    // The list sits under the "appointments" key; if the key is missing or not an
                    // array, getJSONArray throws and the listener gets a fixed invalid-format
                    // message instead of data.
                    JSONArray appointmentsArray = response.getJSONArray("appointments");
                    String jsonString = appointmentsArray.toString();
                    // Gson turns the array into Appointment objects; an empty JSON array gives an
                    // empty Java array.
                    Appointment[] appointments = gson.fromJson(jsonString, Appointment[].class);
                    if (listener != null) {
                        listener.onSuccess(appointments);
                    }
                } catch (JSONException e) {
                    if (listener != null) {
                        String errMsg = "The JSON format is invalid";
                        listener.onFailure(new ResponseError(errMsg));
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (listener != null) {
                    listener.onFailure(new ResponseError(error));
                }
            }
        });
        // The token is attached only for a logged-in user; otherwise the request goes out without
        // it.
        if (BookDocApp.isLoggedIn()) {
            request.addAuthorization(BookDocApp.getUser_2().getAuthToken());
        }
        // Only the list and visit-reason requests call useVersion2.
        request.useVersion2();
        mRequestManager.addRequest(request);
    }

    @Override
    public void getAppointment(int appointmentId, final OnAppointmentListener listener) {
        // The appointment id is appended as a path segment, e.g. 42 gives .../appointments/42.
        String requestUrl = "https://api.booking-service.example/api/appointments" + "/" + appointmentId;
        Log.d(TAG, "Request: " + requestUrl);
        JsonObjectRequestExt request = new JsonObjectRequestExt(Request.Method.GET, requestUrl
                , new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, "Response: " + response.toString());
                Gson gson = new Gson();
                String jsonString = response.toString();
                // Unlike booking, the whole body is mapped to an Appointment, with no wrapping key
                // removed.
                Appointment appointment = gson.fromJson(jsonString, Appointment.class);
                if(listener != null) {
                    // GET_DETAILS lets a listener shared by the details, booking and cancel calls
                    // tell which one finished.
                    listener.onSuccess(RequestType.GET_DETAILS, appointment);

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if(listener != null) {
                    listener.onFailure(new ResponseError(error));
                }
            }
        });
        if (BookDocApp.isLoggedIn()) {
            request.addAuthorization(BookDocApp.getUser_2().getAuthToken());
        }
        mRequestManager.addRequest(request);
    }

    @Override
    public void createAppointment(BookingOptions options, final OnAppointmentListener listener) {
        String requestUrl = "https://api.booking-service.example/api/appointments";
        // The request body is whatever BookingOptions.toString returns, sent as-is.
        String jsonInput = options.toString();
        Log.d(TAG, requestUrl + "\n" + "Request: " + jsonInput);
        JsonObjectRequestExt request = new JsonObjectRequestExt(Request.Method.POST, requestUrl, jsonInput
                , new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A booking response wraps the created appointment in an "appointment" object;
                    // a missing key goes to the catch.
                    JSONObject apnmObject = response.getJSONObject("appointment");
                    Gson gson = new Gson();
                    String jsonString = apnmObject.toString();
                    Appointment appointment = gson.fromJson(jsonString, Appointment.class);
                    if(listener != null) {
                        listener.onSuccess(RequestType.BOOK, appointment);
                    }
                } catch (JSONException e) {
                    if(listener != null) {
                        String errMsg = "The JSON format is invalid";
                        // A null type leaves every AppointmentError predicate false, including
                        // isUnknowError, so callers see only the message.
                        listener.onFailure(new AppointmentError(null,errMsg));
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if(listener != null) {
                    // AppointmentError reads the error body to classify the failure, e.g. a
                    // cut-off or slot-taken key.
                    listener.onFailure(new AppointmentError(error));
                }
            }
        });
        if (BookDocApp.isLoggedIn()) {
            request.addAuthorization(BookDocApp.getUser_2().getAuthToken());
        }
        mRequestManager.addRequest(request);
    }

    @Override
    public void cancelAppointment(int appointmentId, final OnAppointmentListener listener) {
        // Cancelling uses the same URL as fetching details; only the DELETE method differs.
        String requestUrl = "https://api.booking-service.example/api/appointments" + "/" + appointmentId;
        Log.d(TAG, "Request: " + requestUrl);
        JsonObjectRequestExt request = new JsonObjectRequestExt(Request.Method.DELETE, requestUrl
                , new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, "Response: " + response.toString());
                Gson gson = new Gson();
                String jsonString = response.toString();
                // The whole response body is mapped to an Appointment, as for details.
                Appointment appointment = gson.fromJson(jsonString, Appointment.class);
                if(listener != null) {
                    listener.onSuccess(RequestType.CANCEL, appointment);

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if(listener != null) {
                    // Cancel failures are classified the same way as booking failures.
                    listener.onFailure(new AppointmentError(error));
                }
            }
        });
        if (BookDocApp.isLoggedIn()) {
            request.addAuthorization(BookDocApp.getUser_2().getAuthToken());
        }
        mRequestManager.addRequest(request);
    }

    @Override
    public void getBookingReasons(int locationId, final boolean isNoteFee, final OnBookingReasonListener listener) {
        // isNoteFee goes out as pay_by_myself; locationId 12 and true give
        // ?pay_by_myself=true&practice_location_id=12.
        String requestUrl = "https://api.booking-service.example/api/visit_reasons" + "?pay_by_myself=" + isNoteFee + "&practice_location_id=" + locationId;
        Log.d(TAG, "Request: " + requestUrl);
        // Visit reasons come back as a bare JSON array, hence the array request type.
        JsonArrayRequestExt request = new JsonArrayRequestExt(Request.Method.GET, requestUrl
                , new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                Log.d(TAG, "Response: " + response.toString());
                Gson gson = new Gson();
                String jsonString = response.toString();
                Reason[] reasons = gson.fromJson(jsonString, Reason[].class);
                // isNoteFee is passed back so the caller can tell which filter the reasons belong
                // to. This callback and the error one call the listener without a null check, so
                // it must not be null.
                listener.onSuccess(reasons, isNoteFee);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "Problem getting booking reasons.", error);
                listener.onFailure(new ResponseError(error));
            }
        });
        request.useVersion2();
        if (BookDocApp.isLoggedIn()) {
            request.addAuthorization(BookDocApp.getUser_2().getAuthToken());
        }
        mRequestManager.addRequest(request);
    }

    @Override
    public void getBookingBehalves(boolean isNoteFee, final OnBookingRelationListener listener) {
        // Only the pay_by_myself filter narrows this list; no location is sent.
        String requestUrl = "https://api.booking-service.example/api/users/booking_on_behalfs" + "?pay_by_myself=" + isNoteFee;
        Log.d(TAG, "Request: " + requestUrl);
        JsonArrayRequestExt request = new JsonArrayRequestExt(Request.Method.GET, requestUrl
                , new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                Log.d(TAG, "Response: " + response.toString());
                Gson gson = new Gson();
                String jsonString = response.toString();
                Relation[] relations = gson.fromJson(jsonString, Relation[].class);
                // As with visit reasons, the listener is called without a null check and must be
                // supplied.
                listener.onSuccess(relations);
            }
        }, new Response.ErrorListener() {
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
    public void checkAvailable(Slot slot, Doctor doctor, final OnResponseListener listener) {
        // Without a slot there is nothing to check: no request is sent and the listener is never
        // called.
        if (slot == null) return;
        // start and end go into the query as their string forms, unencoded.
        String baseRequest = "https://api.booking-service.example/api/appointments"
                + "/available"
                + "?start=" + slot.getStart()
                + "&end=" + slot.getEnd();

        // Doctor, location and user filters are optional; e.g. a logged-in user 9 with doctor 5
        // and no location appends &doctor_id=5&user_id=9.
        if (doctor != null) {
            baseRequest += "&doctor_id=" + doctor.getId();
            if (doctor.getLocation() != null) {
                baseRequest += "&location_id=" + doctor.getLocation().getId();
            }
        }

        if (BookDocApp.isLoggedIn()) {
            baseRequest += "&user_id=" + BookDocApp.getUser_2().getId();
        }

        Log.d(TAG, "Request: " + baseRequest);
        JsonObjectRequestExt request = new JsonObjectRequestExt(Request.Method.GET
                , baseRequest, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, "Response: " + response.toString());
                if (listener != null) {
                    // Any successful response means the slot is available; its content is not
                    // read.
                    listener.onSuccess();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (listener != null) {
                    // SlotError parses only 422 bodies, so other failures reach the listener with
                    // no overlap or same-doctor type.
                    listener.onFailure(new SlotError(error));
                }
            }
        });
        if (BookDocApp.isLoggedIn()) {
            request.addAuthorization(BookDocApp.getUser_2().getAuthToken());
        }
        mRequestManager.addRequest(request);
    }


    @Override
    public void hasUpcoming(final OnHasUpcomingListener listener) {
        String baseRequest = "https://api.booking-service.example/api/appointments"
                + "/has_upcoming";
        Log.d(TAG, "Request: " + baseRequest);
        JsonObjectRequestExt request = new JsonObjectRequestExt(Request.Method.GET
                , baseRequest, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, "Response: " + response.toString());
                if (listener != null) {
                    try {
                        // Either flag is enough: {"has_upcoming":false,"has_upcoming_video":true}
                        // gives true. has_upcoming must exist; when it is true the video flag is
                        // not read, but when it is false a missing has_upcoming_video throws and
                        // the listener gets the invalid-format failure.
                        boolean hasUpcoming = response.getBoolean("has_upcoming") || response.getBoolean("has_upcoming_video");
                        listener.onCheckHasUpcomingSuccess(hasUpcoming);
                    } catch (JSONException e) {
                        listener.onFailure(new ResponseError("The JSON format is invalid"));
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (listener != null) {
                    listener.onFailure(new ResponseError(error));
                }
            }
        });
        if (BookDocApp.isLoggedIn()) {
            request.addAuthorization(BookDocApp.getUser_2().getAuthToken());
        }
        mRequestManager.addRequest(request);
    }
}
