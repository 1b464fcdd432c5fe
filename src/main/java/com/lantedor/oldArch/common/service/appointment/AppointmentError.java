/*
 * Turns a failed appointment request into one error category that callers test with the is...
 * predicates. The Volley constructor reads the HTTP error body as a JSON object and keeps the
 * first top-level key found in a fixed set of known field names, while the string constructor
 * takes the category directly. Each predicate compares the stored category case-insensitively with
 * one known name, so when no category was found every predicate returns false.
 */
package com.lantedor.oldArch.common.service.appointment;

import android.util.Log;

import com.android.volley.VolleyError;
import com.lantedor.oldArch.common.network.ResponseError;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AppointmentError extends ResponseError {
    private static final String ERR_FIELD_EMPLOYER_ID = "employer_id";
    private static final String ERR_FIELD_EMPLOYER = "employer";
    private static final String ERR_FIELD_DOCTOR = "doctor_id";
    private static final String ERR_FIELD_UNVERIFIED_DOCTOR = "unverified_doctor";
    private static final String ERR_FIELD_CUT_OFF = "cut_off_time_error";
    private static final String ERR_FIELD_OVERLAPPED = "time_off.overlap";
    private static final String ERR_FIELD_SAME_DOCTOR = "time_off.same_doctor";
    private static final String ERR_FIELD_REASON = "reason";
    private static final String ERR_FIELD_BEHALF = "behalf";
    private static final String ERR_FIELD_PANEL_SHIP = "panelship_reason";
    private static final String ERR_FIELD_TIME_TAKEN = "time_rule.time_off.taken";
    private static final String ERR_UNKNOW = "unknown";

    /**
     * Keys recognised in an error body; ERR_UNKNOW is left out because it is never read from a
     * body, only set when parsing fails.
     */
    private static final List<String> ERR_FIELDS = Collections.unmodifiableList(
            Arrays.asList(ERR_FIELD_EMPLOYER_ID, ERR_FIELD_EMPLOYER,
                    ERR_FIELD_DOCTOR, ERR_FIELD_UNVERIFIED_DOCTOR,
                    ERR_FIELD_CUT_OFF, ERR_FIELD_REASON, ERR_FIELD_BEHALF,
                    ERR_FIELD_OVERLAPPED, ERR_FIELD_SAME_DOCTOR, ERR_FIELD_TIME_TAKEN, ERR_FIELD_PANEL_SHIP));
    /**
     * Stays null when there is no response, when no key matches, or when null is passed in;
     * equalsIgnoreCase(null) is false, so then even isUnknowError returns false.
     */
    private String mErrorType;

    AppointmentError(VolleyError error) {
        super(error);

        // A body such as {"reason": [...], "doctor_id": [...]} yields "reason" because that key
        // comes first, while a body holding only unlisted keys leaves the type null.
        if (null != response) {
            String json = new String(response.data);
            try {
                @SuppressWarnings("unchecked")
                Map map = new Gson().fromJson(json, Map.class);
                if (map != null) {
                    // The first known error key in the body decides the error type
                    for (Object key : map.keySet()) {
                        String errorMessage = key.toString();
                        if (ERR_FIELDS.contains(errorMessage)) {
                            mErrorType = errorMessage;
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                // Any parse failure, such as a body that is not a JSON object, maps to the unknown
                // category rather than leaving it null.
                mErrorType = ERR_UNKNOW;
            }
        }
        Log.d("AppointmentError 111", mErrorType + " -------> " + message);
    }

    /**
     * Used for errors built without a response; createAppointment passes a null type here, so none
     * of the predicates match.
     */
    AppointmentError(String errorType, String message) {
        super(message);
        mErrorType = errorType;
        Log.d("AppointmentError 2222", mErrorType + " -------> " + message);
    }

    public boolean isEmployerNotExist() {
        return ERR_FIELD_DOCTOR.equalsIgnoreCase(mErrorType);
    }

    /**
     * Either employer key counts as an invalid employer.
     */
    public boolean isEmployerInvalid() {
        return ERR_FIELD_EMPLOYER.equalsIgnoreCase(mErrorType) ||
                ERR_FIELD_EMPLOYER_ID.equalsIgnoreCase(mErrorType);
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

    public boolean isUnknowError() {
        return ERR_UNKNOW.equalsIgnoreCase(mErrorType);
    }
}
