/*
 * Classifies a failed slot-availability check. Only a response with status 422 is read: its body
 * is parsed with Gson into a Map, and the first key, in the order the map yields them, that
 * matches one of the two known fields becomes the type. Any other status, a missing response or an
 * unmatched body leaves the type null, so both predicates return false. These keys carry a
 * time_rule. prefix, unlike the overlap and same-doctor keys AppointmentError checks.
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

public class SlotError extends ResponseError {
    private static final String ERR_FIELD_OVERLAPPED = "time_rule.time_off.overlap";
    private static final String ERR_FIELD_SAME_DOCTOR = "time_rule.time_off.same_doctor";
    private static final List<String> ERR_FIELDS = Collections.unmodifiableList(Arrays.asList(
            ERR_FIELD_OVERLAPPED,
            ERR_FIELD_SAME_DOCTOR
    ));

    private String mErrorType;

    public SlotError(VolleyError err) {
        super(err);
        if (response != null && response.statusCode == 422) {
            String responeJson = new String(response.data);
            // The first known error field found in the response body decides the error type
            Gson gson = new Gson();
            Map errMap = gson.fromJson(responeJson, Map.class);
            Log.d("SlotError", " -------> " + new String(response.data));
            if (errMap != null) for (Object o : errMap.keySet()) {
                String err_key = o.toString();
                if (ERR_FIELDS.contains(err_key)) {
                    mErrorType = err_key;
                    break;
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
