/*
 * Records which top-level fields of a 422 error body the server flagged, among email, phone, app
 * and app.enabled, so callers can check for email or phone conflicts.
 */
package com.lantedor.oldArch.common.service.user;

import android.util.Log;

import com.android.volley.VolleyError;
import com.lantedor.oldArch.common.network.ResponseError;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ExistedUserError extends ResponseError {

    private static final String ERR_FIELD_EMAIL = "email";
    private static final String ERR_FIELD_PHONE = "phone";
    private static final String ERR_FIELD_APP = "app";
    private static final String ERR_FIELD_APP_DEACTIVATED = "app.enabled";
    /**
     * Keys are matched literally against top-level keys, so app.enabled must be that exact key,
     * not a nested object.
     */
    private static final List<String> ERR_FIELDS = List.of(ERR_FIELD_APP, ERR_FIELD_APP_DEACTIVATED,
            ERR_FIELD_EMAIL, ERR_FIELD_PHONE);
    private final List<String> mErrors = new ArrayList<String>();

    @SuppressWarnings("unchecked")
    public ExistedUserError(VolleyError error) {
        super(error);

        // Only 422 (Unprocessable Entity) responses carry field errors
        if(response == null || response.statusCode != 422 ) return;
        // The body is decoded with the platform default charset before JSON parsing.
        String errorResponse = new String(this.response.data);
        Map data = new Gson().fromJson(errorResponse, Map.class);
        Log.d("ExistedUserError", "-----------------> " + errorResponse);
        if (data == null) return;

        // Every matching key is recorded and message is overwritten each time, so for a body
        // flagging both email and phone, both checks return true and message reflects whichever
        // key iterates later.
        for (Object key : data.keySet()) {
            String keyValue = key.toString();
            if (ERR_FIELDS.contains(keyValue)) {
                mErrors.add(keyValue);
                message = getMessage(data.get(keyValue));
            }
        }
    }

    public boolean isEmailInUse() {
        return mErrors.contains(ERR_FIELD_EMAIL);
    }

    public boolean isPhoneInUse() {
        return mErrors.contains(ERR_FIELD_PHONE);
    }
}
