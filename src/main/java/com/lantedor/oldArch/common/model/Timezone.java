/*
 * Gson model holding a time zone's "offset" value, exposed read-only through its getter.
 */
package com.lantedor.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Timezone implements Serializable {
    @SerializedName("offset")
    long mOffset;

    public long getmOffset() {
        return mOffset;
    }
}
