/*
 * Turns a failed Volley response into a list of server error messages and answers yes/no questions
 * against known message texts. The constructor parses the body as a JSON object only when a
 * response exists and its status is neither 500 nor 502. Each value of that object becomes one
 * message through the inherited getMessage. The check methods then look for exact matches in that
 * list.
 */
package com.lantedor.bookdoc.oldArch.common.service.employee;

import android.util.Log;

import com.android.volley.VolleyError;
import com.lantedor.bookdoc.oldArch.common.network.ResponseError;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EmployeeError extends ResponseError {
    /**
     * These texts must equal the server's messages character for character, because the checks use
     * List.contains, which compares with equals.
     */
    private static final String ERR_EMPLOYEE_IN_USE = "Employee has been used with another user";
    private static final String ERR_ALL_REQUIRED = "Employee id is required and NRIC is required";
    private static final String ERR_EMPLOYEE_REQUIRED = "Employee id is required";
    private static final String ERR_PASSPORT_REQUIRED = "NRIC is required";

    /**
     * Created empty before any parsing, so it is never null and the checks return false when
     * nothing was parsed.
     */
    private List<String> mErrors;

    public EmployeeError(VolleyError error) {
        super(error);

        mErrors = new ArrayList<>();

        // With no response, or status 500 or 502, the body is not read and the list stays empty.
        if (response != null && response.statusCode != 502 && response.statusCode != 500) {
            String data = new String(response.data);
            Map map = new Gson().fromJson(data, Map.class);

            Log.d("EmployeeError", response.statusCode + " -------> " + data);

            if (map != null) {
                // Only the values are kept; the keys of the JSON object are dropped, so a check
                // cannot tell which field a message came from.
                for (Object value : map.values()) {
                    mErrors.add(getMessage(value));
                }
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

    public List<String> getErrors() {
        return mErrors;
    }
}
