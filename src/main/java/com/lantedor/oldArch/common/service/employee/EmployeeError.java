/*
 * Turns a failed Volley response into a list of message strings and answers whether four specific
 * messages are among it. The constructor does all the parsing once. It reads the body as a JSON
 * object and passes each value through the inherited getMessage. The is* checks then test the list
 * by exact string equality, so a message that differs in case or wording matches none of them.
 */
package com.lantedor.oldArch.common.service.employee;

import android.util.Log;

import com.android.volley.VolleyError;
import com.lantedor.oldArch.common.network.ResponseError;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EmployeeError extends ResponseError {

    private static final String ERR_EMPLOYEE_REQUIRED = "Employee id is required";
    private static final String ERR_PASSPORT_REQUIRED = "NRIC is required";
    private static final String ERR_ALL_REQUIRED = "Employee id is required and NRIC is required";
    private static final String ERR_EMPLOYEE_IN_USE = "Employee has been used with another user";
    private List<String> mErrors = new ArrayList<>();

    public EmployeeError(VolleyError error) {
        super(error);
        // Bodies with status 500 or 502 are not parsed, which leaves the list empty so every check
        // returns false.
        if (response != null && response.statusCode != 502 && response.statusCode != 500) {

            String body = new String(response.data);
            // A body that is not a JSON object leaves the error list empty.
            Map responseBody = null;
            try {
                // Gson's JsonSyntaxException extends JsonParseException, so malformed text ends up
                // in this catch.
                responseBody = new Gson().fromJson(body, Map.class);
            } catch (JsonParseException e) {
                responseBody = null;
            }
            Log.d("EmployeeError", response.statusCode + " -------> " + body);
            if (responseBody != null)
                for (Object value : responseBody.values()) {
                    mErrors.add(getMessage(value));
                }
        }
    }

    public boolean isEmployeeInUse() {
        return mErrors.contains(ERR_EMPLOYEE_IN_USE);
    }

    public boolean isAllRequired() {
        return mErrors.contains(ERR_ALL_REQUIRED);
    }

    public boolean isEmployeeRequired() {
        return mErrors.contains(ERR_EMPLOYEE_REQUIRED);
    }

    public boolean isPassportRequired() {
        return mErrors.contains(ERR_PASSPORT_REQUIRED);
    }

    /**
     * Returns the live list, so a caller's changes also change what the checks see.
     */
    public List<String> getErrors() {
        return mErrors;
    }
}
