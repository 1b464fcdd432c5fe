/*
 * Pulls the errors object out of a 422 response body so callers can test whether email or phone
 * was flagged.
 */
package com.lantedor.oldArch.common.service.user;

import com.android.volley.VolleyError;
import com.lantedor.oldArch.common.network.ResponseError;
import com.google.gson.Gson;

import java.util.Map;

public class UserError extends ResponseError {

    private static final String ERR_FIELD_EMAIL = "email";
    private static final String ERR_FIELD_PHONE = "phone";
    private static final String ERR_FIELD = "errors";

    public UserError(VolleyError error) {
        super(error);

        // Only 422 (Unprocessable Entity) responses carry field errors
        if(response == null || response.statusCode != 422 || response.data == null) return;
        Map data = new Gson().fromJson(new String(this.response.data), Map.class);
        if (data == null) return;
        // The errors value must be a JSON object; any other type makes this cast throw, and an
        // absent key leaves errors null.
        errors = (Map)data.get(ERR_FIELD);
    }


    /**
     * Stays null for non-422 or bodiless responses, which makes both checks return false.
     */
    public Map errors;

    public boolean isEmailInUse() {
        return errors != null && errors.get(ERR_FIELD_EMAIL) != null;
    }

    public boolean isPhoneInUse() {
        return errors != null && errors.get(ERR_FIELD_PHONE) != null;
    }
}
