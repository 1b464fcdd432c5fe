/*
 * One hotel partner entry read by Gson: a name, a numeric id and a URL taken from the
 * "fallback_url" key.
 */
package com.lantedor.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

public class Partner {
    @SerializedName("name")
    String mName;

    @SerializedName("id")
    int mId;

    @SerializedName("fallback_url")
    String mUrl;

    public String getName() {
        return mName;
    }

    public int getId() {
        return mId;
    }

    public String getUrl() {
        return mUrl;
    }

}
