/*
 * Gson model wrapping a "details" object whose only mapped value is a step count.
 */
package com.lantedor.bookdoc.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

public class JawboneMove {

    @SerializedName("details")
    JawboneMoveDetail details;

    public JawboneMoveDetail getJawboneMoveDetail() {
        return details;
    }
}
