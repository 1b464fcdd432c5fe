/*
 * Gson wrapper whose "details" object becomes the JawboneMoveDetail returned by
 * getJawboneMoveDetail.
 */
package com.lantedor.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

public class JawboneMove {

    @SerializedName("details")
    JawboneMoveDetail details;


    public JawboneMoveDetail getJawboneMoveDetail() {
        return details;
    }
}
