/*
 * Classifies a failed slot-availability check. Only a 422 reply has its body read as a JSON
 * object, and the first top-level key matching one of two time-rule names becomes the type;
 * otherwise the type stays null and both predicates return false.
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

public class SlotError extends ResponseError {
    /**
     * These keys carry a time_rule prefix, unlike the similar ones AppointmentError looks for.
     */
    private static final String ERR_FIELD_OVERLAPPED = "time_rule.time_off.overlap";
    private static final String ERR_FIELD_SAME_DOCTOR = "time_rule.time_off.same_doctor";

    private static final List<String> ERR_FIELDS = Collections.unmodifiableList(
            Arrays.asList(ERR_FIELD_OVERLAPPED, ERR_FIELD_SAME_DOCTOR));
    private String mErrorType;

    public SlotError(VolleyError error) {
        super(error);

        // There is no try here, so a 422 body that is not a JSON object makes Gson throw out of
        // this constructor.
        if (null != response && response.statusCode == 422) {
            String json = new String(response.data);
            @SuppressWarnings("unchecked")
            Map map = new Gson().fromJson(json, Map.class);
            Log.d("SlotError", " -------> " + new String(response.data));

            if (map != null) {
                for (Object key : map.keySet()) {
                    String errorMessage = key.toString();
                    if (ERR_FIELDS.contains(errorMessage)) {
                        mErrorType = errorMessage;
                        break;
                    }
                }
            }
        }
    }

    public boolean isTimeOverlapped() {
        return ERR_FIELD_OVERLAPPED.equalsIgnoreCase(mErrorType);
    }

    public boolean isSameDoctor() {
        return ERR_FIELD_SAME_DOCTOR.equalsIgnoreCase(mErrorType);
    }
}
