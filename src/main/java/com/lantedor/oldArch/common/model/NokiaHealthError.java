package com.lantedor.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * Error fields of a Nokia Health (Withings) answer: a status other than 0 and its message. The
 * message is null on a successful answer.
 */
public class NokiaHealthError {
    @SerializedName("status")
    private int status;

    @SerializedName("error")
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
