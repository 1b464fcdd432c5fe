/*
 * Turns a failed appointment request into one error kind read from the JSON body of the server
 * response. The network constructor parses the body with Gson into a Map and keeps the first key,
 * in the order the map yields them, that is one of the known fields; if parsing throws, the kind
 * becomes "unknown". The other constructor sets the kind directly. Each is-method compares the
 * stored kind case-insensitively, so all of them return false while it is null.
 */
package com.lantedor.bookdoc.oldArch.common.service.appointment;

import android.util.Log;

import com.android.volley.VolleyError;
import com.lantedor.bookdoc.oldArch.common.network.ResponseError;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AppointmentError extends ResponseError {
    private static final String ERR_FIELD_BEHALF = "behalf";
    private static final String ERR_FIELD_CUT_OFF = "cut_off_time_error";
    private static final String ERR_FIELD_DOCTOR = "doctor_id";
    private static final String ERR_FIELD_EMPLOYER = "employer";
    private static final String ERR_FIELD_EMPLOYER_ID = "employer_id";
    private static final String ERR_FIELD_OVERLAPPED = "time_off.overlap";
    private static final String ERR_FIELD_PANEL_SHIP = "panelship_reason";
    private static final String ERR_FIELD_REASON = "reason";
    private static final String ERR_FIELD_SAME_DOCTOR = "time_off.same_doctor";
    private static final String ERR_FIELD_TIME_TAKEN = "time_rule.time_off.taken";
    private static final String ERR_FIELD_UNVERIFIED_DOCTOR = "unverified_doctor";
    private static final String ERR_UNKNOW = "unknown";
    /**
     * Only these keys can become the error type; which one wins comes from the key order of the
     * response body, not from the order of this list.
     */
    private static final List<String> ERR_FIELDS = Collections.unmodifiableList(Arrays.asList(
            ERR_FIELD_EMPLOYER_ID
            , ERR_FIELD_EMPLOYER
            , ERR_FIELD_DOCTOR
            , ERR_FIELD_UNVERIFIED_DOCTOR
            , ERR_FIELD_CUT_OFF
            , ERR_FIELD_REASON
            , ERR_FIELD_BEHALF
            , ERR_FIELD_OVERLAPPED
            , ERR_FIELD_SAME_DOCTOR
            , ERR_FIELD_TIME_TAKEN
            , ERR_FIELD_PANEL_SHIP));

    /**
     * Stays null when there is no response, the body parses to null or no key matches; "unknown"
     * is not in the list, so it is set only by the catch below or by the second constructor.
     */
    private String mErrorType;

    /* package */ AppointmentError(VolleyError err) {
        super(err);
        if (response != null) {
            String responeJson = new String(response.data);
            try {
                // The first known error field found in the response body decides the error type
                Gson gson = new Gson();
                // For example a body {"reason":[...],"doctor_id":[...]} gives "reason" and the
                // loop stops there; a body that is not valid JSON throws and lands in the catch.
                Map errMap = gson.fromJson(responeJson, Map.class);
                if (errMap != null) for (Object o : errMap.keySet()) {
                    String err_key = o.toString();
                    if (ERR_FIELDS.contains(err_key)) {
                        mErrorType = err_key;
                        break;
                    }
                }
            } catch (Exception ex) {
                mErrorType = ERR_UNKNOW;
            }
        }
        Log.d("AppointmentError 111", mErrorType + " -------> " + this.message);
    }

    /* package */ AppointmentError(String err_type, String message) {
        super(message);
        mErrorType = err_type;
        Log.d("AppointmentError 2222", mErrorType + " -------> " + this.message);
    }

    public boolean isEmployerNotExist() {
        return ERR_FIELD_DOCTOR.equalsIgnoreCase(mErrorType);
    }

    public boolean isEmployerInvalid() {
        // Either employer key counts, so a body keyed employer or employer_id both give true.
        return ERR_FIELD_EMPLOYER.equalsIgnoreCase(mErrorType) || ERR_FIELD_EMPLOYER_ID.equalsIgnoreCase(mErrorType);
    }

    public boolean isDoctorUnverified() {
        return ERR_FIELD_UNVERIFIED_DOCTOR.equalsIgnoreCase(mErrorType);
    }

    public boolean isTimeCutOff() {
        return ERR_FIELD_CUT_OFF.equalsIgnoreCase(mErrorType);
    }

    public boolean isTimeOverlapped() {
        return ERR_FIELD_OVERLAPPED.equalsIgnoreCase(mErrorType);
    }

    public boolean isSameDoctor() {
        return ERR_FIELD_SAME_DOCTOR.equalsIgnoreCase(mErrorType);
    }

    public boolean isReasonUncovered() {
        return ERR_FIELD_REASON.equalsIgnoreCase(mErrorType);
    }

    public boolean isBehalfUncovered() {
        return ERR_FIELD_BEHALF.equalsIgnoreCase(mErrorType);
    }

    public boolean isPanelshipUncovered() {
        return ERR_FIELD_PANEL_SHIP.equalsIgnoreCase(mErrorType);
    }

    public boolean isSlotTaken() {
        return ERR_FIELD_TIME_TAKEN.equalsIgnoreCase(mErrorType);
    }

    /**
     * True only after the parse failure above or when the second constructor was given "unknown";
     * a response with no known key is not unknown here.
     */
    public boolean isUnknowError() {
        return ERR_UNKNOW.equalsIgnoreCase(mErrorType);
    }

}
