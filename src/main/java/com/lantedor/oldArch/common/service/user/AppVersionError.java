/*
 * Response error type for app version checks, built either from a Volley failure or from a plain
 * message.
 */
package com.lantedor.oldArch.common.service.user;

import com.android.volley.VolleyError;
import com.lantedor.oldArch.common.network.ResponseError;

public class AppVersionError extends ResponseError {

    public AppVersionError(VolleyError error) {
        super(error);
    }

    public AppVersionError(String message){
        super(message);
    }

}
