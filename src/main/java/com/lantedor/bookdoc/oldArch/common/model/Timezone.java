/*
 * Holds a single "offset" value read by Gson, exposed through getmOffset.
 */
package com.lantedor.bookdoc.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Timezone implements Serializable{


    @SerializedName("offset")
    long mOffset;

    public long getmOffset() {
        return mOffset;
    }
}
